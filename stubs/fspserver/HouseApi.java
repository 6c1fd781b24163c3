/*
 * Building and house paths of the backend stand-in (see FspServer): the platform buildings of a
 * city (searched by name, each marked added when it is among the caller's buildings), the caller's
 * buildings, adding a platform building to them, the H5 building form's own calls (its data, and
 * saving a new building or an edit, for the user of the page's token), publishing, editing and
 * reading a house listing, the caller's listings (by status) with putting them on or off sale,
 * deleting and refreshing them, the platform houses (filtered, and the newly added ones), and
 * whether the caller may publish more houses.
 */
package fspserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static fspserver.ClientApi.num;
import static fspserver.FspServer.Page;
import static fspserver.FspServer.Reply;
import static fspserver.FspServer.str;

class HouseApi {

    private static final String PATH = "/fsp/api/app/user/";

    /** How many houses a certified user may keep. */
    static final int HOUSE_LIMIT = 20;

    /** The house fields the app reads as numbers; the others it reads as text. */
    private static final List<String> NUMBERS = List.of("estateId", "houseType", "rentType", "unit", "wholeRent",
            "payType", "payMonth", "depositMonth", "agentCooperate");

    static void register(FspServer server, Store store) {
        // city: a seed cityId; district: a city or district id; estateName: a part of the name; estateType: 1 to 4; each empty for all.
        server.secured("/fsp/api/app/platform/estate/list", (body, user) -> {
            String city = str(body, "city");
            String district = str(body, "district");
            String name = str(body, "estateName");
            String type = str(body, "estateType");
            List<Store.Estate> rows = new ArrayList<>();
            for (Store.Estate e : store.platformEstates()) {
                if (!city.isEmpty() && !city.equals(e.city)) continue;
                if (!district.isEmpty() && !store.districtsUnder(district).contains(e.district)) continue;
                if (!e.estateName.contains(name)) continue;
                if (!type.isEmpty() && !type.equals(String.valueOf(e.estateType))) continue;
                rows.add(e);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("estates", page(store, user, rows, body));
            return Reply.ok(data);
        });

        // The app's request carries only the envelope; pageNo, pageSize, cityId and estateName are honoured when given.
        server.secured(PATH + "estate/list", (body, user) -> {
            String city = str(body, "cityId");
            String name = str(body, "estateName");
            List<Store.Estate> rows = new ArrayList<>();
            for (Store.Estate e : store.estates(user)) {
                if (!city.isEmpty() && !city.equals(e.city)) continue;
                if (e.estateName.contains(name)) rows.add(e);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("userEstates", page(store, user, rows, body));
            return Reply.ok(data);
        });

        // id: a platform building; adding one the user already has changes nothing.
        server.secured(PATH + "estate/add", (body, user) -> {
            Store.Estate estate = store.estate(num(body, "id", 0));
            if (estate == null || estate.owner != null) return Reply.fail("10080", "楼盘不存在");
            store.addToMine(user, estate);
            Map<String, Object> data = new HashMap<>();
            data.put("flag", true);
            return Reply.ok(data);
        });

        // id: one of the caller's buildings.
        server.secured(PATH + "estate/delete", (body, user) -> {
            Store.Estate estate = store.estate(num(body, "id", 0));
            if (estate == null || !store.isMine(user, estate)) return Reply.fail("10080", "楼盘不存在");
            store.deleteEstate(user, estate);
            Map<String, Object> data = new HashMap<>();
            data.put("flag", true);
            return Reply.ok(data);
        });

        // The buildings the caller submitted, in any review state, newest first.
        server.secured(PATH + "estateapprove/list", (body, user) -> {
            List<Store.Estate> rows = new ArrayList<>();
            for (Store.Estate e : store.estates(user)) if (e.owner == user) rows.add(e);
            Map<String, Object> data = new HashMap<>();
            data.put("estates", page(store, user, rows, body));
            return Reply.ok(data);
        });

        // id: a platform building, or one the caller submitted.
        server.secured("/fsp/api/app/platform/estate/detail", (body, user) -> {
            Store.Estate estate = store.estate(num(body, "id", 0));
            if (estate == null || estate.owner != null && estate.owner != user) return Reply.fail("10080", "楼盘不存在");
            return Reply.ok(detail(estate));
        });

        // id: one of the caller's buildings.
        server.secured(PATH + "estateapprove/detail", (body, user) -> {
            Store.Estate estate = store.estate(num(body, "id", 0));
            if (estate == null || !store.isMine(user, estate)) return Reply.fail("10080", "楼盘不存在");
            return Reply.ok(detail(estate));
        });

        // A new listing of the caller's from house (its id, set when a platform house is copied, is ignored) and attachments.
        server.secured(PATH + "house/upload", (body, user) -> {
            JsonObject fields = object(body, "house");
            Reply invalid = invalid(store, user, fields);
            if (invalid != null) return invalid;
            Store.House house = new Store.House();
            fill(house, fields, body);
            store.addHouse(user, house);
            Map<String, Object> data = new HashMap<>();
            data.put("houseId", house.id);
            return Reply.ok(data);
        });

        // house.id: the caller's listing; all its fields and attachments are replaced, and it goes back to review.
        server.secured(PATH + "house/update", (body, user) -> {
            JsonObject fields = object(body, "house");
            Store.House house = store.house(num(fields, "id", 0));
            if (house == null || house.owner != user) return Reply.fail("10081", "房源不存在");
            Reply invalid = invalid(store, user, fields);
            if (invalid != null) return invalid;
            synchronized (store) {
                fill(house, fields, body);
                house.isOnSale = 0;
                house.approveSta = 2;
            }
            Map<String, Object> data = new HashMap<>();
            data.put("houseId", house.id);
            return Reply.ok(data);
        });

        // houseId: one of the caller's listings or a platform house.
        server.secured(PATH + "house/detail", (body, user) -> {
            Store.House house = store.house(num(body, "houseId", 0));
            if (house == null || house.owner != null && house.owner != user) return Reply.fail("10081", "房源不存在");
            Map<String, Object> detail = new LinkedHashMap<>();
            List<Map<String, Object>> attachments = new ArrayList<>();
            synchronized (store) {
                detail.put("house", houseFields(store, house));
                for (Store.Attachment a : house.attachments) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("filePath", a.filePath);
                    row.put("coverPic", a.coverPic);
                    row.put("fileType", a.fileType);
                    attachments.add(row);
                }
            }
            detail.put("attachments", attachments);
            Map<String, Object> data = new HashMap<>();
            data.put("detail", detail);
            return Reply.ok(data);
        });

        // requestType: 0 all not deleted, 1 on sale, 2 off sale (approved), 3 under review, 4 refused, 5 deleted;
        // keyWord: part of the title or building name; houseType, rentType: "" for all. Latest refreshed first.
        server.secured(PATH + "house/list", (body, user) -> {
            int requestType = num(body, "requestType", 0);
            String keyWord = str(body, "keyWord");
            String houseType = str(body, "houseType");
            String rentType = str(body, "rentType");
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (store) {
                List<Store.House> mine = store.houses(user);
                mine.sort(Comparator.comparingLong((Store.House h) -> h.refreshTime).thenComparingInt(h -> h.id).reversed());
                for (Store.House h : mine) {
                    boolean deleted = h.isDelete == 1;
                    boolean shown;
                    switch (requestType) {
                        case 1: shown = !deleted && h.isOnSale == 1; break;
                        case 2: shown = !deleted && h.isOnSale == 0 && h.approveSta == 1; break;
                        case 3: shown = !deleted && (h.approveSta == 0 || h.approveSta == 2); break;
                        case 4: shown = !deleted && h.approveSta == 3; break;
                        case 5: shown = deleted; break;
                        default: shown = !deleted; break;
                    }
                    Store.Estate estate = store.estate(h.estateId);
                    String estateName = estate == null ? "" : estate.estateName;
                    if (!shown || !(str(h.data, "title").contains(keyWord) || estateName.contains(keyWord))) continue;
                    if (!houseType.isEmpty() && !houseType.equals(str(h.data, "houseType"))) continue;
                    if (!rentType.isEmpty() && !rentType.equals(str(h.data, "rentType"))) continue;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", h.id);
                    row.put("estateId", h.estateId);
                    row.put("estateName", estateName);
                    row.put("title", str(h.data, "title"));
                    row.put("houseType", intOf(h.data, "houseType"));
                    row.put("area", str(h.data, "area"));
                    row.put("price", str(h.data, "price"));
                    row.put("unit", intOf(h.data, "unit"));
                    row.put("rentType", intOf(h.data, "rentType"));
                    row.put("isOnSale", h.isOnSale);
                    row.put("approveSta", h.approveSta);
                    row.put("isDelete", h.isDelete);
                    row.put("pic", picture(h));
                    row.put("refreshTime", String.valueOf(h.refreshTime));
                    rows.add(row);
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("page", ClientApi.dataList(ClientApi.page(rows, body)));
            return Reply.ok(data);
        });

        // houseId: the caller's listing; isOnSale 1 puts it on sale (only when approved and not deleted), 0 takes it off.
        server.secured(PATH + "house/houseOnSale", (body, user) -> {
            Store.House house = store.house(num(body, "houseId", 0));
            if (house == null || house.owner != user) return Reply.fail("10081", "房源不存在");
            if (!store.setOnSale(house, num(body, "isOnSale", 0) == 1)) return Reply.fail("10083", "房源未审核通过或已删除，不能上架");
            return Reply.ok(flag());
        });

        // houseId: the caller's listing, marked deleted.
        server.secured(PATH + "house/delete", (body, user) -> {
            Store.House house = store.house(num(body, "houseId", 0));
            if (house == null || house.owner != user) return Reply.fail("10081", "房源不存在");
            store.deleteHouse(house);
            return Reply.ok(flag());
        });

        // houseId: the caller's listing; its refresh time becomes now.
        server.secured(PATH + "house/refresh", (body, user) -> {
            Store.House house = store.house(num(body, "houseId", 0));
            if (house == null || house.owner != user) return Reply.fail("10081", "房源不存在");
            store.refreshHouse(house);
            return Reply.ok(flag());
        });

        // The platform houses on sale: city (seed cityId), district (a city or district id), estateName (part of the
        // building name or title), houseType, rentType, decoration, provideRentFree (codes), startArea/endArea (m²),
        // dateRange (1 today, 2 yesterday, 3 last 7 days, 4 last 30 days) or fromDate/toDate (yyyy-MM-dd) on the
        // update time; each empty or absent for all. Latest updated first, 10 a page.
        server.secured(PATH + "house/getPlatformHouseList", (body, user) -> {
            String city = str(body, "city");
            String district = str(body, "district");
            String name = str(body, "estateName");
            LocalDate today = LocalDate.now();
            LocalDate from = date(str(body, "fromDate"));
            LocalDate to = date(str(body, "toDate"));
            switch (str(body, "dateRange")) {
                case "1": from = today; to = today; break;
                case "2": from = today.minusDays(1); to = from; break;
                case "3": from = today.minusDays(6); to = today; break;
                case "4": from = today.minusDays(29); to = today; break;
                default: break;
            }
            Double startArea = decimal(str(body, "startArea"));
            Double endArea = decimal(str(body, "endArea"));
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (store) {
                List<Store.House> list = store.platformHouses();
                list.sort(Comparator.comparingLong((Store.House h) -> h.refreshTime).reversed());
                for (Store.House h : list) {
                    Store.Estate estate = store.estate(h.estateId);
                    if (h.isOnSale != 1 || estate == null) continue;
                    if (!city.isEmpty() && !city.equals(estate.city)) continue;
                    if (!district.isEmpty() && !store.districtsUnder(district).contains(estate.district)) continue;
                    if (!(estate.estateName.contains(name) || str(h.data, "title").contains(name))) continue;
                    if (!matches(body, "houseType", h) || !matches(body, "rentType", h) || !matches(body, "decoration", h)
                            || !matches(body, "provideRentFree", h)) continue;
                    Double area = decimal(str(h.data, "area"));
                    if (startArea != null && (area == null || area < startArea)) continue;
                    if (endArea != null && (area == null || area > endArea)) continue;
                    LocalDate day = Instant.ofEpochMilli(h.refreshTime).atZone(ZoneId.systemDefault()).toLocalDate();
                    if (from != null && day.isBefore(from) || to != null && day.isAfter(to)) continue;
                    rows.add(platformRow(estate, h));
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("list", ClientApi.dataList(ClientApi.page(rows, body)));
            return Reply.ok(data);
        });

        // The platform houses added in the last Store.NEW_HOUSE_DAYS days (the app sends no window): city, region
        // (a city or district id), houseType; each empty or absent for all. Newest first, 10 a page.
        server.secured("/fsp/api/app/index/getHouseByTime", (body, user) -> {
            String city = str(body, "city");
            String region = str(body, "region");
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (store) {
                for (Store.House h : store.newPlatformHouses()) {
                    Store.Estate estate = store.estate(h.estateId);
                    if (estate == null) continue;
                    if (!city.isEmpty() && !city.equals(estate.city)) continue;
                    if (!region.isEmpty() && !store.districtsUnder(region).contains(estate.district)) continue;
                    if (!matches(body, "houseType", h)) continue;
                    rows.add(platformRow(estate, h));
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("page", ClientApi.dataList(ClientApi.page(rows, body)));
            return Reply.ok(data);
        });

        // permissionSta: 1 may publish, 0 not certified; V2 also answers 2 for a certified user with no houses left.
        server.secured(PATH + "checkUserAddHousePrivilege", (body, user) -> {
            Map<String, Object> data = new HashMap<>();
            data.put("permissionSta", certified(store, user) ? 1 : 0);
            return Reply.ok(data);
        });

        server.secured(PATH + "checkUserAddHousePrivilegeV2", (body, user) -> {
            Map<String, Object> data = new HashMap<>();
            data.put("permissionSta", !certified(store, user) ? 0 : housesLeft(store, user) > 0 ? 1 : 2);
            return Reply.ok(data);
        });

        server.secured(PATH + "house/getAvailableNumber", (body, user) -> {
            Map<String, Object> data = new HashMap<>();
            data.put("privateNumber", String.valueOf(housesLeft(store, user)));
            return Reply.ok(data);
        });

        // The building form page (h5/addbuild.html) loads its choices here: token, and id when it edits a building.
        server.form("/fsp/h5/estate", params -> {
            Store.User user = store.userByToken(params.getOrDefault("token", ""));
            if (user == null) return Page.json(403, error("登录状态已过期，请重新登录"));
            Map<String, Object> data = new LinkedHashMap<>();
            String id = params.getOrDefault("id", "");
            if (!id.isEmpty()) {
                Store.Estate estate = editable(store, user, num(id, 0));
                if (estate == null) return Page.json(404, error("楼盘不存在"));
                Store.Estate edit = estate.owner == null ? store.editOf(user, estate.id) : null;
                data.put("estate", edit != null ? edit : estate);
            }
            data.put("cities", store.seed.cities);
            data.put("regions", store.seed.regions);
            return Page.json(200, data);
        });

        // The form's submit: token, id (empty for a new building), estateName, estateType, city, district, estateAddress,
        // floorHeight. A new building, or an edit of a platform one, becomes the user's building awaiting review.
        server.form("/fsp/h5/estate/save", params -> {
            Store.User user = store.userByToken(params.getOrDefault("token", ""));
            if (user == null) return Page.html(403, "登录状态已过期，请重新登录");
            String name = params.getOrDefault("estateName", "").trim();
            if (name.isEmpty()) return Page.html(400, "请填写楼盘名称");
            String city = params.getOrDefault("city", "");
            String district = params.getOrDefault("district", "");
            if (!inCity(store, city, district)) return Page.html(400, "请选择城市和区域");
            String id = params.getOrDefault("id", "");
            synchronized (store) {
                Store.Estate estate;
                if (id.isEmpty()) {
                    estate = store.addEstate(user, new Store.Estate());
                } else {
                    Store.Estate target = editable(store, user, num(id, 0));
                    if (target == null) return Page.html(404, "楼盘不存在");
                    estate = target.owner == user ? target : store.editOf(user, target.id);
                    if (estate == null) {
                        estate = FspServer.GSON.fromJson(FspServer.GSON.toJson(target), Store.Estate.class);
                        estate.basedOn = target.id;
                        store.addEstate(user, estate);
                    }
                }
                estate.estateName = name;
                int type = num(params.getOrDefault("estateType", ""), 1);
                estate.estateType = type >= 1 && type <= 4 ? type : 1;
                estate.city = city;
                estate.district = district;
                estate.zoneName = store.districtNames(district);
                estate.estateAddress = params.getOrDefault("estateAddress", "").trim();
                estate.floorHeight = params.getOrDefault("floorHeight", "").trim();
                estate.videos = params.getOrDefault("videos", "");
                if (!id.isEmpty()) estate.updateTime = String.valueOf(System.currentTimeMillis());
                estate.approveSta = 2;
            }
            return Page.html(200, id.isEmpty() ? "楼盘已提交，等待审核" : "楼盘已修改，等待审核");
        });
    }

    /** A platform house as the app reads NewHouse: title as houseName, the building's address, area as a whole number. */
    private static Map<String, Object> platformRow(Store.Estate estate, Store.House h) {
        Double area = decimal(str(h.data, "area"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", h.id);
        row.put("estateId", h.estateId);
        row.put("estateName", estate.estateName);
        row.put("houseName", str(h.data, "title"));
        row.put("address", estate.estateAddress);
        row.put("area", area == null ? 0 : area.intValue());
        row.put("price", str(h.data, "price"));
        row.put("unit", intOf(h.data, "unit"));
        row.put("houseType", intOf(h.data, "houseType"));
        row.put("wholeRent", intOf(h.data, "wholeRent"));
        row.put("decoration", str(h.data, "decoration"));
        row.put("cubicleInfo", str(h.data, "cubicleInfo"));
        row.put("pic", picture(h));
        row.put("updateTime", String.valueOf(h.refreshTime));
        row.put("refreshTime", String.valueOf(h.refreshTime));
        return row;
    }

    /** Whether the house's field equals the request's filter of the same name ("" or absent for all). */
    private static boolean matches(JsonObject body, String key, Store.House h) {
        String wanted = str(body, key);
        return wanted.isEmpty() || wanted.equals(str(h.data, key));
    }

    /** The path of the house's first picture, "" when it has none. */
    private static String picture(Store.House h) {
        for (Store.Attachment a : h.attachments) if (a.fileType == 1) return a.filePath;
        return "";
    }

    /** A stored house field as a whole number, 0 when it is none. */
    private static int intOf(JsonObject data, String key) {
        Integer n = number(str(data, key));
        return n == null ? 0 : n;
    }

    private static Double decimal(String text) {
        try {
            return text.trim().isEmpty() ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static LocalDate date(String text) {
        try {
            return text.isEmpty() ? null : LocalDate.parse(text.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static Map<String, Object> flag() {
        Map<String, Object> data = new HashMap<>();
        data.put("flag", true);
        return data;
    }

    /** Why a house can't be stored, null when it can: its building must be a platform one or the user's, its type 1 to 4. */
    private static Reply invalid(Store store, Store.User user, JsonObject fields) {
        Store.Estate estate = store.estate(num(fields, "estateId", 0));
        if (estate == null || estate.owner != null && estate.owner != user) return Reply.fail("10080", "楼盘不存在");
        int type = num(fields, "houseType", 0);
        if (type < 1 || type > 4) return Reply.fail("10082", "请选择房源类型");
        return null;
    }

    /** Keeps the request's house fields (all but id) and its attachments that have a file. */
    private static void fill(Store.House house, JsonObject fields, JsonObject body) {
        house.data = fields.deepCopy();
        house.data.remove("id");
        house.estateId = num(fields, "estateId", 0);
        house.attachments = new ArrayList<>();
        JsonElement list = body.get("attachments");
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            if (!e.isJsonObject() || str(e.getAsJsonObject(), "filePath").isEmpty()) continue;
            JsonObject o = e.getAsJsonObject();
            Store.Attachment a = new Store.Attachment();
            a.filePath = str(o, "filePath");
            a.coverPic = o.has("coverPic") && !o.get("coverPic").isJsonNull() ? str(o, "coverPic") : null;
            a.fileType = num(o, "fileType", 1);
            a.fileName = o.has("fileName") && !o.get("fileName").isJsonNull() ? str(o, "fileName") : null;
            house.attachments.add(a);
        }
    }

    /** The stored house as the app reads HouseDetail.house: numbers as numbers (left out when not one), registCompany as text, the building's name. */
    private static Map<String, Object> houseFields(Store store, Store.House house) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", house.id);
        for (Map.Entry<String, JsonElement> e : house.data.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            String text = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
            if (NUMBERS.contains(e.getKey())) {
                Integer n = number(text);
                if (n != null) out.put(e.getKey(), n);
            } else {
                out.put(e.getKey(), text);
            }
        }
        Store.Estate estate = store.estate(house.estateId);
        out.put("estateId", house.estateId);
        out.put("estateName", estate == null ? null : estate.estateName);
        out.put("buildingName", out.get("building"));
        Integer regist = number(String.valueOf(out.getOrDefault("registCompany", "0")));
        out.put("registCompany", String.valueOf(regist == null ? 0 : regist));
        out.put("approveSta", house.approveSta);
        out.put("approveIssue", house.approveIssue);
        out.put("approveTime", house.approveTime);
        out.put("isOnSale", house.isOnSale);
        out.put("createTime", house.createTime);
        return out;
    }

    /** A BuildListPage of the request's page of buildings: dataList (BuildSimpleDetail rows), pageNo, totalPage. */
    /** A building with its space data and its pictures and videos, as the detail screens read it. */
    private static Map<String, Object> detail(Store.Estate e) {
        List<Map<String, Object>> attachments = new ArrayList<>();
        if (!e.pic.isEmpty()) attachments.add(attachment(e.pic, 1));
        for (String video : e.videos.split(",")) if (!video.isEmpty()) attachments.add(attachment(video, 2));
        Map<String, Object> detail = new HashMap<>();
        detail.put("estate", e);
        detail.put("approve", e.space == null ? new JsonObject() : e.space);
        detail.put("attachments", attachments);
        Map<String, Object> data = new HashMap<>();
        data.put("detail", detail);
        return data;
    }

    private static Map<String, Object> attachment(String path, int fileType) {
        Map<String, Object> a = new HashMap<>();
        a.put("filePath", path);
        a.put("fileType", fileType);
        return a;
    }

    private static Map<String, Object> page(Store store, Store.User user, List<Store.Estate> estates, JsonObject body) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Estate e : ClientApi.page(estates, body)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", e.id);
            row.put("estateName", e.estateName);
            row.put("estateType", e.estateType);
            row.put("pic", e.pic);
            row.put("sapceArea", e.sapceArea);
            row.put("startArea", e.startArea);
            row.put("endArea", e.endArea);
            row.put("startPrice", e.startPrice);
            row.put("endPrice", e.endPrice);
            row.put("unit", e.unit);
            row.put("isNegotiable", e.isNegotiable);
            row.put("isAdd", store.isMine(user, e) ? 1 : 0);
            row.put("floorHeight", e.floorHeight);
            row.put("city", e.city);
            row.put("district", e.district);
            row.put("zoneName", e.zoneName);
            row.put("estateAddress", e.estateAddress);
            row.put("approveSta", e.approveSta);
            rows.add(row);
        }
        int size = num(body, "pageSize", 10);
        if (size <= 0) size = 10;
        Map<String, Object> page = ClientApi.dataList(rows);
        page.put("pageNo", Math.max(1, num(body, "pageNo", 1)));
        page.put("totalPage", (estates.size() + size - 1) / size);
        return page;
    }

    /** The building the user may open in the form: the user's own, or a platform one; null otherwise. */
    private static Store.Estate editable(Store store, Store.User user, int id) {
        Store.Estate estate = store.estate(id);
        return estate != null && (estate.owner == null || estate.owner == user) ? estate : null;
    }

    /** Whether the district is one of the seeded city's. */
    private static boolean inCity(Store store, String city, String district) {
        for (JsonObject region : store.seed.regions) {
            if (str(region, "cityId").equals(city) && str(region, "regionId").equals(district)) return true;
        }
        return false;
    }

    private static boolean certified(Store store, Store.User user) {
        return store.identity(user).isAuthentication == 1;
    }

    /** How many more houses the user may publish: none before certification. */
    private static int housesLeft(Store store, Store.User user) {
        if (!certified(store, user)) return 0;
        int kept = 0;
        for (Store.House h : store.houses(user)) if (h.isDelete == 0) kept++;
        return Math.max(0, HOUSE_LIMIT - kept);
    }

    private static Integer number(String text) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject object(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonObject() ? body.getAsJsonObject(key) : new JsonObject();
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> data = new HashMap<>();
        data.put("error", message);
        return data;
    }
}
