/*
 * Agent paths of the backend stand-in (see FspServer): a user's agents (list with filters, add,
 * edit, delete, detail with client counts), the agents registered on the platform (list, today's
 * new ones, adding them to the user's agents; one counts as added when the user has an agent with
 * its phone) and the province → city → district tree the agent screens pick business areas from.
 */
package fspserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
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
        // Both the agent picker (channelType) and the agent screen (keyWord, channelType, businessZone: a
        // province, city or district id) call this.
        server.secured(PATH + "list", (body, user) -> {
            String keyWord = str(body, "keyWord");
            String channelType = str(body, "channelType");
            String zone = str(body, "businessZone");
            List<Store.Agent> rows = new ArrayList<>();
            for (Store.Agent a : store.agents(user)) {
                if (!keyWord.isEmpty() && !(has(a.agentName, keyWord) || has(a.agentCompany, keyWord) || has(a.agentTelephone, keyWord))) continue;
                if (!channelType.isEmpty() && !channelType.equals(String.valueOf(a.channelType))) continue;
                if (!inZone(store, a.zoneIds, zone)) continue;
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

        server.secured(PATH + "platformAgentList", (body, user) -> {
            Map<String, Object> data = new HashMap<>();
            data.put("platformAgentList", ClientApi.dataList(ClientApi.page(platformRows(store, user, body, false), body)));
            return Reply.ok(data);
        });

        server.secured("/fsp/api/app/index/TodaysNewPlatformAgentList", (body, user) -> {
            Map<String, Object> data = new HashMap<>();
            data.put("page", ClientApi.dataList(ClientApi.page(platformRows(store, user, body, true), body)));
            return Reply.ok(data);
        });

        // agentIds: the platform agents' agentId; one the user already has (by phone) is not added again.
        server.secured(PATH + "addMyAgentBatch", (body, user) -> {
            List<Store.PlatformAgent> chosen = new ArrayList<>();
            JsonElement ids = body.get("agentIds");
            for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                Store.PlatformAgent p = store.platformAgent(id.isJsonNull() ? "" : id.getAsString());
                if (p == null) return Reply.fail("10061", "经纪人不存在");
                chosen.add(p);
            }
            if (chosen.isEmpty()) return Reply.fail("10062", "请选择经纪人");
            synchronized (store) {
                for (Store.PlatformAgent p : chosen) {
                    if (store.agentByPhone(user, p.agentTelephone) != null) continue;
                    Store.Agent agent = new Store.Agent();
                    agent.channelType = p.channelType;
                    agent.agentCompany = p.agentCompany;
                    agent.agentName = p.agentName;
                    agent.agentTelephone = p.agentTelephone;
                    agent.zoneIds = p.zoneIds;
                    store.addAgent(user, agent);
                }
            }
            return Reply.ok(null);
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

    /** The platform agents matching the request's keyWord, channelType and businessZone (only today's ones when asked), as JingjirenModel rows. */
    private static List<Map<String, Object>> platformRows(Store store, Store.User user, JsonObject body, boolean todayOnly) {
        String keyWord = str(body, "keyWord");
        String channelType = str(body, "channelType");
        String zone = str(body, "businessZone");
        String today = LocalDate.now().toString();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.PlatformAgent p : store.platformAgents()) {
            if (todayOnly && !today.equals(p.createTime)) continue;
            if (!keyWord.isEmpty() && !(has(p.agentName, keyWord) || has(p.agentCompany, keyWord) || has(p.agentTelephone, keyWord))) continue;
            if (!channelType.isEmpty() && !channelType.equals(String.valueOf(p.channelType))) continue;
            if (!inZone(store, p.zoneIds, zone)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", p.id);
            row.put("agentId", p.agentId);
            row.put("channelType", p.channelType);
            row.put("agentCompany", p.agentCompany);
            row.put("agentName", p.agentName);
            row.put("agentTelephone", p.agentTelephone);
            row.put("businessZone", p.businessZone);
            row.put("createTime", p.createTime);
            row.put("isAdd", store.agentByPhone(user, p.agentTelephone) != null ? 1 : 0);
            rows.add(row);
        }
        return rows;
    }

    /** Whether one of the comma-separated district ids lies in one of the filter's province, city or district ids (always, for no filter). */
    private static boolean inZone(Store store, String zoneIds, String filter) {
        if (filter.isEmpty()) return true;
        List<String> under = new ArrayList<>();
        for (String id : filter.split(",")) under.addAll(store.districtsUnder(id.trim()));
        for (String id : zoneIds == null ? new String[0] : zoneIds.split(",")) {
            if (under.contains(id.trim())) return true;
        }
        return false;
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
