/*
 * Stand-in for the app's backend, which cannot be had here: a small HTTP server on this machine
 * serving the paths of the app's Api with state kept in memory (Store), plus the plain H5 pages.
 * Every call but getSignature must carry a signature it issued; calls that need a logged-in user
 * answer 30041 for an unknown token. SMS codes are printed instead of sent.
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
import java.nio.charset.StandardCharsets;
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

    static final Gson GSON = new Gson();
    private final Store store;
    private final HttpServer http;
    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> secured = new HashMap<>();

    private FspServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        AccountApi.register(this, store);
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

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/h5/")) {
                page(ex, path.substring("/h5/".length()));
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
