package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.tencent.imsdk.v2.V2TIMServerApi;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Stand-in for the app's servers (the 16 *.example hosts, which cannot be reached here): one small
 * HTTP server on 127.0.0.1 that routes by path only and keeps every resource in memory.
 * Read-only catalogues and a few seed accounts, companies, posts and circles come from
 * stubs/backend/seed.json. Answers are the ResponseEntity envelope {code, message, data}.
 * Run alone: mvn -B -o -q compile exec:java -Dexec.mainClass=backend.Backend -Dexec.arguments=8080 (0 = any free port;
 * the port is printed); in process: Backend.start(0). SMS codes are printed on stdout and kept for Backend.lastSmsCode.
 * What the real backend does through the IM's server API it does here through V2TIMServerApi (same process): accounts,
 * friends, chat groups, and the chat cards of the conversation endpoints.
 */
public final class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();
    private static volatile Backend current;

    /** What a handler answers: an explicit envelope; any other value is SUCCESS data. */
    record Env(String code, String message, Object data) { }

    interface Handler { Object handle(Req r) throws Exception; }

    /** One in-memory table: rows are JSON objects, ids assigned in order under idKey. */
    static final class Table {
        final String idKey;
        long next = 1;
        final LinkedHashMap<Long, JsonObject> rows = new LinkedHashMap<>();
        Table(String idKey) { this.idKey = idKey; }
        JsonObject add(JsonObject o) {
            long id = next++;
            o.addProperty(idKey, id);
            if (!o.has("createTime")) o.addProperty("createTime", now());
            rows.put(id, o);
            return o;
        }
        JsonObject get(long id) { return rows.get(id); }
        List<JsonObject> where(Predicate<JsonObject> p) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : rows.values()) if (p.test(o)) out.add(o);
            return out;
        }
        JsonObject first(Predicate<JsonObject> p) {
            for (JsonObject o : rows.values()) if (p.test(o)) return o;
            return null;
        }
        void removeIf(Predicate<JsonObject> p) { rows.values().removeIf(p); }
    }

    /** One request: path, query, JSON body and the account its Token names. */
    static final class Req {
        String method, path, host;
        Map<String, String> q = new HashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        byte[] raw = new byte[0];
        String contentType = "";
        JsonObject me;
        String tail = "";

        JsonObject obj() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        JsonArray arr() { return body.isJsonArray() ? body.getAsJsonArray() : new JsonArray(); }
        String s(String k) {
            if (q.containsKey(k)) return q.get(k);
            return str(obj(), k);
        }
        long l(String k) { return toLong(s(k)); }
        int i(String k) { return (int) l(k); }
        long meId() { return me == null ? 0 : me.get("accountId").getAsLong(); }
    }

    final Map<String, Handler> routes = new HashMap<>();
    final Set<String> open = Set.of("/api/v1/company/auth/admin/getSmsCode", "/api/v1/company/account/smsCodeLogin",
            "/api/v1/company/account/jPushLogin", "/files/*");
    final Map<String, Table> tables = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    JsonObject seed;
    private HttpServer server;

    Table t(String name) {
        return tables.computeIfAbsent(name, n -> new Table(switch (n) {
            case "accounts" -> "accountId";
            case "resumes" -> "resumeId";
            case "posts" -> "postId";
            case "deliveries" -> "deliveryId";
            case "companies" -> "companyId";
            case "circles" -> "circleId";
            case "circlePosts" -> "circlePostId";
            case "comments" -> "commentId";
            case "chatGroups" -> "groupId";
            case "applies" -> "applyId";
            case "orders" -> "gxmOrderId";
            case "wages" -> "detailId";
            case "attachments" -> "attId";
            default -> "id";
        }));
    }

    // ---------------------------------------------------------------- start / stop

    /** Starts a fresh server (new in-memory state from the seed) on 127.0.0.1; returns its port. */
    public static synchronized int start(int port) throws IOException {
        Backend b = new Backend();
        b.load(seedFile());
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.server.createContext("/", b::serve);
        b.server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread th = new Thread(r, "backend");
            th.setDaemon(true);
            return th;
        }));
        b.server.start();
        if (current != null) current.server.stop(0);
        current = b;
        return b.server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (current != null) current.server.stop(0);
        current = null;
    }

    /** The last SMS code issued to this phone (also printed on stdout), or null. */
    public static String lastSmsCode(String phone) {
        Backend b = current;
        if (b == null) return null;
        synchronized (b) { return b.smsCodes.get(phone); }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening on http://127.0.0.1:" + port);
    }

    /** -Dgxm.seed, else stubs/backend/seed.json under the working directory or under the project these classes were built in. */
    static Path seedFile() {
        String set = System.getProperty("gxm.seed");
        if (set != null) return Path.of(set);
        Path here = Path.of("stubs/backend/seed.json");
        if (Files.exists(here)) return here;
        try {
            Path classes = Path.of(Backend.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return classes.getParent().getParent().resolve(here);
        } catch (Exception e) {
            return here;
        }
    }

    void load(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        if (seed.has("files")) for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet())
            files.put(f.getKey(), f.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        Accounts.register(this);
        Work.register(this);
        Circles.register(this);
        Accounts.seed(this);
        Work.seed(this);
        Circles.seed(this);
    }

    void on(String path, Handler h) { routes.put(path, h); }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        Env env;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.host = ex.getRequestHeaders().getFirst("Host");
            r.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (r.path.length() > 1 && r.path.endsWith("/")) r.path = r.path.substring(0, r.path.length() - 1);
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) r.q.put(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
            }
            r.raw = ex.getRequestBody().readAllBytes();
            r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (r.raw.length > 0 && !r.contentType.startsWith("multipart/")) {
                try { r.body = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8)); } catch (RuntimeException ignored) { }
            }
            Handler h = routes.get(r.path);
            String key = r.path;
            if (h == null) {
                int slash = r.path.lastIndexOf('/');
                key = r.path.substring(0, slash) + "/*";
                h = routes.get(key);
                r.tail = dec(r.path.substring(slash + 1));
            }
            if (h == null) {
                env = new Env("FAILURE", "未知接口 " + r.path, null);
            } else if (key.equals("/files/*")) {
                byte[] bytes;
                synchronized (this) { bytes = files.get(r.tail); }
                if (bytes == null) { ex.sendResponseHeaders(404, -1); ex.close(); return; }
                ex.getResponseHeaders().set("Content-Type", guessType(r.tail));
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
                return;
            } else {
                synchronized (this) {
                    Long id = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Token")));
                    r.me = id == null ? null : t("accounts").get(id);
                    if (r.me == null && !open.contains(key)) {
                        env = new Env("UN_AUTHORIZED", "请登录！", null);
                    } else {
                        Object out = h.handle(r);
                        env = out instanceof Env e ? e : new Env("SUCCESS", "操作成功", out);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            env = new Env("FAILURE", "服务器错误：" + e, null);
        }
        String json;
        if (env.data instanceof RawJson raw) {
            json = raw.json;
        } else {
            JsonObject o = new JsonObject();
            o.addProperty("code", env.code);
            o.addProperty("message", env.message);
            if (env.data != null) o.add("data", env.data instanceof JsonElement je ? je : GSON.toJsonTree(env.data));
            json = GSON.toJson(o);
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** A whole answer body that is not the envelope (e.g. the upload token answer). */
    record RawJson(String json) { }

    // ---------------------------------------------------------------- helpers shared by the route groups

    static Env fail(String message) { return new Env("FAILURE", message, null); }

    static String now() { return LocalDateTime.now().format(TIME); }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static long toLong(String s) {
        if (s == null || s.isBlank()) return 0;
        try { return (long) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    static String str(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String k) { return toLong(str(o, k)); }

    static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        try { return s.isBlank() ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static boolean contains(String text, String key) { return key == null || key.isBlank() || (text != null && text.contains(key)); }

    /** Copies every given field of src into dst (nulls skipped), leaving the listed keys alone. */
    static JsonObject merge(JsonObject dst, JsonObject src, String... keep) {
        List<String> k = Arrays.asList(keep);
        for (Map.Entry<String, JsonElement> e : src.entrySet())
            if (!e.getValue().isJsonNull() && !k.contains(e.getKey())) dst.add(e.getKey(), e.getValue().deepCopy());
        return dst;
    }

    /** A new object holding only the listed fields of src (absent ones left out). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k) && !src.get(k).isJsonNull()) o.add(k, src.get(k).deepCopy());
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) {
            Object v = kv[n + 1];
            if (v == null) continue;
            o.add((String) kv[n], v instanceof JsonElement je ? je : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(List<?> list) {
        JsonArray a = new JsonArray();
        for (Object o : list) a.add(o instanceof JsonElement je ? je : GSON.toJsonTree(o));
        return a;
    }

    static JsonArray strings(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) for (String s : csv.split("[,，]")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    /** offset/limit paging as the app sends it (limit 0 = all). */
    static <T> List<T> page(List<T> list, long offset, long limit) {
        int from = (int) Math.min(Math.max(offset, 0), list.size());
        int to = limit <= 0 ? list.size() : (int) Math.min(list.size(), from + limit);
        return new ArrayList<>(list.subList(from, to));
    }

    static <T> List<T> page(List<T> list, Req r) { return page(list, r.l("offset"), r.l("limit")); }

    static <T> List<T> newestFirst(List<T> list) {
        List<T> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    JsonObject account(long id) { return t("accounts").get(id); }

    String baseUrl(Req r) { return "http://" + (r.host == null ? "127.0.0.1" : r.host); }

    // ---------------------------------------------------------------- the IM, through its server API

    /** An account's IM user id (its conversationId). */
    static String imId(long accountId) { return "gxm_wi_user_" + accountId; }

    /** Imports (or updates) the account in the IM with its name and avatar. */
    static void imAccount(JsonObject a) { V2TIMServerApi.importAccount(imId(num(a, "accountId")), str(a, "name"), str(a, "avatarurl")); }

    /** A chat card: businessID, its sender and a dialog with the text and buttons, as the card beans read it. */
    static JsonObject card(String businessID, String from, String text, String... buttons) {
        JsonArray list = new JsonArray();
        for (String t : buttons) list.add(obj("text", t, "color", "#FF333333"));
        return obj("versionID", 4, "businessID", businessID, "opUserID", from, "text", text, "dialog", obj("text", text, "icon", "", "buttonList", list));
    }

    /** Sends the card from one IM user to another; answers its JSON. */
    static String deliver(String from, String to, JsonObject card) {
        String json = GSON.toJson(card);
        V2TIMServerApi.sendC2CCustomMessage(from, to, json);
        return json;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }
}
