/*
 * Client paths of the backend stand-in (see FspServer): a user's clients (list with filters, add,
 * edit, detail, delete), their follow-ups, and the platform's visit records, where a visitor whose
 * phone is among the caller's clients counts as added.
 */
package fspserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static fspserver.FspServer.Reply;
import static fspserver.FspServer.str;

class ClientApi {

    private static final String PATH = "/fsp/api/app/user/userCustomer/";

    static void register(FspServer server, Store store) {
        server.secured(PATH + "userCustomerList", (body, user) -> {
            String keyWord = str(body, "keyWord");
            String channelType = str(body, "channelType");
            String sta = str(body, "sta");
            String agentUser = str(body, "agentUser");
            List<Store.Client> rows = new ArrayList<>();
            for (Store.Client c : store.clients(user)) {
                if (!keyWord.isEmpty() && !(has(c.userName, keyWord) || has(c.telephone, keyWord) || has(c.company, keyWord))) continue;
                if (!channelType.isEmpty() && !channelType.equals(String.valueOf(c.channelType))) continue;
                if (!sta.isEmpty() && !sta.equals(String.valueOf(c.sta))) continue;
                if (!agentUser.isEmpty() && !agentUser.equals(c.agentUser)) continue;
                rows.add(c);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("userCustomerList", dataList(page(rows, body)));
            return Reply.ok(data);
        });

        server.secured(PATH + "addUserCustomer", (body, user) -> {
            String telephone = str(body, "telephone");
            if (str(body, "userName").isEmpty() || telephone.isEmpty()) return Reply.fail("10050", "请填写客户姓名和联系方式");
            if (store.clientByPhone(user, telephone) != null) return Reply.fail("10051", "该客户已在客户库中");
            Store.Client client = new Store.Client();
            client.firstVisitTime = String.valueOf(millis(LocalDate.now().toString()));
            fill(client, body);
            if (client.sta < 1 || client.sta > 4) client.sta = 1;
            store.addClient(user, client);
            String note = str(body, "followContent");
            if (!note.isEmpty()) store.addFollowUp(client, day(client.firstVisitTime), note, client.sta);
            Map<String, Object> data = flag();
            data.put("id", client.id);
            return Reply.ok(data);
        });

        server.secured(PATH + "updateUserCustomer", (body, user) -> {
            Store.Client client = store.client(user, num(body, "id", 0));
            if (client == null) return Reply.fail("10052", "客户不存在");
            synchronized (store) {
                fill(client, body);
            }
            return Reply.ok(flag());
        });

        server.secured(PATH + "userCustomerDetail", (body, user) -> {
            Store.Client c = store.client(user, num(body, "clientId", 0));
            if (c == null) return Reply.fail("10052", "客户不存在");
            Store.Agent agent = store.agent(user, num(c.agentUser == null ? "" : c.agentUser, 0));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("id", c.id);
            detail.put("userName", c.userName);
            detail.put("telephone", c.telephone);
            detail.put("company", c.company);
            detail.put("industry", c.industry);
            detail.put("firstVisitTime", day(c.firstVisitTime));
            detail.put("area", c.area);
            detail.put("introducer", c.introducer);
            detail.put("introducerTel", c.introducerTel);
            detail.put("channelType", c.channelType);
            detail.put("sta", c.sta);
            detail.put("agentUser", c.agentUser);
            detail.put("agentName", agent == null ? null : agent.agentName);
            Map<String, Object> data = new HashMap<>();
            data.put("userCustomerDetail", detail);
            return Reply.ok(data);
        });

        server.secured(PATH + "deleteUserCustomer", (body, user) -> {
            Store.Client client = store.client(user, num(body, "id", 0));
            if (client == null) return Reply.fail("10052", "客户不存在");
            store.deleteClient(client);
            return Reply.ok(flag());
        });

        server.secured(PATH + "addUserCustomerFollow", (body, user) -> {
            Store.Client client = store.client(user, num(body, "customerId", 0));
            if (client == null) return Reply.fail("10052", "客户不存在");
            Long time = millis(str(body, "followTime"));
            if (time == null) return Reply.fail("10053", "请选择跟进时间");
            String content = str(body, "followContent");
            if (content.isEmpty()) return Reply.fail("10054", "请填写跟进内容");
            store.addFollowUp(client, day(String.valueOf(time)), content, num(body, "sta", 0));
            return Reply.ok(flag());
        });

        server.secured(PATH + "userCustomerFollowList", (body, user) -> {
            Store.Client client = store.client(user, num(body, "customerId", 0));
            if (client == null) return Reply.fail("10052", "客户不存在");
            Map<String, Object> data = new HashMap<>();
            data.put("userCustomerFollowList", store.followUps(client));
            return Reply.ok(data);
        });

        server.secured("/fsp/api/app/user/house/visitLogList", (body, user) -> {
            String searchType = str(body, "searchType");
            String isAdd = str(body, "isAdd");
            LocalDate today = LocalDate.now();
            LocalDate from = date(str(body, "startTime"));
            LocalDate to = date(str(body, "endTime"));
            switch (str(body, "dateType")) {
                case "1": from = today; to = today; break;
                case "2": from = today.minusDays(1); to = from; break;
                case "3": from = today.minusDays(6); to = today; break;
                case "4": from = today.minusDays(29); to = today; break;
                default: break;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.VisitLog v : store.visitLogs()) {
                LocalDate day = LocalDate.parse(v.visitTime.substring(0, 10));
                int added = store.clientByPhone(user, v.userName) != null ? 1 : 0;
                if (!searchType.isEmpty() && !searchType.equals(v.searchType)) continue;
                if (from != null && day.isBefore(from) || to != null && day.isAfter(to)) continue;
                if (!isAdd.isEmpty() && !isAdd.equals(String.valueOf(added))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("searchType", v.searchType);
                row.put("isAdd", added);
                row.put("nickName", v.nickName);
                row.put("userName", v.userName);
                row.put("buildingName", v.buildingName);
                row.put("houseName", v.houseName);
                row.put("visitTime", v.visitTime);
                rows.add(row);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("page", dataList(page(rows, body)));
            return Reply.ok(data);
        });
    }

    /** Copies the client fields the request carries; an absent or null one keeps its value. */
    private static void fill(Store.Client c, JsonObject body) {
        if (given(body, "userName")) c.userName = str(body, "userName");
        if (given(body, "telephone")) c.telephone = str(body, "telephone");
        if (given(body, "company")) c.company = str(body, "company");
        if (given(body, "industry")) c.industry = num(body, "industry", c.industry);
        Long firstVisit = millis(str(body, "firstVisitTime"));
        if (firstVisit != null) c.firstVisitTime = String.valueOf(firstVisit);
        if (given(body, "area")) c.area = str(body, "area");
        if (given(body, "introducer")) c.introducer = str(body, "introducer");
        if (given(body, "introducerTel")) c.introducerTel = str(body, "introducerTel");
        if (given(body, "channelType")) c.channelType = num(body, "channelType", c.channelType);
        if (given(body, "sta")) c.sta = num(body, "sta", c.sta);
        if (given(body, "agentUser")) c.agentUser = str(body, "agentUser");
    }

    private static boolean given(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull();
    }

    private static boolean has(String text, String part) {
        return text != null && text.contains(part);
    }

    private static Map<String, Object> flag() {
        Map<String, Object> data = new HashMap<>();
        data.put("flag", true);
        return data;
    }

    /** A number member of a request body, the default when absent or not a number. */
    static int num(JsonObject o, String key, int dflt) {
        return num(str(o, key), dflt);
    }

    static int num(String text, int dflt) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The rows of the request's page: pageNo from 1, pageSize rows (10 when not given). */
    static <T> List<T> page(List<T> rows, JsonObject body) {
        int size = num(body, "pageSize", 10);
        if (size <= 0) size = 10;
        int from = Math.min(rows.size(), (Math.max(1, num(body, "pageNo", 1)) - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** A page as the app's list models read it. */
    static Map<String, Object> dataList(List<?> rows) {
        Map<String, Object> page = new HashMap<>();
        page.put("dataList", rows);
        return page;
    }

    /** Milliseconds of a time given as milliseconds, yyyy-MM-dd or yyyy-MM-dd HH:mm[:ss]; null if none of them. */
    private static Long millis(String text) {
        text = text.trim();
        try {
            if (text.matches("\\d{9,}")) return Long.parseLong(text);
            if (text.length() == 10) return LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            return LocalDateTime.parse(text.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** yyyy-MM-dd of milliseconds given as a string, null when there are none. */
    private static String day(String millis) {
        if (millis == null) return null;
        return Instant.ofEpochMilli(Long.parseLong(millis)).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    private static LocalDate date(String text) {
        try {
            return text.isEmpty() ? null : LocalDate.parse(text.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
