/*
 * State of the backend stand-in (see FspServer): users and their tokens, SMS codes, issued
 * signatures, third-party bindings, certifications, uploaded files, and what seed.json says a real
 * database would already hold.
 */
package fspserver;

import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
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

    /** What seed.json holds. */
    static class Seed {
        List<JsonObject> cities = new ArrayList<>();
        List<JsonObject> regions = new ArrayList<>();
    }

    private final String secret = UUID.randomUUID().toString();
    private final SecureRandom random = new SecureRandom();
    private final Set<String> signatures = new HashSet<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    final Seed seed;

    private Store(Seed seed) {
        this.seed = seed;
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
}
