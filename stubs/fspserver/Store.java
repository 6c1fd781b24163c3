/*
 * State of the backend stand-in (see FspServer): users and their tokens, SMS codes, issued
 * signatures, third-party bindings, certifications, uploaded files, each user's clients, follow-ups
 * and agents, the platform's visit records and registered agents, the report projects with their
 * recipients, the customer reports made to them, the buildings (platform ones and those users
 * submitted) with each user's own buildings, the house listings, and what seed.json says a real
 * database would already hold.
 */
package fspserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {

    /** An account, in the shape the app reads as LoginData.user. */
    public static class User {
        int id;
        String phone;
        String nickname;
        String avatar = "";
        String token;
        /** Null for a user who has only logged in by SMS, until a password is registered or reset. */
        transient String password;
        int userType;
        int bussType;
        int isAuthentication;
        transient Map<String, String> openIds = new HashMap<>();
        transient Identity identity;
    }

    /** A user's certification, in the shape the app reads as UserIdentityDetail. */
    public static class Identity {
        int userType;
        int isAuthentication;
        int enterpriseType;
        String enterpriseName;
        String enterpriseAddress;
        String enterpriseLicense;
        String contactPerson;
        String contactTele;
        String agentName;
        String agentTele;
        String bussRegion;
        String bussRegionName;
        String submitTime;
        String reason;
    }

    /** A user's client, in the shape the app reads as ClientModel (a row of the client list). */
    public static class Client {
        public int id;
        public String userName;
        public String telephone;
        public String company;
        public int industry;
        /** Milliseconds, as a string. */
        public String firstVisitTime;
        public String area;
        public String introducer;
        public String introducerTel;
        /** 1 company agent, 2 free agent, 4 platform, 5 walk-in, 6 own lead. */
        public int channelType;
        /** 1 potential, 2 intending, 3 closed, 4 lost. */
        public int sta = 1;
        /** Id of the owner's agent (Agent.id) who brought the client. */
        public String agentUser;
        /** The platform account with the client's phone, null when there is none. */
        public Integer userId;
        transient User owner;
    }

    /** A follow-up of a client. */
    public static class FollowUp {
        public int id;
        public int customerId;
        /** yyyy-MM-dd */
        public String followTime;
        public String followContent;
        /** The client's intent level after this follow-up, as Client.sta. */
        public int sta;
        /** yyyy-MM-dd HH:mm */
        public String createTime;
    }

    /** A user's agent, in the shape the app reads as JingjirenModel / JingjirenDataList. */
    public static class Agent {
        public int id;
        /** The platform account with the agent's phone, null when there is none. */
        public String agentId;
        /** 1 company agent, 2 free agent. */
        public int channelType;
        public String agentCompany;
        public String agentName;
        public String agentTelephone;
        /** District names of zoneIds joined with 、, as the app shows them. */
        public String businessZone;
        /** Comma-separated district ids (seed regionId) of the business area. */
        public transient String zoneIds;
        transient User owner;
    }

    /** An agent registered on the platform, in the shape the app reads as JingjirenModel (isAdd is per caller). */
    public static class PlatformAgent {
        public int id;
        /** The agent's platform account (User.id), the chat peer and what addMyAgentBatch sends. */
        public String agentId;
        /** 1 company agent, 2 free agent. */
        public int channelType;
        public String agentCompany;
        public String agentName;
        public String agentTelephone;
        /** District names of zoneIds joined with 、. */
        public String businessZone;
        /** Comma-separated district ids (seed regionId) of the business area. */
        public transient String zoneIds;
        /** yyyy-MM-dd the agent joined the platform. */
        public String createTime;
    }

    /** A visit to the platform, in the shape the app reads as VisitJiluBean (isAdd is per caller). */
    public static class VisitLog {
        /** 1 phone call, 2 page view, 3 consultation, 4 favourite. */
        public String searchType;
        public String nickName;
        /** The visitor's phone. */
        public String userName;
        public String buildingName;
        public String houseName;
        /** yyyy-MM-dd HH:mm */
        public String visitTime;
    }

    /** A project customers are reported to (报备项目), with the platform accounts that receive its reports. */
    public static class Project {
        public int projectId;
        public String projectName;
        /** The seed cityId of its city. */
        public String cityId;
        /** Name of its district. */
        public String area;
        /** Phones of the recipients' platform accounts (seeded platform agents). */
        public List<String> recipientPhones = new ArrayList<>();
        transient List<User> recipients = new ArrayList<>();
    }

    /** A customer report (报备) by a user to some of a project's recipients. */
    public static class Report {
        public int id;
        public Project project;
        public String preparationName;
        public String preparationPhone;
        /** Milliseconds. */
        public long preparationTime;
        /** 0 invalid, 1 valid, 2 pending. */
        public int preparationSta = 2;
        /** Phone of the account that made it. */
        public String reporterPhone;
        /** Phones of the recipients it was sent to. */
        public List<String> recipientPhones = new ArrayList<>();
        transient User reporter;
        transient List<User> recipients = new ArrayList<>();
    }

    /** A building (楼盘): a platform one (seed.json, no owner) or one a user submitted with the H5 page addbuild.html. */
    public static class Estate {
        public int id;
        public String estateName;
        /** 1 office, 2 co-working (众创/联合办公), 3 serviced apartment (SOHO), 4 factory. */
        public int estateType;
        /** The seed cityId of its city. */
        public String city;
        /** The seed regionId of its district. */
        public String district;
        /** Name of its district. */
        public String zoneName;
        public String estateAddress;
        /** Metres, as text. */
        public String floorHeight;
        /** Picture path under img/, "" for none. */
        public String pic = "";
        /** Paths of its videos under img/, comma-separated, "" for none. */
        public String videos = "";
        public String buildArea;
        public String businessDistrict;
        public String introduction;
        public String contactPeople;
        public String contactMobile;
        public String contactTel;
        public String longitude;
        public String latitude;
        /** 1 for rent, 2 for sale. */
        public int rentType = 1;
        /** A co-working building's space data, as the app reads it in BuildApprove. */
        public JsonObject space;
        /** Milliseconds; updateTime and approveTime as text, null while there is none. */
        public long createTime = System.currentTimeMillis();
        public String updateTime;
        public String approveTime;
        public String approveIssue;
        public String startArea;
        public String endArea;
        /** Space area of a co-working building. */
        public String sapceArea;
        public String startPrice;
        public String endPrice;
        /** Price unit (merchant codes): 4 元/m²/天, 5 元/m²/月, 9 元/工位/月; 0 none. */
        public int unit;
        /** 1 price negotiable (no prices), 0 not. */
        public int isNegotiable;
        /** 0 not reviewed, 1 approved, 2 awaiting review, 3 refused; platform buildings are 1. */
        public int approveSta = 1;
        /** For a user's edit of a platform building: that building's id; null otherwise. */
        public Integer basedOn;
        /** Phone of the user who submitted it, null for a platform building. */
        public String ownerPhone;
        transient User owner;
    }

    /** A house listing: a user's (upload) or a platform one (seed.json, no owner). */
    public static class House {
        public int id;
        public int estateId;
        /** The house fields as the form sent them (HouseReq keys, without id). */
        public JsonObject data;
        public List<Attachment> attachments = new ArrayList<>();
        /** 1 on sale, 0 not. */
        public int isOnSale;
        /** 0 not reviewed, 1 approved, 2 awaiting review, 3 refused. */
        public int approveSta;
        /** The reason of a refusal, null otherwise. */
        public String approveIssue;
        /** Milliseconds of the last review, as text; null before one. */
        public String approveTime;
        /** 1 deleted by its user, 0 not. */
        public int isDelete;
        /** Milliseconds. */
        public long createTime;
        /** Milliseconds of its last refresh (its creation until one). */
        public long refreshTime;
        /** Phone of its user, null for a platform house. */
        public String ownerPhone;
        transient User owner;
    }

    /** A picture (fileType 1) or video (fileType 2) of a house: its path under img/ and, for a video, its cover's. */
    public static class Attachment {
        public String filePath;
        public String coverPic;
        public int fileType;
        public String fileName;
    }

    /** What seed.json holds. */
    static class Seed {
        List<JsonObject> cities = new ArrayList<>();
        List<JsonObject> regions = new ArrayList<>();
        List<JsonObject> visitLogs = new ArrayList<>();
        List<JsonObject> platformAgents = new ArrayList<>();
        List<JsonObject> projects = new ArrayList<>();
        List<JsonObject> estates = new ArrayList<>();
        List<JsonObject> houses = new ArrayList<>();
        int appVersion;
    }

    /** The picture seeded buildings and houses show: a 1x1 PNG. */
    private static final byte[] PLACEHOLDER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final String secret = UUID.randomUUID().toString();
    private final SecureRandom random = new SecureRandom();
    private final Set<String> signatures = new HashSet<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Client> clients = new ArrayList<>();
    private final List<FollowUp> followUps = new ArrayList<>();
    private final List<Agent> agents = new ArrayList<>();
    private final List<VisitLog> visitLogs = new ArrayList<>();
    private final List<PlatformAgent> platformAgents = new ArrayList<>();
    private final List<Project> projects = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private final List<Estate> estates = new ArrayList<>();
    private final Map<User, List<Estate>> myEstates = new HashMap<>();
    private final List<House> houses = new ArrayList<>();
    private final Map<User, List<String>> feedbacks = new HashMap<>();
    private int lastId;
    final Seed seed;

    private Store(Seed seed) {
        this.seed = seed;
        // The seed gives each visit as days before today and a time of day.
        for (JsonObject v : seed.visitLogs) {
            String day = LocalDate.now().minusDays(v.get("daysAgo").getAsInt()).toString();
            addVisitLog(FspServer.str(v, "searchType"), FspServer.str(v, "nickName"), FspServer.str(v, "userName"),
                    FspServer.str(v, "buildingName"), FspServer.str(v, "houseName"), day + " " + FspServer.str(v, "time"));
        }
        // Each platform agent has a certified agent account; the seed gives its joining day as days before today.
        for (JsonObject a : seed.platformAgents) {
            PlatformAgent p = new PlatformAgent();
            p.id = ++lastId;
            p.channelType = a.get("channelType").getAsInt();
            p.agentCompany = FspServer.str(a, "agentCompany");
            p.agentName = FspServer.str(a, "agentName");
            p.agentTelephone = FspServer.str(a, "agentTelephone");
            p.zoneIds = FspServer.str(a, "zoneIds");
            p.businessZone = districtNames(p.zoneIds);
            p.createTime = LocalDate.now().minusDays(a.get("daysAgo").getAsInt()).toString();
            User account = account(p.agentTelephone);
            account.nickname = p.agentName;
            account.userType = 2;
            account.isAuthentication = 1;
            p.agentId = String.valueOf(account.id);
            platformAgents.add(p);
        }
        // Each project's recipients are platform accounts, given by phone.
        for (JsonObject j : seed.projects) {
            Project p = new Project();
            p.projectId = ++lastId;
            p.projectName = FspServer.str(j, "projectName");
            p.cityId = FspServer.str(j, "cityId");
            p.area = districtNames(FspServer.str(j, "regionId"));
            for (JsonElement phone : j.getAsJsonArray("recipients")) {
                p.recipientPhones.add(phone.getAsString());
                p.recipients.add(account(phone.getAsString()));
            }
            projects.add(p);
        }
        // The platform buildings, each picture a placeholder.
        for (JsonObject j : seed.estates) {
            Estate e = FspServer.GSON.fromJson(j, Estate.class);
            e.id = ++lastId;
            e.zoneName = districtNames(e.district);
            e.approveSta = 1;
            e.approveTime = String.valueOf(e.createTime);
            if (!e.pic.isEmpty()) files.put(e.pic, PLACEHOLDER);
            estates.add(e);
        }
        // The platform houses: the form's fields in a building given by name, on sale, seeded days before today.
        for (JsonObject j : seed.houses) {
            House h = new House();
            h.id = ++lastId;
            for (Estate e : estates) if (e.estateName.equals(FspServer.str(j, "estate"))) h.estateId = e.id;
            h.data = j.getAsJsonObject("house").deepCopy();
            h.data.addProperty("estateId", String.valueOf(h.estateId));
            for (JsonElement pic : j.getAsJsonArray("pictures")) {
                Attachment a = new Attachment();
                a.filePath = pic.getAsString();
                a.fileType = 1;
                files.put(a.filePath, PLACEHOLDER);
                h.attachments.add(a);
            }
            h.isOnSale = 1;
            h.approveSta = 1;
            h.createTime = System.currentTimeMillis() - j.get("daysAgo").getAsInt() * 86_400_000L;
            h.refreshTime = h.createTime;
            h.approveTime = String.valueOf(h.createTime);
            houses.add(h);
        }
    }

    static Store seeded() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new Store(FspServer.GSON.fromJson(in, Seed.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }

    /** Signs the envelope's platform, time, random and token; the signature is good for one call. */
    synchronized String sign(JsonObject msgReq) {
        String signature = digest(msgReq);
        signatures.add(signature);
        return signature;
    }

    synchronized boolean checkSignature(JsonObject msgReq) {
        String signature = FspServer.str(msgReq, "signature");
        return signature.equals(digest(msgReq)) && signatures.remove(signature);
    }

    private String digest(JsonObject msgReq) {
        String text = FspServer.str(msgReq, "platform") + "|" + FspServer.str(msgReq, "time") + "|"
                + FspServer.str(msgReq, "random") + "|" + FspServer.str(msgReq, "token") + "|" + secret;
        return FspServer.hex("SHA-256", text.getBytes(StandardCharsets.UTF_8));
    }

    /** Makes a new six-digit code for the phone and prints it, as the SMS it stands for. */
    synchronized void sendCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        System.out.println("fspserver SMS to " + phone + ": " + code);
    }

    /** The code last sent to the phone, as its owner would read it from the SMS. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    synchronized boolean codeMatches(String phone, String code) {
        return !code.isEmpty() && code.equals(codes.get(phone));
    }

    /** A right code works once. */
    synchronized boolean useCode(String phone, String code) {
        return codeMatches(phone, code) && codes.remove(phone) != null;
    }

    synchronized User userByPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    /** The nickname of the phone's account, null when no account has the phone. */
    public synchronized String nickname(String phone) {
        User user = userByPhone(phone);
        return user == null ? null : user.nickname;
    }

    synchronized User userByToken(String token) {
        if (token.isEmpty()) return null;
        for (User u : users) if (token.equals(u.token)) return u;
        return null;
    }

    synchronized User userByOpenId(String appType, String openId) {
        for (User u : users) if (!openId.isEmpty() && openId.equals(u.openIds.get(appType))) return u;
        return null;
    }

    /** The phone's account, made on first use. */
    synchronized User account(String phone) {
        User user = userByPhone(phone);
        if (user == null) {
            user = new User();
            user.id = users.size() + 1;
            user.phone = phone;
            user.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            users.add(user);
        }
        return user;
    }

    /** Logs the user in with a new token; the old one stops working. */
    synchronized User login(User user) {
        user.token = UUID.randomUUID().toString();
        return user;
    }

    /** Logs the user out: the token stops working. */
    synchronized void logout(User user) {
        user.token = null;
    }

    /** The user's certification; a user who has submitted none is type 0, not certified. */
    synchronized Identity identity(User user) {
        if (user.identity != null) return user.identity;
        Identity none = new Identity();
        none.userType = user.userType;
        none.isAuthentication = user.isAuthentication;
        return none;
    }

    /** A personal identity is certified at once; a company or agent waits for review. */
    synchronized void submitIdentity(User user, Identity identity) {
        identity.isAuthentication = identity.userType == 3 ? 1 : 2;
        user.identity = identity;
        user.userType = identity.userType;
        user.isAuthentication = identity.isAuthentication;
    }

    /** The platform's review of the phone's submitted identity: certified, or refused for the reason. */
    public synchronized void review(String phone, boolean approved, String reason) {
        User user = userByPhone(phone);
        user.identity.isAuthentication = user.isAuthentication = approved ? 1 : 3;
        user.identity.reason = reason;
    }

    synchronized void saveFile(String key, byte[] bytes) {
        files.put(key, bytes);
    }

    /** An uploaded file by its save-key, null when there is none. */
    public synchronized byte[] file(String key) {
        return files.get(key);
    }

    synchronized void addFeedback(User user, String content) {
        feedbacks.computeIfAbsent(user, u -> new ArrayList<>()).add(content);
    }

    /** The feedback texts the phone's account sent, oldest first (empty when there is no such account). */
    public synchronized List<String> feedbacks(String phone) {
        return new ArrayList<>(feedbacks.getOrDefault(userByPhone(phone), new ArrayList<>()));
    }

    /** The district names of comma-separated region ids, joined with 、. */
    synchronized String districtNames(String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            for (JsonObject region : seed.regions) {
                if (FspServer.str(region, "regionId").equals(id.trim())) names.add(FspServer.str(region, "district"));
            }
        }
        return String.join("、", names);
    }

    /** The district ids under a province, city or district id (the id itself when it is none of the seeded ones). */
    synchronized Set<String> districtsUnder(String id) {
        Set<String> ids = new HashSet<>();
        ids.add(id);
        for (JsonObject region : seed.regions) {
            String cityId = FspServer.str(region, "cityId");
            for (JsonObject city : seed.cities) {
                if (!FspServer.str(city, "cityId").equals(cityId)) continue;
                if (id.equals(cityId) || id.equals(FspServer.str(city, "provId"))) ids.add(FspServer.str(region, "regionId"));
            }
        }
        return ids;
    }

    synchronized Client addClient(User owner, Client client) {
        client.id = ++lastId;
        client.owner = owner;
        clients.add(client);
        return client;
    }

    /** The owner's client by id, null when the owner has none with it. */
    synchronized Client client(User owner, int id) {
        for (Client c : clients) if (c.owner == owner && c.id == id) return c;
        return null;
    }

    synchronized Client clientByPhone(User owner, String telephone) {
        for (Client c : clients) if (c.owner == owner && telephone.equals(c.telephone)) return c;
        return null;
    }

    /** The owner's clients, newest first, each with the platform account of its phone. */
    synchronized List<Client> clients(User owner) {
        List<Client> list = new ArrayList<>();
        for (Client c : clients) {
            if (c.owner != owner) continue;
            User account = userByPhone(c.telephone == null ? "" : c.telephone);
            c.userId = account == null ? null : account.id;
            list.add(0, c);
        }
        return list;
    }

    /** Removes the client and its follow-ups. */
    synchronized void deleteClient(Client client) {
        clients.remove(client);
        followUps.removeIf(f -> f.customerId == client.id);
    }

    /** Adds a follow-up; a level 1 to 4 becomes the client's, any other keeps the client's level. */
    synchronized FollowUp addFollowUp(Client client, String followTime, String content, int sta) {
        if (sta >= 1 && sta <= 4) client.sta = sta;
        FollowUp f = new FollowUp();
        f.id = ++lastId;
        f.customerId = client.id;
        f.followTime = followTime;
        f.followContent = content;
        f.sta = client.sta;
        f.createTime = LocalDateTime.now().withSecond(0).withNano(0).toString().replace('T', ' ');
        followUps.add(f);
        return f;
    }

    /** The client's follow-ups, newest first. */
    synchronized List<FollowUp> followUps(Client client) {
        List<FollowUp> list = new ArrayList<>();
        for (FollowUp f : followUps) if (f.customerId == client.id) list.add(f);
        list.sort(Comparator.comparing((FollowUp f) -> f.followTime).thenComparingInt(f -> f.id).reversed());
        return list;
    }

    synchronized Agent addAgent(User owner, Agent agent) {
        agent.id = ++lastId;
        agent.owner = owner;
        agent.businessZone = districtNames(agent.zoneIds);
        agents.add(agent);
        return agent;
    }

    /** The owner's agent by id, null when the owner has none with it. */
    synchronized Agent agent(User owner, int id) {
        for (Agent a : agents) if (a.owner == owner && a.id == id) return linked(a);
        return null;
    }

    /** The owner's agents, newest first, each with the platform account of its phone. */
    synchronized List<Agent> agents(User owner) {
        List<Agent> list = new ArrayList<>();
        for (Agent a : agents) if (a.owner == owner) list.add(0, linked(a));
        return list;
    }

    private Agent linked(Agent agent) {
        User account = userByPhone(agent.agentTelephone == null ? "" : agent.agentTelephone);
        agent.agentId = account == null ? null : String.valueOf(account.id);
        return agent;
    }

    /** The owner's agent with the phone, null when the owner has none with it. */
    synchronized Agent agentByPhone(User owner, String telephone) {
        for (Agent a : agents) if (a.owner == owner && telephone.equals(a.agentTelephone)) return a;
        return null;
    }

    synchronized void deleteAgent(Agent agent) {
        agents.remove(agent);
    }

    /** The agents registered on the platform, newest first. */
    public synchronized List<PlatformAgent> platformAgents() {
        List<PlatformAgent> list = new ArrayList<>(platformAgents);
        list.sort(Comparator.comparing((PlatformAgent p) -> p.createTime).reversed());
        return list;
    }

    /** The platform agent of the account id, null when there is none. */
    synchronized PlatformAgent platformAgent(String agentId) {
        for (PlatformAgent p : platformAgents) if (p.agentId.equals(agentId)) return p;
        return null;
    }

    /** The report projects, in seed order. */
    public synchronized List<Project> projects() {
        return new ArrayList<>(projects);
    }

    /** The project by id, null when there is none. */
    synchronized Project project(int id) {
        for (Project p : projects) if (p.projectId == id) return p;
        return null;
    }

    /** Records a pending report of the customer by the reporter, now, to the recipients. */
    synchronized Report addReport(User reporter, Project project, String name, String phone, List<User> recipients) {
        Report r = new Report();
        r.id = ++lastId;
        r.project = project;
        r.preparationName = name;
        r.preparationPhone = phone;
        r.preparationTime = System.currentTimeMillis();
        r.reporter = reporter;
        r.reporterPhone = reporter.phone;
        r.recipients.addAll(recipients);
        for (User u : recipients) r.recipientPhones.add(u.phone);
        reports.add(r);
        return r;
    }

    /** The report by id, null when there is none. */
    synchronized Report report(int id) {
        for (Report r : reports) if (r.id == id) return r;
        return null;
    }

    /** The reports the user made, newest first. */
    synchronized List<Report> reportsBy(User user) {
        List<Report> list = new ArrayList<>();
        for (Report r : reports) if (r.reporter == user) list.add(0, r);
        return list;
    }

    /** The reports the user received as a recipient, newest first. */
    synchronized List<Report> reportsTo(User user) {
        List<Report> list = new ArrayList<>();
        for (Report r : reports) if (r.recipients.contains(user)) list.add(0, r);
        return list;
    }

    /** Sets a pending report to 0 invalid or 1 valid; false when it is no longer pending. */
    synchronized boolean decide(Report report, int sta) {
        if (report.preparationSta != 2) return false;
        report.preparationSta = sta;
        return true;
    }

    /** The reports made by the phone's account, newest first (empty when there is no such account). */
    public synchronized List<Report> reports(String phone) {
        User user = userByPhone(phone);
        return user == null ? new ArrayList<>() : reportsBy(user);
    }

    /** The reports the phone's account received as a recipient, newest first (empty when there is no such account). */
    public synchronized List<Report> receivedReports(String phone) {
        User user = userByPhone(phone);
        return user == null ? new ArrayList<>() : reportsTo(user);
    }

    /** All visit records, newest first. */
    public synchronized List<VisitLog> visitLogs() {
        List<VisitLog> list = new ArrayList<>(visitLogs);
        list.sort(Comparator.comparing((VisitLog v) -> v.visitTime).reversed());
        return list;
    }

    /** Records a visit: search type 1 call, 2 page view, 3 consultation, 4 favourite; time yyyy-MM-dd HH:mm. */
    private VisitLog addVisitLog(String searchType, String nickName, String phone, String buildingName,
                                             String houseName, String visitTime) {
        VisitLog v = new VisitLog();
        v.searchType = searchType;
        v.nickName = nickName;
        v.userName = phone;
        v.buildingName = buildingName;
        v.houseName = houseName;
        v.visitTime = visitTime;
        visitLogs.add(v);
        return v;
    }

    /** The seeded platform buildings, in seed order. */
    public synchronized List<Estate> platformEstates() {
        List<Estate> list = new ArrayList<>();
        for (Estate e : estates) if (e.owner == null) list.add(e);
        return list;
    }

    /** The building by id (platform or submitted), null when there is none. */
    public synchronized Estate estate(int id) {
        for (Estate e : estates) if (e.id == id) return e;
        return null;
    }

    /** Keeps a building the user submitted, awaiting review, as one of the user's buildings. */
    synchronized Estate addEstate(User owner, Estate e) {
        e.id = ++lastId;
        e.owner = owner;
        e.ownerPhone = owner.phone;
        e.approveSta = 2;
        estates.add(e);
        myEstates.computeIfAbsent(owner, u -> new ArrayList<>()).add(e);
        return e;
    }

    /** Takes the building out of the user's buildings, and out of the store when the user submitted it. */
    synchronized void deleteEstate(User user, Estate e) {
        myEstates.getOrDefault(user, new ArrayList<>()).remove(e);
        if (e.owner == user) estates.remove(e);
    }

    /** The user's edit of the platform building, null when the user has none. */
    synchronized Estate editOf(User owner, int platformId) {
        for (Estate e : estates) if (e.owner == owner && e.basedOn != null && e.basedOn == platformId) return e;
        return null;
    }

    /** Adds a platform building to the user's buildings; false when the user already has it. */
    synchronized boolean addToMine(User user, Estate platform) {
        List<Estate> mine = myEstates.computeIfAbsent(user, u -> new ArrayList<>());
        if (mine.contains(platform)) return false;
        mine.add(platform);
        return true;
    }

    synchronized boolean isMine(User user, Estate estate) {
        return myEstates.getOrDefault(user, new ArrayList<>()).contains(estate);
    }

    /** The user's buildings (submitted ones and added platform ones), newest first. */
    synchronized List<Estate> estates(User user) {
        List<Estate> list = new ArrayList<>();
        for (Estate e : myEstates.getOrDefault(user, new ArrayList<>())) list.add(0, e);
        return list;
    }

    /** The buildings of the phone's account, as estatelist answers them, newest first (empty when there is no such account). */
    public synchronized List<Estate> estates(String phone) {
        User user = userByPhone(phone);
        return user == null ? new ArrayList<>() : estates(user);
    }

    /** Keeps a new listing of the user's: not on sale, awaiting review. */
    synchronized House addHouse(User owner, House h) {
        h.id = ++lastId;
        h.owner = owner;
        h.ownerPhone = owner.phone;
        h.isOnSale = 0;
        h.approveSta = 2;
        h.createTime = System.currentTimeMillis();
        h.refreshTime = h.createTime;
        houses.add(h);
        return h;
    }

    /** The platform's review of a listing: approved puts it on sale, refused takes it off with the reason. */
    public synchronized void reviewHouse(int id, boolean approved, String reason) {
        House h = house(id);
        if (h == null) throw new IllegalArgumentException("no house " + id);
        h.approveSta = approved ? 1 : 3;
        h.isOnSale = approved ? 1 : 0;
        h.approveIssue = approved ? null : reason;
        h.approveTime = String.valueOf(System.currentTimeMillis());
    }

    /** Puts the listing on sale or takes it off; false when it may not go on sale (not approved, or deleted). */
    synchronized boolean setOnSale(House h, boolean onSale) {
        if (onSale && (h.approveSta != 1 || h.isDelete == 1)) return false;
        h.isOnSale = onSale ? 1 : 0;
        return true;
    }

    /** Marks the listing deleted, off sale. */
    synchronized void deleteHouse(House h) {
        h.isDelete = 1;
        h.isOnSale = 0;
    }

    /** Sets the listing's refresh time to now. */
    synchronized void refreshHouse(House h) {
        h.refreshTime = System.currentTimeMillis();
    }

    /** The house (a user's or a platform one) by id, null when there is none. */
    public synchronized House house(int id) {
        for (House h : houses) if (h.id == id) return h;
        return null;
    }

    /** The user's houses, newest first. */
    synchronized List<House> houses(User owner) {
        List<House> list = new ArrayList<>();
        for (House h : houses) if (h.owner == owner) list.add(0, h);
        return list;
    }

    /** The houses of the phone's account, newest first (empty when there is no such account). */
    public synchronized List<House> houses(String phone) {
        User user = userByPhone(phone);
        return user == null ? new ArrayList<>() : houses(user);
    }

    /** The seeded platform houses, in seed order. */
    public synchronized List<House> platformHouses() {
        List<House> list = new ArrayList<>();
        for (House h : houses) if (h.owner == null) list.add(h);
        return list;
    }

    /** How many days (today included) a platform house counts as new. */
    public static final int NEW_HOUSE_DAYS = 7;

    /** The platform houses on sale added in the last NEW_HOUSE_DAYS days (today included), newest first. */
    public synchronized List<House> newPlatformHouses() {
        long from = LocalDate.now().minusDays(NEW_HOUSE_DAYS - 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<House> list = new ArrayList<>();
        for (House h : platformHouses()) if (h.isOnSale == 1 && h.createTime >= from) list.add(h);
        list.sort(Comparator.comparingLong((House h) -> h.createTime).reversed());
        return list;
    }

    /** The clients of the phone's account, newest first (empty when there is no such account). */
    public synchronized List<Client> clients(String phone) {
        User user = userByPhone(phone);
        return user == null ? new ArrayList<>() : clients(user);
    }

    /** The agents of the phone's account, newest first (empty when there is no such account). */
    public synchronized List<Agent> agents(String phone) {
        User user = userByPhone(phone);
        return user == null ? new ArrayList<>() : agents(user);
    }
}
