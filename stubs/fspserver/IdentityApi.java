/*
 * Certification paths of the backend stand-in (see FspServer): a user's identity and its review
 * state, submitting an identity, and the districts of a city.
 */
package fspserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static fspserver.FspServer.Reply;
import static fspserver.FspServer.str;

class IdentityApi {

    static void register(FspServer server, Store store) {
        server.secured("/fsp/api/app/user/getUserIdentityById", (body, user) -> {
            Map<String, Object> data = new HashMap<>();
            data.put("userIdentityDetail", store.identity(user));
            return Reply.ok(data);
        });

        server.secured("/fsp/api/app/user/submitUserIdentity", (body, user) -> {
            String userType = str(body, "userType");
            if (!userType.matches("[123]")) return Reply.fail("10040", "认证类型错误");
            Store.Identity identity = FspServer.GSON.fromJson(body, Store.Identity.class);
            identity.bussRegionName = store.districtNames(identity.bussRegion);
            identity.submitTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            store.submitIdentity(user, identity);
            return Reply.ok(new HashMap<>());
        });

        server.open("/fsp/api/common/region/getRegionList", (body, user) -> {
            List<JsonObject> regions = new ArrayList<>();
            for (JsonObject region : store.seed.regions) {
                if (str(region, "cityId").equals(str(body, "city"))) regions.add(region);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("regionList", regions);
            return Reply.ok(data);
        });
    }
}
