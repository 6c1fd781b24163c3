/*
 * Home tab paths of the backend stand-in (see FspServer): the caller's dashboard counted from what
 * the Store holds (houses and buildings, new platform houses or agents of a city, visits, clients
 * and pre-reports), the user behind a token, and the cities: the open ones (the seed's cities) and
 * the lookup of a located city by name, open or not.
 */
package fspserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static fspserver.ClientApi.num;
import static fspserver.FspServer.Reply;
import static fspserver.FspServer.str;

class HomeApi {

    static void register(FspServer server, Store store) {
        // The caller's listings (deleted ones left out) and buildings.
        server.secured("/fsp/api/app/index/stasticsUserHouse", (body, user) -> Reply.ok(houseStatistics(store, user)));

        // The app sends its stored user with its token: the user and its house statistics.
        server.secured("/fsp/api/app/user/getUserByToken", (body, user) -> {
            Map<String, Object> data = houseStatistics(store, user);
            data.put("user", user);
            return Reply.ok(data);
        });

        // type 1: platform houses newly added in the region (a city or district id, all when empty), as the
        // new-houses list shows them; type 2: platform agents who joined in the same window with a business
        // district in the region.
        server.secured("/fsp/api/app/index/stasticsIHouseAndAgentIncrease", (body, user) -> {
            int type = num(str(body, "type"), 0);
            if (type != 1 && type != 2) return Reply.fail("10110", "统计类型错误");
            String region = str(body, "region");
            int amount = 0;
            synchronized (store) {
                Set<String> districts = region.isEmpty() ? null : store.districtsUnder(region);
                if (type == 1) {
                    for (Store.House h : store.newPlatformHouses()) {
                        Store.Estate estate = store.estate(h.estateId);
                        if (estate == null) continue;
                        if (districts == null || region.equals(estate.city) || districts.contains(estate.district)) amount++;
                    }
                } else {
                    LocalDate from = LocalDate.now().minusDays(Store.NEW_HOUSE_DAYS - 1);
                    for (Store.PlatformAgent a : store.platformAgents()) {
                        if (a.createTime == null || LocalDate.parse(a.createTime).isBefore(from)) continue;
                        if (districts == null || inDistricts(a.zoneIds, districts)) amount++;
                    }
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("amount", amount);
            return Reply.ok(data);
        });

        // searchType 1 today, 2 all: the caller's listings refreshed, the platform's visits, the pre-reports
        // received; and the share (percent) of the caller's clients first seen today against the older ones.
        server.secured("/fsp/api/app/index/userBehaviorStastics", (body, user) -> {
            int searchType = num(str(body, "searchType"), 0);
            if (searchType != 1 && searchType != 2) return Reply.fail("10111", "统计类型错误");
            boolean today = searchType == 1;
            long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            String day = LocalDate.now().toString();
            int refreshed = 0, visits = 0, reports = 0, newClients = 0, clients = 0;
            synchronized (store) {
                for (Store.House h : store.houses(user)) {
                    if (h.isDelete == 0 && (!today || h.refreshTime >= start)) refreshed++;
                }
                for (Store.VisitLog v : store.visitLogs()) {
                    if (!today || v.visitTime != null && v.visitTime.startsWith(day)) visits++;
                }
                for (Store.Report r : store.reportsTo(user)) {
                    if (!today || r.preparationTime >= start) reports++;
                }
                for (Store.Client c : store.clients(user)) {
                    clients++;
                    if (millis(c.firstVisitTime) >= start) newClients++;
                }
            }
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("refreshAmount", String.valueOf(refreshed));
            stats.put("customerAmount", String.valueOf(visits));
            stats.put("customerReport", String.valueOf(reports));
            stats.put("newCustomer", clients == 0 ? 0 : Math.round(newClients * 100.0 / clients));
            stats.put("olderCustomer", clients == 0 ? 0 : 100 - Math.round(newClients * 100.0 / clients));
            Map<String, Object> data = new HashMap<>();
            data.put("data", stats);
            return Reply.ok(data);
        });

        // The pre-reports the caller received, counted by state: dateRange 1 today, 2 yesterday, 3 the last
        // seven days, 4 the last 30 days (today included).
        server.secured("/fsp/api/app/user/agentPreparation/indexAgengPreparationAnaly", (body, user) -> {
            int range = num(str(body, "dateRange"), 0);
            if (range < 1 || range > 4) return Reply.fail("10112", "日期范围错误");
            LocalDate now = LocalDate.now();
            LocalDate from = range == 1 ? now : range == 2 ? now.minusDays(1) : range == 3 ? now.minusDays(6) : now.minusDays(29);
            LocalDate to = range == 2 ? now.minusDays(1) : now;
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            synchronized (store) {
                for (Store.Report r : store.reportsTo(user)) {
                    LocalDate d = java.time.Instant.ofEpochMilli(r.preparationTime).atZone(ZoneId.systemDefault()).toLocalDate();
                    if (d.isBefore(from) || d.isAfter(to)) continue;
                    counts.merge(r.preparationSta, 1, Integer::sum);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            counts.forEach((sta, n) -> {
                Map<String, Object> row = new HashMap<>();
                row.put("preparationSta", sta);
                row.put("quantity", n);
                list.add(row);
            });
            Map<String, Object> data = new HashMap<>();
            data.put("list", list);
            return Reply.ok(data);
        });

        // The open cities: the seed's cities (BasePageSignModel's paging is ignored: they fit one page).
        server.secured("/fsp/api/common/region/getOpenCity", (body, user) -> {
            List<Map<String, Object>> cities = new ArrayList<>();
            for (JsonObject city : store.seed.cities) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("cityId", num(str(city, "cityId"), 0));
                row.put("cityName", str(city, "cityName"));
                cities.add(row);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("openCity", cities);
            return Reply.ok(data);
        });

        // A located city by name: isOpen 1 with its ids for a seed city, isOpen 0 for any other.
        server.secured("/fsp/api/common/region/getUserLocation", (body, user) -> {
            String name = str(body, "cityName");
            if (name.isEmpty()) return Reply.fail("10113", "城市名称不能为空");
            Map<String, Object> location = new LinkedHashMap<>();
            location.put("cityName", name);
            location.put("isOpen", 0);
            location.put("cityId", 0);
            for (JsonObject city : store.seed.cities) {
                String cityName = str(city, "cityName");
                if (!cityName.equals(name) && !cityName.equals(name + "市") && !name.equals(cityName + "市")) continue;
                location.put("cityName", cityName);
                location.put("isOpen", 1);
                location.put("cityId", num(str(city, "cityId"), 0));
                location.put("provId", str(city, "provId"));
                location.put("provName", str(city, "provName"));
            }
            Map<String, Object> data = new HashMap<>();
            data.put("location", location);
            return Reply.ok(data);
        });
    }

    private static Map<String, Object> houseStatistics(Store store, Store.User user) {
        int total = 0, onSale = 0, awaiting = 0, refused = 0, buildings;
        synchronized (store) {
            for (Store.House h : store.houses(user)) {
                if (h.isDelete == 1) continue;
                total++;
                if (h.isOnSale == 1) onSale++;
                if (h.approveSta == 2) awaiting++;
                if (h.approveSta == 3) refused++;
            }
            buildings = store.estates(user).size();
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("totalBuilding", buildings);
        detail.put("totalHouse", total);
        detail.put("totalHouseIsApprove", awaiting);
        detail.put("totalHouseIsNotApproved", refused);
        detail.put("totalHouseIsOnSale", onSale);
        detail.put("totalHouseIsNotOnSale", total - onSale);
        detail.put("totalHouseOnSaleRate", String.valueOf(total == 0 ? 0 : Math.round(onSale * 100.0 / total)));
        Map<String, Object> data = new HashMap<>();
        data.put("stasticsHouseDetail", detail);
        return data;
    }

    private static boolean inDistricts(String zoneIds, Set<String> districts) {
        if (zoneIds == null) return false;
        for (String id : zoneIds.split(",")) if (districts.contains(id.trim())) return true;
        return false;
    }

    /** Milliseconds given as text, or a yyyy-MM-dd[ HH:mm] text as its day's start; 0 when it is neither. */
    private static long millis(String text) {
        if (text == null) return 0;
        if (text.matches("\\d+")) return Long.parseLong(text);
        if (text.length() < 10) return 0;
        try {
            return LocalDate.parse(text.substring(0, 10)).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
