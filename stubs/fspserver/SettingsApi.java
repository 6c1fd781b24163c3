/*
 * Settings paths of the backend stand-in (see FspServer): logging out, and the newest app version
 * with its download. The version is the setting "fsp.version" (a system property, read on each call)
 * or else seed.json's appVersion; its file is kept with the uploaded files and served under img/.
 */
package fspserver;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static fspserver.FspServer.Reply;

class SettingsApi {

    static void register(FspServer server, Store store) {
        server.secured("/fsp/api/app/user/logout", (body, user) -> {
            store.logout(user);
            return Reply.ok(null);
        });

        server.open("/fsp/api/app/version/get", (body, user) -> {
            int code = Integer.getInteger("fsp.version", store.seed.appVersion);
            // No real package can be built here: the download is a small file standing for it.
            String key = "/apk/fspbiz-" + code + ".apk";
            if (store.file(key) == null) store.saveFile(key, ("fspbiz " + code).getBytes(StandardCharsets.UTF_8));
            Map<String, Object> version = new HashMap<>();
            version.put("version", code);
            version.put("url", "http://127.0.0.1:" + server.getPort() + "/img" + key);
            Map<String, Object> data = new HashMap<>();
            data.put("version", version);
            return Reply.ok(data);
        });
    }
}
