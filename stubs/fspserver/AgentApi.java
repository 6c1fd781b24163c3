/*
 * Agent paths of the backend stand-in (see FspServer): a user's agents (list with filters, add,
 * edit, delete, detail with client counts) and the province → city → district tree the agent
 * screens pick business areas from.
 */
package fspserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static fspserver.ClientApi.num;
import static fspserver.FspServer.Reply;
import static fspserver.FspServer.str;

class AgentApi {

    private static final String PATH = "/fsp/api/app/user/agent/";

    static void register(FspServer server, Store store) {
        // Both the agent picker (channelType) and the agent screen (keyWord, channelType, businessZone) call this.
        server.secured(PATH + "list", (body, user) -> {
            String keyWord = str(body, "keyWord");
            String channelType = str(body, "channelType");
            String zone = str(body, "businessZone");
            List<Store.Agent> rows = new ArrayList<>();
            for (Store.Agent a : store.agents(user)) {
                if (!keyWord.isEmpty() && !(has(a.agentName, keyWord) || has(a.agentCompany, keyWord) || has(a.agentTelephone, keyWord))) continue;
                if (!channelType.isEmpty() && !channelType.equals(String.valueOf(a.channelType))) continue;
                if (!zone.isEmpty() && !("," + a.zoneIds + ",").contains("," + zone + ",")) continue;
                rows.add(a);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("page", ClientApi.dataList(ClientApi.page(rows, body)));
            return Reply.ok(data);
        });

        server.secured(PATH + "save", (body, user) -> {
            JsonObject fields = userAgent(body);
            String invalid = invalid(fields);
            if (invalid != null) return Reply.fail("10060", invalid);
            Store.Agent agent = new Store.Agent();
            fill(agent, fields);
            store.addAgent(user, agent);
            return Reply.ok(String.valueOf(agent.id));
        });

        server.secured(PATH + "edit", (body, user) -> {
            JsonObject fields = userAgent(body);
            Store.Agent agent = store.agent(user, num(fields, "id", 0));
            if (agent == null) return Reply.fail("10061", "经纪人不存在");
            String invalid = invalid(fields);
            if (invalid != null) return Reply.fail("10060", invalid);
            synchronized (store) {
                fill(agent, fields);
                agent.businessZone = store.districtNames(agent.zoneIds);
            }
            return Reply.ok(null);
        });

        server.secured(PATH + "del", (body, user) -> {
            Store.Agent agent = store.agent(user, num(userAgent(body), "id", 0));
            if (agent == null) return Reply.fail("10061", "经纪人不存在");
            store.deleteAgent(agent);
            return Reply.ok(null);
        });

        server.secured(PATH + "detail", (body, user) -> {
            Store.Agent agent = store.agent(user, num(userAgent(body), "id", 0));
            if (agent == null) return Reply.fail("10061", "经纪人不存在");
            int total = 0;
            int deals = 0;
            for (Store.Client c : store.clients(user)) {
                if (!String.valueOf(agent.id).equals(c.agentUser)) continue;
                total++;
                if (c.sta == 3) deals++;
            }
            Map<String, Object> data = new HashMap<>();
            data.put("detail", agent);
            data.put("totalCustomer", total);
            data.put("totalCustomerHasDeal", deals);
            return Reply.ok(data);
        });

        server.open("/fsp/api/common/region/getRegion", (body, user) -> {
            Map<String, Map<String, Object>> provinces = new LinkedHashMap<>();
            for (JsonObject city : store.seed.cities) {
                Map<String, Object> province = provinces.computeIfAbsent(str(city, "provId"),
                        id -> region(num(id, 0), str(city, "provName")));
                Map<String, Object> cityRegion = region(num(str(city, "cityId"), 0), str(city, "cityName"));
                for (JsonObject district : store.seed.regions) {
                    if (str(district, "cityId").equals(str(city, "cityId"))) {
                        Map<String, Object> area = new LinkedHashMap<>();
                        area.put("id", num(str(district, "regionId"), 0));
                        area.put("name", str(district, "district"));
                        children(cityRegion).add(area);
                    }
                }
                children(province).add(cityRegion);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("regions", new ArrayList<>(provinces.values()));
            return Reply.ok(data);
        });
    }

    private static JsonObject userAgent(JsonObject body) {
        return body.has("userAgent") && body.get("userAgent").isJsonObject() ? body.getAsJsonObject("userAgent") : new JsonObject();
    }

    /** Why the agent fields can't be saved, null when they can. */
    private static String invalid(JsonObject fields) {
        int channelType = num(fields, "channelType", 0);
        if (channelType != 1 && channelType != 2) return "请选择经纪人类型";
        if (str(fields, "agentName").isEmpty() || str(fields, "agentTelephone").isEmpty()) return "请填写经纪人姓名和联系方式";
        return null;
    }

    /** Copies the agent fields; an empty business area keeps the one the agent has. */
    private static void fill(Store.Agent agent, JsonObject fields) {
        agent.channelType = num(fields, "channelType", agent.channelType);
        agent.agentCompany = str(fields, "agentCompany");
        agent.agentName = str(fields, "agentName");
        agent.agentTelephone = str(fields, "agentTelephone");
        if (!str(fields, "businessZone").isEmpty()) agent.zoneIds = str(fields, "businessZone");
    }

    private static boolean has(String text, String part) {
        return text != null && text.contains(part);
    }

    private static Map<String, Object> region(int id, String name) {
        Map<String, Object> region = new LinkedHashMap<>();
        region.put("id", id);
        region.put("name", name);
        region.put("childRegions", new ArrayList<Map<String, Object>>());
        return region;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> children(Map<String, Object> region) {
        return (List<Map<String, Object>>) region.get("childRegions");
    }
}
