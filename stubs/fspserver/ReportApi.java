/*
 * Customer report (报备) paths of the backend stand-in (see FspServer): the report projects of a
 * city and each project's recipients (platform accounts), making a report to some of them, the
 * caller's own reports, the reports the caller received (pre-reports), one report's detail, and a
 * recipient marking a pending report valid or invalid.
 */
package fspserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static fspserver.ClientApi.num;
import static fspserver.FspServer.Reply;
import static fspserver.FspServer.str;

class ReportApi {

    private static final String PATH = "/fsp/api/app/user/agentPreparation/";

    static void register(FspServer server, Store store) {
        // city: a seed cityId; projectName: a part of the name, or empty for all.
        server.open(PATH + "getProjectName", (body, user) -> {
            String city = str(body, "city");
            String name = str(body, "projectName");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Project p : store.projects()) {
                if (!p.cityId.equals(city) || !p.projectName.contains(name)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("projectId", p.projectId);
                row.put("projectName", p.projectName);
                rows.add(row);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("list", ClientApi.dataList(ClientApi.page(rows, body)));
            return Reply.ok(data);
        });

        server.open(PATH + "agentList", (body, user) -> {
            Store.Project project = store.project(num(body, "projectId", 0));
            if (project == null) return Reply.fail("10070", "项目不存在");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.User u : project.recipients) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("agentId", u.id);
                row.put("agentName", name(store, u));
                row.put("agentPhone", u.phone);
                row.put("avatar", u.avatar == null ? "" : u.avatar);
                rows.add(row);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("result", ClientApi.dataList(ClientApi.page(rows, body)));
            return Reply.ok(data);
        });

        // agentIds: the chosen recipients' account ids, each a recipient of the project.
        server.secured(PATH + "addAgentPreparation", (body, user) -> {
            Store.Project project = store.project(num(body, "projectId", 0));
            if (project == null) return Reply.fail("10070", "项目不存在");
            String name = str(body, "preparationName").trim();
            String phone = str(body, "preparationPhone").trim();
            if (name.isEmpty() || phone.isEmpty()) return Reply.fail("10071", "请填写客户姓名和联系方式");
            List<Store.User> chosen = new ArrayList<>();
            JsonElement ids = body.get("agentIds");
            for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                Store.User recipient = null;
                for (Store.User u : project.recipients) {
                    if (!id.isJsonNull() && String.valueOf(u.id).equals(id.getAsString())) recipient = u;
                }
                if (recipient == null) return Reply.fail("10072", "报备对象不属于该项目");
                if (!chosen.contains(recipient)) chosen.add(recipient);
            }
            if (chosen.isEmpty()) return Reply.fail("10073", "请选择报备对象");
            store.addReport(user, project, name, phone, chosen);
            return Reply.ok(new HashMap<>());
        });

        server.secured(PATH + "myPreparationList", (body, user) -> {
            List<Store.Report> reports = store.reportsBy(user);
            YearMonth month = YearMonth.now();
            int amount = 0;
            for (Store.Report r : reports) {
                if (YearMonth.from(Instant.ofEpochMilli(r.preparationTime).atZone(ZoneId.systemDefault())).equals(month)) amount++;
            }
            Map<String, Object> data = new HashMap<>();
            data.put("amount", amount);
            data.put("list", rows(reports, body));
            return Reply.ok(data);
        });

        server.secured(PATH + "preparationList", (body, user) -> {
            Map<String, Object> data = new HashMap<>();
            data.put("list", rows(store.reportsTo(user), body));
            return Reply.ok(data);
        });

        // Readable by the report's maker and its recipients; isAdd is the caller's client with the reported phone.
        server.secured(PATH + "getPreparationDetil", (body, user) -> {
            Store.Report r = store.report(num(body, "id", 0));
            if (r == null || r.reporter != user && !r.recipients.contains(user)) return Reply.fail("10074", "报备不存在");
            Store.User reporter = r.reporter;
            List<String> names = new ArrayList<>();
            for (Store.User u : r.recipients) names.add(name(store, u));
            Store.PlatformAgent agent = store.platformAgent(String.valueOf(reporter.id));
            Store.Client client = store.clientByPhone(user, r.preparationPhone);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("projectName", r.project.projectName);
            detail.put("preparationName", r.preparationName);
            detail.put("preparationPhone", r.preparationPhone);
            detail.put("preparationSta", r.preparationSta);
            detail.put("preparationTime", String.valueOf(r.preparationTime));
            detail.put("nameList", names);
            detail.put("name", name(store, reporter));
            detail.put("area", r.project.area);
            detail.put("remark", "");
            detail.put("agentCompany", agent != null ? agent.agentCompany : store.identity(reporter).enterpriseName);
            detail.put("agentId", reporter.id);
            detail.put("nickname", reporter.nickname);
            detail.put("phone", reporter.phone);
            detail.put("isAdd", client == null ? null : String.valueOf(client.id));
            Map<String, Object> data = new HashMap<>();
            data.put("result", detail);
            return Reply.ok(data);
        });

        // isFaBiao: 1 valid, 0 invalid; only a recipient may decide, and only once.
        server.secured(PATH + "dealPreparation", (body, user) -> {
            Store.Report r = store.report(num(body, "id", 0));
            if (r == null || !r.recipients.contains(user)) return Reply.fail("10074", "报备不存在");
            int sta = num(body, "isFaBiao", -1);
            if (sta != 0 && sta != 1) return Reply.fail("10075", "处理结果错误");
            if (!store.decide(r, sta)) return Reply.fail("10076", "该报备已处理");
            Map<String, Object> data = new HashMap<>();
            data.put("result", true);
            return Reply.ok(data);
        });
    }

    /** The request's page of reports as MyBaobeiPage: totalRs and the MyBaobeiDataList rows. */
    private static Map<String, Object> rows(List<Store.Report> reports, JsonObject body) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Report r : ClientApi.page(reports, body)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", r.id);
            row.put("preparationName", r.preparationName);
            row.put("preparationPhone", r.preparationPhone);
            row.put("preparationSta", r.preparationSta);
            row.put("preparationTime", String.valueOf(r.preparationTime));
            row.put("projectName", r.project.projectName);
            rows.add(row);
        }
        Map<String, Object> page = ClientApi.dataList(rows);
        page.put("totalRs", reports.size());
        return page;
    }

    /** A user's name as others see it: the platform agent's name, the certified name, else the nickname. */
    private static String name(Store store, Store.User user) {
        Store.PlatformAgent agent = store.platformAgent(String.valueOf(user.id));
        if (agent != null) return agent.agentName;
        Store.Identity identity = store.identity(user);
        if (identity.agentName != null && !identity.agentName.isEmpty()) return identity.agentName;
        if (identity.contactPerson != null && !identity.contactPerson.isEmpty()) return identity.contactPerson;
        return user.nickname;
    }
}
