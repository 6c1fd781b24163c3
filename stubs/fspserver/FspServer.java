/*
 * Stand-in for the app's backend, which cannot be had here: a small HTTP server on this machine
 * serving the paths of the app's Api with state kept in memory (Store), plus the plain H5 pages,
 * and, for the UpYun stand-in, file uploads (upyun/{bucket}) served back under img/.
 * Every call but getSignature must carry a signature it issued; calls that need a logged-in user
 * answer 30041 for an unknown token. SMS codes are printed instead of sent. The paths the H5 pages
 * call themselves (form) take plain query or form parameters and no signature.
 */
package fspserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class FspServer {

    /** One Api path: gets the request body and the caller (null on open paths), answers a Reply. */
    public interface Handler {
        Reply handle(JsonObject body, Store.User user);
    }

    /** An answer in the app's envelope: resultCode, resultMsg, data. */
    public static class Reply {
        final String code;
        final String msg;
        final Object data;

        public Reply(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        public static Reply ok(Object data) {
            return new Reply("00000", "成功", data);
        }

        public static Reply fail(String code, String msg) {
            return new Reply(code, msg, null);
        }
    }

    /** A path an H5 page calls itself (no app envelope): gets the query and form parameters, answers a page. */
    public interface FormHandler {
        Page handle(Map<String, String> params);
    }

    /** What a FormHandler answers: a status and an HTML or JSON text. */
    public static class Page {
        final int status;
        final String type;
        final String text;

        Page(int status, String type, String text) {
            this.status = status;
            this.type = type;
            this.text = text;
        }

        /** A short HTML page showing the message. */
        public static Page html(int status, String message) {
            String text = message.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            return new Page(status, "text/html; charset=utf-8", "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + text + "</title></head>"
                    + "<body><p id=\"message\">" + text + "</p></body></html>");
        }

        public static Page json(int status, Object data) {
            return new Page(status, "application/json; charset=utf-8", GSON.toJson(data));
        }
    }

    static final Gson GSON = new Gson();
    private final Store store;
    private final HttpServer http;
    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> secured = new HashMap<>();
    private final Map<String, FormHandler> forms = new HashMap<>();

    private FspServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        AccountApi.register(this, store);
        PasswordApi.register(this, store);
        IdentityApi.register(this, store);
        ClientApi.register(this, store);
        AgentApi.register(this, store);
        ReportApi.register(this, store);
        HouseApi.register(this, store);
        ProfileApi.register(this, store);
        SettingsApi.register(this, store);
        HomeApi.register(this, store);
    }

    /** Starts a server with the seed data on the port (0 for a free one). */
    public static FspServer start(int port) throws IOException {
        FspServer server = new FspServer(Store.seeded(), port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8808;
        FspServer server = start(port);
        System.out.println("fspserver listening on http://127.0.0.1:" + server.getPort() + "/");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public Store getStore() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** A path callable before login. */
    void open(String path, Handler handler) {
        open.put(path, handler);
    }

    /** A path that needs a logged-in user's token. */
    void secured(String path, Handler handler) {
        secured.put(path, handler);
    }

    /** A path an H5 page calls with query or form (x-www-form-urlencoded) parameters, without signature. */
    void form(String path, FormHandler handler) {
        forms.put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/h5/")) {
                page(ex, path.substring("/h5/".length()));
                return;
            }
            if (path.startsWith("/upyun/")) {
                upload(ex);
                return;
            }
            if (path.startsWith("/img/")) {
                // A "!version" suffix names one of UpYun's processed versions: this stand-in has only the original.
                byte[] file = store.file("/" + path.substring("/img/".length()).replaceAll("^/+", "").replaceAll("!.*$", ""));
                if (file == null) send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, java.util.Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(path), "application/octet-stream"), file);
                return;
            }
            if (forms.containsKey(path)) {
                Page page = forms.get(path).handle(formParams(ex));
                send(ex, page.status, page.type, page.text.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject body = readBody(ex);
            Reply reply;
            if (path.equals("/fsp/api/common/getSignature")) {
                reply = Reply.ok(signature(store.sign(body)));
            } else if (!open.containsKey(path) && !secured.containsKey(path)) {
                send(ex, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
                return;
            } else {
                reply = call(path, body);
            }
            JsonObject out = new JsonObject();
            out.addProperty("resultCode", reply.code);
            out.addProperty("resultMsg", reply.msg);
            if (reply.data != null) out.add("data", GSON.toJsonTree(reply.data));
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Reply call(String path, JsonObject body) {
        JsonObject msgReq = body.has("msgReq") && body.get("msgReq").isJsonObject() ? body.getAsJsonObject("msgReq") : new JsonObject();
        if (!store.checkSignature(msgReq)) return Reply.fail("30040", "签名错误");
        Handler handler = open.get(path);
        if (handler != null) return handler.handle(body, null);
        Store.User user = store.userByToken(str(msgReq, "token"));
        if (user == null) return Reply.fail("30041", "登录状态已过期");
        return secured.get(path).handle(body, user);
    }

    private static Map<String, String> signature(String value) {
        Map<String, String> data = new HashMap<>();
        data.put("signature", value);
        return data;
    }

    /** A string member of a request body, "" when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (text.isBlank()) return new JsonObject();
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    /** The query's parameters, and the body's when it is a form (x-www-form-urlencoded, UTF-8). */
    private static Map<String, String> formParams(HttpExchange ex) throws IOException {
        Map<String, String> params = decode(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) params.putAll(decode(text));
        }
        return params;
    }

    private static Map<String, String> decode(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return params;
    }

    /** UpYun's form upload: the file kept under its save-key once its content-md5 matches. */
    private void upload(HttpExchange ex) throws IOException {
        Map<String, String> params = decode(ex.getRequestURI().getRawQuery());
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        JsonObject out = new JsonObject();
        String key = params.getOrDefault("save-key", "");
        String md5 = params.get("content-md5");
        // Only the save-key and, when one is given, the content-md5 are checked here, so any such
        // upload is stored; UpYun itself also rejects a form upload whose policy or signature does
        // not check out.
        if (key.isEmpty() || (md5 != null && !md5.equalsIgnoreCase(hex("MD5", bytes)))) {
            out.addProperty("code", 400);
            out.addProperty("message", key.isEmpty() ? "save-key missing" : "content-md5 mismatch");
            send(ex, 400, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        store.saveFile(key, bytes);
        out.addProperty("code", 200);
        out.addProperty("message", "ok");
        out.addProperty("url", key);
        send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String hex(String algorithm, byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void page(HttpExchange ex, String name) throws IOException {
        try (InputStream in = FspServer.class.getResourceAsStream("h5/" + name)) {
            if (in == null || name.contains("/")) {
                send(ex, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "text/html; charset=utf-8", in.readAllBytes());
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
