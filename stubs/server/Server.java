/*
 * Stand-in for the app's REST server (the paths of unnamed.MobileApi under api/mobile/).
 * A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver, Gson for JSON). It answers from
 * the data set in the class-path resource /server/data.json (src/main/resources/server/data.json)
 * and from what clients posted, kept in memory. Replies use the envelope HttpResponse parses:
 * {"code":0,"msg":..,"success":true,"data":..}; code 110 means the token is unknown.
 * Files: /files/<name> serves the data set's files and uploads, /media/<name>.wav a silent WAV
 * as long as the track or video. Start by hand: java -cp <classes>:<gson.jar> server.Server [port]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

public class Server {
    public static final int PORT = 18765;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A reply that is not wrapped in the envelope (upload results, Ximalaya album and track). */
    static class Raw { final JsonElement body; Raw(JsonElement b) { body = b; } }

    /** An error reply: code 110 logs the app out, any other code is shown as msg. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    static class Route {
        final String method; final String[] segs; final Handler h;
        Route(String method, String path, Handler h) { this.method = method; this.segs = path.split("/"); this.h = h; }
    }

    /** One request: method, parameters from path, query, form and multipart text parts, JSON body, files. */
    class Req {
        String method, base, msg = "成功", token;
        final Map<String, String> p = new HashMap<>();
        JsonObject json;
        final List<String[]> fileNames = new ArrayList<>();
        final List<byte[]> fileData = new ArrayList<>();
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int n(String k, int def) { try { return (int) Double.parseDouble(s(k)); } catch (NumberFormatException e) { return def; } }
        JsonObject user() {
            JsonObject u = userOfToken(token);
            if (u == null) throw new Fail(110, "登录已过期，请重新登录");
            return u;
        }
    }

    private final HttpServer http;
    private final JsonObject db;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> loggedOut = new HashSet<>();
    private final Map<String, Integer> views = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final LocalDate day0 = LocalDate.now();
    private final Random random = new Random();
    private int nextId = 1000;

    private Server(int port) throws IOException {
        db = load();
        for (JsonObject u : list("users")) u.addProperty("pw", sha256(s(u, "password")));
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        http.start();
    }

    public static Server start(int port) throws IOException { return new Server(port); }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }

    /** A copy of one list of the data as it now stands, with what clients posted (e.g. "heartbeats"). */
    public synchronized JsonArray data(String name) { return arr(name).deepCopy(); }

    /** Whether the token still opens a session (a logout ends it). */
    public synchronized boolean signedIn(String token) { return userOfToken(token) != null; }

    /** The SMS code last sent to phone (what the phone would show), or null. */
    public synchronized String smsCode(String phone) { return smsCodes.get(phone); }

    public static void main(String[] args) throws IOException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("REST stand-in on http://127.0.0.1:" + s.port() + "/");
    }

    private static JsonObject load() throws IOException {
        InputStream in = Server.class.getResourceAsStream("/server/data.json");
        if (in == null) {
            File f = new File(System.getProperty("server.data", "src/main/resources/server/data.json"));
            in = new FileInputStream(f);
        }
        try { return new JsonParser().parse(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject(); } finally { in.close(); }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            if (path.startsWith("files/") || path.startsWith("media/")) { file(ex, URLDecoder.decode(path, "UTF-8")); return; }
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            params(r.p, ex.getRequestURI().getRawQuery());
            body(r, ex);
            r.token = token(ex, r);
            Object out;
            int code = 0;
            try {
                synchronized (this) { out = dispatch(r, path); }
            } catch (Fail f) {
                code = f.code; r.msg = f.getMessage(); out = null;
            }
            JsonElement body;
            if (out instanceof Raw) body = ((Raw) out).body;
            else {
                JsonObject env = new JsonObject();
                env.addProperty("code", code);
                env.addProperty("msg", r.msg);
                env.addProperty("success", code == 0);
                env.add("data", out == null ? JsonNull.INSTANCE : (JsonElement) out);
                body = env;
            }
            send(ex, out == null && code == 404 ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", ("{\"code\":500,\"success\":false,\"msg\":\"服务器错误\",\"data\":null}").getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object dispatch(Req r, String path) throws Exception {
        if (path.startsWith("api/mobile/")) path = path.substring("api/mobile/".length());
        String[] segs = path.split("/");
        Route best = null;
        int bestVars = Integer.MAX_VALUE;
        for (Route rt : routes) {
            if (!rt.method.equals(r.method) || rt.segs.length != segs.length) continue;
            int vars = 0;
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (rt.segs[i].startsWith("{")) vars++;
                else ok = rt.segs[i].equals(segs[i]);
            }
            if (ok && vars < bestVars) { best = rt; bestVars = vars; }
        }
        if (best == null) throw new Fail(404, "接口不存在: " + r.method + " " + path);
        for (int i = 0; i < segs.length; i++)
            if (best.segs[i].startsWith("{")) r.p.put(best.segs[i].replaceAll("[{}]", ""), URLDecoder.decode(segs[i], "UTF-8"));
        return best.h.handle(r);
    }

    private static void params(Map<String, String> p, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Reads a form, JSON or multipart body into the request. */
    private void body(Req r, HttpExchange ex) throws IOException {
        byte[] b = readAll(ex.getRequestBody());
        if (b.length == 0) return;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("multipart/")) {
            multipart(r, b, "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (type.contains("urlencoded")) {
            params(r.p, new String(b, StandardCharsets.UTF_8));
        } else {
            String text = new String(b, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                r.json = new JsonParser().parse(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.json.entrySet())
                    if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
            } else {
                r.fileNames.add(new String[]{"upload.bin", type});
                r.fileData.add(b);
            }
        }
    }

    private static void multipart(Req r, byte[] b, String boundary) {
        String all = new String(b, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = head.replaceAll("(?s).*(?<![a-z])name\\s*=\\s*\"([^\"]*)\".*", "$1");
            if (head.matches("(?s).*filename\\s*=.*")) {
                String fn = new String(head.replaceAll("(?s).*filename\\s*=\\s*\"([^\"]*)\".*", "$1").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                r.fileNames.add(new String[]{fn.isEmpty() ? "upload.bin" : fn, name});
                r.fileData.add(data.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                r.p.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** The token as the app may send it: a header, a cookie, or an access_token/token parameter. */
    private static String token(HttpExchange ex, Req r) {
        for (String h : new String[]{"Authorization", "token", "access_token", "access-token", "X-Token", "TSSESSIONID"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null && !v.trim().isEmpty()) { String[] w = v.trim().split("\\s+"); return w[w.length - 1]; }
        }
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null)
            for (String c : cookie.split(";\\s*")) {
                String[] kv = c.split("=", 2);
                if (kv.length == 2 && Arrays.asList("TSSESSIONID", "token", "access_token").contains(kv[0])) return kv[1];
            }
        return r.p.containsKey("access_token") ? r.s("access_token") : r.p.containsKey("token") ? r.s("token") : null;
    }

    private void file(HttpExchange ex, String path) throws IOException {
        String name = path.substring(6);
        byte[] b = null;
        String type = "application/octet-stream";
        if (path.startsWith("media/") && name.endsWith(".wav")) {
            b = wav(mediaSeconds(name));
            type = "audio/wav";
        } else {
            synchronized (this) {
                JsonObject files = db.getAsJsonObject("files");
                b = !files.has(name) ? uploads.get(name) : files.get(name).isJsonObject() ? zip(files.getAsJsonObject(name)) : files.get(name).getAsString().getBytes(StandardCharsets.UTF_8);
            }
            if (name.endsWith(".txt")) type = "text/plain; charset=utf-8";
            else if (name.endsWith(".html")) type = "text/html; charset=utf-8";
            else if (name.endsWith(".png")) type = "image/png";
            else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) type = "image/jpeg";
        }
        if (b == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        send(ex, 200, type, b);
    }

    /** A zip archive holding the data set's entries (path inside the archive: text). */
    private static byte[] zip(JsonObject entries) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(out)) {
            for (Map.Entry<String, JsonElement> e : entries.entrySet()) {
                z.putNextEntry(new java.util.zip.ZipEntry(e.getKey()));
                z.write(e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return out.toByteArray();
    }

    private synchronized int mediaSeconds(String name) {
        String id = name.replaceAll("\\D", "");
        if (name.startsWith("track")) { JsonObject t = byId("tracks", id); return t == null ? 1 : i(t, "duration"); }
        JsonObject v = byId("videos", id);
        return v == null ? 1 : i(v, "period") * 60;
    }

    /** A silent 8 kHz 8-bit mono WAV of the given length. */
    private static byte[] wav(int seconds) {
        int n = 8000 * Math.max(1, seconds);
        byte[] b = new byte[44 + n];
        java.nio.ByteBuffer h = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        Arrays.fill(b, 44, b.length, (byte) 128);
        return b;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(b); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- data helpers

    private JsonArray arr(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(name)) l.add(e.getAsJsonObject());
        return l;
    }

    private List<JsonObject> where(String name, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : list(name)) if (f.test(o)) l.add(o);
        return l;
    }

    /** f applied to each item, dropping nulls. */
    private static List<JsonObject> map(List<JsonObject> src, java.util.function.Function<JsonObject, JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : src) { JsonObject x = f.apply(o); if (x != null) l.add(x); }
        return l;
    }

    private JsonObject byId(String name, Object id) {
        for (JsonObject o : list(name)) if (s(o, "id").equals(String.valueOf(id))) return o;
        return null;
    }

    private JsonObject need(String name, String id, String what) {
        JsonObject o = byId(name, id);
        if (o == null) throw new Fail(1, what + "不存在");
        return o;
    }

    private JsonObject add(String name, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", ++nextId);
        arr(name).add(o);
        return o;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(JsonObject o, String k) { try { return (int) Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; } }

    private static double d(JsonObject o, String k) { try { return Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; } }

    /** Builds an object from key, value pairs (String, Number, Boolean, JsonElement or null). */
    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    private static JsonArray ja(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    private static Set<String> ids(String csv) {
        Set<String> s = new HashSet<>();
        for (String x : csv.split("[,\\s]+")) if (!x.isEmpty()) s.add(x);
        return s;
    }

    /** A page of items by the request's offset and limit, in the {count, next, previous, results} form. */
    private JsonObject page(Req r, List<JsonObject> items) {
        int offset = Math.max(0, r.n("offset", 0)), limit = r.n("limit", 10);
        if (limit <= 0) limit = 10;
        List<JsonObject> part = items.subList(Math.min(offset, items.size()), Math.min(items.size(), offset + limit));
        boolean more = offset + limit < items.size();
        return o("count", items.size(), "has_more", more, "next", more ? "?offset=" + (offset + limit) + "&limit=" + limit : null,
                "previous", offset > 0 ? "?offset=" + Math.max(0, offset - limit) + "&limit=" + limit : null, "results", ja(part));
    }

    private String date(int days) { return day0.plusDays(days).toString(); }

    private static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    private static String num(double v) { return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(Math.round(v * 100) / 100.0); }

    private static boolean has(JsonObject o, String k, String text) { return s(o, k).toLowerCase().contains(text.toLowerCase()); }

    static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String md5(byte[] b) {
        try { return String.format("%032x", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(b))); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---------------------------------------------------------------- users and sessions

    private String tokenOf(JsonObject u) { return "t" + s(u, "id") + "-" + sha256("session:" + s(u, "id") + ":" + s(u, "pw")).substring(0, 32); }

    private JsonObject userOfToken(String token) {
        if (token == null || token.isEmpty() || loggedOut.contains(token)) return null;
        for (JsonObject u : list("users")) if (tokenOf(u).equals(token)) return u;
        return null;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : list("users")) if (s(u, "phone").equals(phone)) return u;
        return null;
    }

    private JsonObject role(JsonObject u) { return u.getAsJsonArray("roles").get(i(u, "role_idx")).getAsJsonObject(); }

    private String roleTitle(JsonObject role) { return s(byId("roles", s(role, "role_id")), "title"); }

    /** The user as UserBean reads it, with credits, activity and medals computed from what was stored. */
    private JsonObject userView(JsonObject u) {
        JsonObject role = role(u);
        double[] c = credits(u);
        JsonObject t = db.getAsJsonObject("credit_target");
        int active = activeScore(u);
        int unread = 0;
        for (JsonObject l : letters(u)) if (!read(u, "letter", s(l, "id"))) unread++;
        JsonObject v = pick(u, "id", "name", "phone", "job", "sex", "birthday", "identity_card", "politics", "nation", "education", "work_time", "first_login");
        v.addProperty("avatar_url", s(u, "avatar_url"));
        v.addProperty("dept_title", s(byId("departments", s(role, "department_id")), "title"));
        v.addProperty("role_title", roleTitle(role));
        v.addProperty("is_admin", s(role, "role_id").equals("3") ? "1" : "0");
        v.addProperty("is_pre_trial", s(role, "role_id").equals("2") ? "1" : "0");
        v.addProperty("admin_status", u.getAsJsonArray("roles").size() > 1 ? "1" : "0");
        v.addProperty("is_default_identity", u.has("is_default_identity") ? s(u, "is_default_identity") : "1");
        v.addProperty("required_credit", num(c[0]));
        v.addProperty("elective_credit", num(c[1]));
        v.addProperty("required_sum_credit", num(d(t, "required")));
        v.addProperty("elective_sum_credit", num(d(t, "elective")));
        v.addProperty("sum_credit", num(c[0] + c[1]));
        v.addProperty("is_qualified", c[0] >= d(t, "required") && c[1] >= d(t, "elective") ? "1" : "0");
        v.addProperty("is_exam", String.valueOf(examOpen(u)));
        v.addProperty("is_lock", "0");
        v.addProperty("user_opt", roleTitle(role));
        v.addProperty("active_num", String.valueOf(active));
        v.addProperty("medal_num", String.valueOf(where("medals", m -> active >= i(m, "active")).size()));
        v.addProperty("message_unread", String.valueOf(unread));
        v.addProperty("security_level", "3");
        return v;
    }

    private void activity(JsonObject u, String type, String title) {
        arr("activities").add(o("user_id", i(u, "id"), "type", type, "title", title, "ts", System.currentTimeMillis() / 1000));
    }

    private long activityTime(JsonObject a) {
        return a.has("ts") ? a.get("ts").getAsLong() : day0.plusDays(i(a, "t")).atTime(9, 0).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    private int activeScore(JsonObject u) {
        int sum = 0;
        for (JsonObject a : where("activities", a -> s(a, "user_id").equals(s(u, "id")))) sum += i(db.getAsJsonObject("activity_scores"), s(a, "type"));
        return sum;
    }

    /** Marks (kind, id) as read by the user; returns whether it had been read before. */
    private boolean markRead(JsonObject u, String kind, String id) {
        boolean was = read(u, kind, id);
        if (!was) arr("reads").add(o("user_id", i(u, "id"), "kind", kind, "id", id));
        return was;
    }

    private boolean read(JsonObject u, String kind, String id) {
        return !where("reads", x -> s(x, "user_id").equals(s(u, "id")) && s(x, "kind").equals(kind) && s(x, "id").equals(id)).isEmpty();
    }

    // ---------------------------------------------------------------- enrolments and progress

    private JsonObject enrol(JsonObject u, String type, Object id) {
        for (JsonObject e : list("enrolls"))
            if (s(e, "user_id").equals(s(u, "id")) && s(e, "type").equals(type) && s(e, "id").equals(String.valueOf(id))) return e;
        return null;
    }

    private JsonObject enrolNew(JsonObject u, String type, Object id) {
        JsonObject e = enrol(u, type, id);
        if (e == null) {
            e = o("user_id", i(u, "id"), "type", type, "id", String.valueOf(id));
            arr("enrolls").add(e);
            activity(u, "enroll", "报名学习");
        }
        return e;
    }

    private void unenrol(JsonObject u, String type, String csv) {
        Set<String> set = ids(csv);
        for (JsonObject e : list("enrolls"))
            if (s(e, "user_id").equals(s(u, "id")) && s(e, "type").equals(type) && set.contains(s(e, "id"))) arr("enrolls").remove(e);
    }

    private List<JsonObject> enrolled(JsonObject u, String type) {
        return where("enrolls", e -> s(e, "user_id").equals(s(u, "id")) && s(e, "type").equals(type));
    }

    /** Watched minutes of a video, one 0/1 entry a minute. */
    private int[] minutes(JsonObject u, JsonObject v) {
        int[] m = new int[Math.max(1, i(v, "period"))];
        JsonObject e = u == null ? null : enrol(u, "video", s(v, "id"));
        if (e != null && e.has("minutes")) {
            JsonArray a = e.getAsJsonArray("minutes");
            for (int k = 0; k < m.length && k < a.size(); k++) m[k] = a.get(k).getAsInt();
        }
        return m;
    }

    private double progress(JsonObject u, String type, JsonObject x) {
        if (u == null) return 0;
        JsonObject e = enrol(u, type, s(x, "id"));
        switch (type) {
            case "video": {
                int[] m = minutes(u, x);
                int sum = 0;
                for (int k : m) sum += k;
                return (double) sum / m.length;
            }
            case "book": {
                int total = bookText(x).length();
                return e == null || total == 0 ? 0 : Math.min(1, d(e, "words") / total);
            }
            case "track": return e != null && i(e, "done") == 1 ? 1 : 0;
            case "album": {
                List<JsonObject> ts = where("tracks", t -> s(t, "album_id").equals(s(x, "id")));
                int done = 0;
                for (JsonObject t : ts) if (progress(u, "track", t) >= 1) done++;
                return ts.isEmpty() ? 0 : (double) done / ts.size();
            }
            default: return 0;
        }
    }

    private double obtained(JsonObject u, String type, JsonObject x) {
        double credit = d(x, type.equals("video") ? "video_credit" : "credit");
        return progress(u, type, x) >= 1 ? credit : 0;
    }

    /** Credits obtained: [required, elective]. */
    private double[] credits(JsonObject u) {
        double[] c = new double[2];
        for (String type : new String[]{"video", "book", "track"})
            for (JsonObject e : enrolled(u, type)) {
                JsonObject x = byId(type + "s", s(e, "id"));
                if (x == null) continue;
                JsonObject req = type.equals("track") ? byId("albums", s(x, "album_id")) : x;
                c[i(req, "is_required") == 1 ? 0 : 1] += obtained(u, type, x);
            }
        for (JsonObject ex : list("exams")) if (best(u, s(ex, "id")) != null && passed(ex, best(u, s(ex, "id")))) c[0] += d(ex, "exam_credit");
        return c;
    }

    // ---------------------------------------------------------------- resource views

    private String media(Req r, String kind, Object id) { return r.base + "media/" + kind + "-" + id + ".wav"; }

    private int views(String key) { Integer n = views.get(key); return n == null ? 0 : n; }

    private double rate(String type, String id) {
        List<JsonObject> g = where("grades", x -> s(x, "resource_type").equals(type) && s(x, "resource_id").equals(id));
        double sum = 0;
        for (JsonObject x : g) sum += d(x, "grade");
        return g.isEmpty() ? 0 : Math.round(sum / g.size() * 10) / 10.0;
    }

    private boolean rated(JsonObject u, String type, String id) {
        return u != null && !where("grades", x -> s(x, "user_id").equals(s(u, "id")) && s(x, "resource_type").equals(type) && s(x, "resource_id").equals(id)).isEmpty();
    }

    private int commentCount(int type, String id) {
        return where("comments", c -> i(c, "comments_type") == type && s(c, "comments_id").equals(id)).size();
    }

    private JsonObject video(Req r, JsonObject v, JsonObject u) {
        String id = s(v, "id");
        double p = progress(u, "video", v);
        JsonObject o = pick(v, "id", "title", "lecture", "lecture_desc", "period", "video_credit", "desc", "created_time", "is_required", "review_status");
        o.addProperty("cover", "");
        o.addProperty("video_link", media(r, "video", id));
        o.addProperty("link", media(r, "video", id));
        o.addProperty("duration", String.valueOf(i(v, "period") * 60));
        o.addProperty("click_num", views("video" + id));
        o.addProperty("rate_num", rate("1", id));
        o.addProperty("message_num", commentCount(2, id));
        o.addProperty("is_click", 1);
        o.addProperty("resource_type", 1);
        o.addProperty("progress", num(p));
        o.addProperty("obtain_credit", num(obtained(u, "video", v)));
        o.addProperty("is_enroll", u != null && enrol(u, "video", id) != null ? "1" : "0");
        return o;
    }

    private String bookText(JsonObject b) {
        JsonObject files = db.getAsJsonObject("files");
        return files.has(s(b, "file")) ? files.get(s(b, "file")).getAsString() : "";
    }

    /** Chapters of a book's text: a line starting with 第...章 opens a chapter; words is its length in chars. */
    private List<JsonObject> chapters(JsonObject b, JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject e = u == null ? null : enrol(u, "book", s(b, "id"));
        int pos = 0, start = 0;
        String text = bookText(b);
        String title = null;
        for (String line : text.split("(?<=\n)")) {
            if (line.trim().matches("第.{1,4}章.*")) {
                if (title != null) l.add(chapter(title, start, pos, e));
                title = line.trim();
                start = pos;
            }
            pos += line.length();
        }
        if (title != null) l.add(chapter(title, start, pos, e));
        return l;
    }

    private static JsonObject chapter(String title, int start, int end, JsonObject e) {
        return o("title", title, "words", String.valueOf(end - start), "is_read", e != null && d(e, "words") > start ? "1" : "0");
    }

    private JsonObject book(Req r, JsonObject b, JsonObject u) {
        String id = s(b, "id");
        JsonObject e = u == null ? null : enrol(u, "book", id);
        JsonObject o = pick(b, "id", "title", "author", "desc", "credit", "comment_credit", "created_time", "is_required");
        o.addProperty("cover", "");
        o.addProperty("link", s(b, "file").isEmpty() ? "" : r.base + "files/" + s(b, "file"));
        o.addProperty("is_click", 1);
        o.addProperty("resource_type", 2);
        o.addProperty("rate_num", rate("2", id));
        o.addProperty("message_num", commentCount(1, id));
        o.addProperty("pv", String.valueOf(views("book" + id)));
        o.addProperty("progress", num(progress(u, "book", b)));
        o.addProperty("obtain_credit", num(obtained(u, "book", b)));
        o.addProperty("is_enroll", e != null ? "1" : "0");
        o.addProperty("total_words", String.valueOf(bookText(b).length()));
        o.addProperty("words", e == null ? "0" : String.valueOf(i(e, "words")));
        return o;
    }

    /** Album and track in both spellings, the snake_case the server uses and the SDK's camelCase. */
    private static JsonObject xm(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : new ArrayList<>(o.entrySet()))
            if (e.getKey().contains("_")) {
                StringBuilder sb = new StringBuilder();
                for (String w : e.getKey().split("_")) sb.append(sb.length() == 0 ? w : w.isEmpty() ? "" : Character.toUpperCase(w.charAt(0)) + w.substring(1));
                if (!o.has(sb.toString())) o.add(sb.toString(), e.getValue());
            }
        return o;
    }

    private JsonObject album(Req r, JsonObject a, JsonObject u) {
        String id = s(a, "id");
        JsonObject o = pick(a, "id", "album_title", "album_intro", "album_tags", "category_name");
        o.addProperty("kind", "album");
        for (String size : new String[]{"small", "middle", "large"}) o.addProperty("cover_url_" + size, "");
        o.addProperty("include_track_count", where("tracks", t -> s(t, "album_id").equals(id)).size());
        o.addProperty("play_count", views("album" + id));
        o.addProperty("album_id", id);
        o.addProperty("progress", num(progress(u, "album", a)));
        double credit = 0;
        for (JsonObject t : where("tracks", t -> s(t, "album_id").equals(id))) credit += obtained(u, "track", t);
        o.addProperty("obtain_credit", num(credit));
        return xm(o);
    }

    private JsonObject track(Req r, JsonObject t, JsonObject u) {
        String id = s(t, "id");
        JsonObject a = byId("albums", s(t, "album_id"));
        JsonObject o = pick(t, "id", "track_title", "track_tags", "duration");
        o.addProperty("data_id", i(t, "id"));
        o.addProperty("kind", "track");
        o.addProperty("track_intro", s(a, "album_intro"));
        for (String size : new String[]{"small", "middle", "large"}) o.addProperty("cover_url_" + size, "");
        o.addProperty("play_count", views("track" + id));
        for (String q : new String[]{"play_url", "play_url_32", "play_url_64", "play_url_24_m4a", "play_url_64_m4a", "download_url"}) o.addProperty(q, media(r, "track", id));
        JsonObject sub = xm(o("id", i(a, "id"), "album_id", i(a, "id"), "album_title", s(a, "album_title"), "cover_url_small", "", "cover_url_middle", "", "cover_url_large", ""));
        o.add("subordinated_album", sub);
        o.add("album", sub);
        o.addProperty("category_name", s(a, "category_name"));
        o.addProperty("progress", num(progress(u, "track", t)));
        // What the SDK's track carries for the app: seconds heard (live_room_id) and percent heard (charge_file_size).
        JsonObject e = u == null ? null : enrol(u, "track", id);
        o.addProperty("live_room_id", e == null ? 0 : i(e, "last_point"));
        o.addProperty("charge_file_size", progress(u, "track", t) >= 1 ? 100 : (e == null ? 0 : i(e, "last_point")) * 100 / Math.max(1, i(t, "duration")));
        o.addProperty("obtain_credit", num(obtained(u, "track", t)));
        return xm(o);
    }

    private JsonObject column(JsonObject c, JsonObject u) {
        JsonObject o = pick(c, "id", "title", "subtitle", "content", "created_time");
        o.addProperty("cover_app", "");
        o.addProperty("updated_time", s(c, "created_time"));
        o.addProperty("resource_type", 100);
        o.addProperty("is_enroll", u != null && enrol(u, "column", s(c, "id")) != null);
        return o;
    }

    /** Class status from today: 0 before enrolment, 1 enrolling, 2 enrolment closed, 3 training, 4 ended. */
    private int classStatus(JsonObject c) {
        LocalDate t = LocalDate.now();
        if (t.isBefore(day0.plusDays(i(c, "enroll_start")))) return 0;
        if (!t.isAfter(day0.plusDays(i(c, "enroll_end")))) return 1;
        if (t.isBefore(day0.plusDays(i(c, "start")))) return 2;
        return t.isAfter(day0.plusDays(i(c, "end"))) ? 4 : 3;
    }

    private JsonObject student(JsonObject c, JsonObject u) {
        for (JsonElement e : c.getAsJsonArray("students"))
            if (s(e.getAsJsonObject(), "user_id").equals(s(u, "id"))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject classView(JsonObject c, JsonObject u) {
        int status = classStatus(c);
        JsonObject st = u == null ? null : student(c, u);
        int es;
        if (st == null) es = status == 1 ? 3 : status == 0 ? 1 : 6;
        else if (i(st, "status") == 0) es = 2;
        else if (i(st, "status") == 2) es = status == 1 ? 4 : 6;
        else es = status >= 3 ? 7 : 5;
        JsonObject ex = byId("exams", s(c, "exam_id"));
        JsonObject best = u == null || ex == null ? null : best(u, s(ex, "id"));
        boolean videosDone = true;
        for (JsonElement v : c.getAsJsonArray("videos")) videosDone &= progress(u, "video", byId("videos", v.getAsString())) >= 1;
        JsonObject o = pick(c, "id", "title", "desc", "c_unit", "z_unit", "train_type", "train_place", "exam_id");
        o.addProperty("picture", "");
        o.addProperty("enroll_start_time", date(i(c, "enroll_start")));
        o.addProperty("enroll_end_time", date(i(c, "enroll_end")));
        o.addProperty("start_time", date(i(c, "start")));
        o.addProperty("end_time", date(i(c, "end")));
        o.addProperty("train_days", String.valueOf(i(c, "end") - i(c, "start") + 1));
        o.addProperty("status", status);
        o.addProperty("enroll_status", es);
        o.addProperty("is_exam", ex != null);
        o.addProperty("video_complete", videosDone);
        o.addProperty("is_experience_show", st != null && i(st, "status") == 1);
        o.addProperty("high_score_id", best == null ? "0" : s(best, "id"));
        o.addProperty("high_score", best == null ? "0" : num(d(best, "score")));
        o.addProperty("exam_start_time", ex == null ? "" : date(i(ex, "start")) + " 00:00:00");
        o.addProperty("exam_end_time", ex == null ? "" : date(i(ex, "end")) + " 23:59:59");
        o.addProperty("student_num", String.valueOf(where("users", x -> student(c, x) != null && i(student(c, x), "status") == 1).size()));
        return o;
    }

    private JsonObject userCard(JsonObject x) {
        double[] c = credits(x);
        int days = 0;
        for (JsonObject cl : list("classes")) {
            JsonObject st = student(cl, x);
            if (st != null && i(st, "status") == 1) days += i(cl, "end") - i(cl, "start") + 1;
        }
        return o("id", s(x, "id"), "user_id", s(x, "id"), "name", s(x, "name"), "phone", s(x, "phone"), "job", s(x, "job"), "sex", s(x, "sex"),
                "avatar_url", s(x, "avatar_url"), "credit", num(c[0] + c[1]), "total_training_days", String.valueOf(days));
    }

    private JsonObject comment(JsonObject c, JsonObject u, Req r) {
        JsonObject w = byId("users", s(c, "user_id"));
        boolean mine = u != null && s(c, "user_id").equals(s(u, "id"));
        JsonArray favs = c.getAsJsonArray("favs");
        boolean fav = u != null && favs.contains(new JsonPrimitive(i(u, "id")));
        int type = i(c, "comments_type");
        String rid = s(c, "comments_id");
        JsonObject res = type == 1 ? byId("books", rid) : type == 2 ? byId("videos", rid) : type == 5 ? byId("classes", rid) : type == 4 ? article(rid) : byId("articles", rid);
        JsonObject o = pick(c, "id", "content", "created_time", "status", "reply");
        o.addProperty("updated_time", s(c, "created_time"));
        o.addProperty("name", s(w, "name"));
        o.addProperty("user_name", s(w, "name"));
        o.addProperty("author", s(w, "name"));
        o.addProperty("avatar_url", s(w, "avatar_url"));
        o.addProperty("user_avatar_url", s(w, "avatar_url"));
        o.addProperty("headurl", s(w, "avatar_url"));
        o.addProperty("fav_num", favs.size());
        o.addProperty("fav", fav ? 1 : 0);
        o.addProperty("is_edit", mine ? "1" : "0");
        o.addProperty("is_del", mine ? 1 : 0);
        o.addProperty("resource", s(res, "title"));
        o.addProperty("resource_type", type);
        o.addProperty("resource_id", rid);
        o.addProperty("video_link", type == 2 ? media(r, "video", rid) : "");
        return o;
    }

    /** A periodical article with its issue and periodical, or null. */
    private JsonObject article(String id) {
        for (JsonObject p : list("periodicals"))
            for (JsonElement is : p.getAsJsonArray("issues"))
                for (JsonElement a : is.getAsJsonObject().getAsJsonArray("articles"))
                    if (s(a.getAsJsonObject(), "id").equals(id)) {
                        JsonObject o = a.getAsJsonObject().deepCopy();
                        o.addProperty("provider", s(p, "provider"));
                        o.addProperty("publish_time", s(is.getAsJsonObject(), "publish_time"));
                        return o;
                    }
        return null;
    }

    private JsonObject issue(String id) {
        for (JsonObject p : list("periodicals"))
            for (JsonElement is : p.getAsJsonArray("issues")) if (s(is.getAsJsonObject(), "id").equals(id)) return is.getAsJsonObject();
        return null;
    }

    private JsonObject periodical(JsonObject p) {
        JsonArray nums = new JsonArray();
        for (JsonElement is : p.getAsJsonArray("issues"))
            nums.add(o("id", i(is.getAsJsonObject(), "id"), "periodical_id", i(p, "id"), "number", i(is.getAsJsonObject(), "number"),
                    "publish_time", s(is.getAsJsonObject(), "publish_time"), "year", s(is.getAsJsonObject(), "year"), "cover", ""));
        JsonObject o = pick(p, "id", "title", "provider");
        o.addProperty("cover", "");
        o.addProperty("number", p.getAsJsonArray("issues").size());
        o.add("periodical_num", nums);
        return o;
    }

    private List<JsonObject> letters(JsonObject u) {
        return where("stationletters", l -> i(l, "user_id") == 0 || s(l, "user_id").equals(s(u, "id")));
    }

    // ---------------------------------------------------------------- exams

    private List<JsonObject> records(JsonObject u, String examId) {
        return where("exam_records", x -> s(x, "user_id").equals(s(u, "id")) && s(x, "exam_id").equals(examId));
    }

    /** The user's handed-in record with the best score, or null. */
    private JsonObject best(JsonObject u, String examId) {
        JsonObject b = null;
        for (JsonObject x : records(u, examId)) if (x.has("score") && (b == null || d(x, "score") > d(b, "score"))) b = x;
        return b;
    }

    private static boolean passed(JsonObject ex, JsonObject rec) { return d(rec, "score") >= d(ex, "pass_score"); }

    /** 1 regular exam open, 2 make-up open, 0 none open. */
    private int examType(JsonObject ex) {
        LocalDate t = LocalDate.now();
        if (!t.isBefore(day0.plusDays(i(ex, "start"))) && !t.isAfter(day0.plusDays(i(ex, "end")))) return 1;
        if (ex.has("make_up_start") && !t.isBefore(day0.plusDays(i(ex, "make_up_start"))) && !t.isAfter(day0.plusDays(i(ex, "make_up_end")))) return 2;
        return 0;
    }

    /** Whether the exam of a class the user is enrolled in is open today. */
    private boolean examOpen(JsonObject u) {
        for (JsonObject c : list("classes")) {
            JsonObject st = student(c, u), ex = byId("exams", s(c, "exam_id"));
            if (st != null && i(st, "status") == 1 && ex != null && examType(ex) != 0) return true;
        }
        return false;
    }

    private JsonObject paper(JsonObject ex, JsonObject rec, boolean review) {
        JsonArray qs = new JsonArray();
        JsonObject answers = rec.getAsJsonObject("answers");
        for (JsonElement e : ex.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject v = pick(q, "id", "title", "score", "question_type", "option");
            String a = answers.has(s(q, "id")) ? answers.get(s(q, "id")).getAsString() : "";
            v.addProperty("answer_id", a);
            v.addProperty("alreadyPostAnswer", a);
            if (review) v.addProperty("is_correct", ids(a).equals(ids(s(q, "answer"))));
            qs.add(v);
        }
        return o("exam_time", s(ex, "exam_time"), "user_paper_record_id", s(rec, "id"), "question", qs);
    }

    // ---------------------------------------------------------------- search

    private static final String[][] KINDS = {{"1", "video"}, {"2", "book"}, {"100", "column"}, {"50", "class"}, {"21", "album"}, {"22", "track"}};

    private List<JsonObject> searchKind(Req r, String kind, JsonObject u) {
        String word = r.s("word"), cat = r.s("category"), src = r.s("source_id"), ord = r.s("ordering");
        List<JsonObject> out = new ArrayList<>();
        switch (kind) {
            case "video":
                for (JsonObject v : list("videos"))
                    if (s(v, "review_status").equals("1") && (has(v, "title", word) || has(v, "lecture", word) || has(v, "desc", word))
                            && (cat.isEmpty() || s(v, "category_id").equals(cat)) && (src.isEmpty() || ids(src).contains(s(v, "source_id")))) out.add(video(r, v, u));
                break;
            case "book":
                for (JsonObject b : list("books"))
                    if ((has(b, "title", word) || has(b, "author", word) || has(b, "desc", word))
                            && (cat.isEmpty() || s(b, "category_id").equals(cat)) && (src.isEmpty() || ids(src).contains(s(b, "source_id")))) {
                        JsonObject o = book(r, b, u);
                        o.addProperty("click_num", o.get("pv").getAsString());
                        out.add(o);
                    }
                break;
            case "column":
                for (JsonObject c : list("columns"))
                    if (has(c, "title", word) || has(c, "content", word)) {
                        JsonObject o = column(c, u);
                        o.addProperty("is_enroll", o.get("is_enroll").getAsBoolean() ? "1" : "0");
                        o.addProperty("publish_time", s(c, "created_time"));
                        out.add(o);
                    }
                break;
            case "class":
                for (JsonObject c : list("classes"))
                    if (has(c, "title", word) || has(c, "desc", word)) {
                        JsonObject o = classView(c, u);
                        o.addProperty("resource_type", 50);
                        for (String k : new String[]{"status", "enroll_status", "is_exam", "video_complete", "is_experience_show"}) o.addProperty(k, s(o, k));
                        out.add(o);
                    }
                break;
            case "album":
                for (JsonObject a : list("albums"))
                    if (has(a, "album_title", word) || has(a, "album_intro", word) || has(a, "album_tags", word)) {
                        JsonObject o = album(r, a, u);
                        o.add("album_data", album(r, a, u));
                        o.add("title", o.get("album_title"));
                        o.add("desc", o.get("album_intro"));
                        o.addProperty("cover", "");
                        o.addProperty("resource_type", 21);
                        out.add(o);
                    }
                break;
            default:
                for (JsonObject t : list("tracks"))
                    if (has(t, "track_title", word) || has(t, "track_tags", word)) {
                        JsonObject o = track(r, t, u);
                        o.add("track_data", track(r, t, u));
                        o.add("title", o.get("track_title"));
                        o.addProperty("cover", "");
                        o.addProperty("resource_type", 22);
                        out.add(o);
                    }
        }
        // "-field" sorts descending, a bare field ascending
        Comparator<JsonObject> by = ord.contains("created") || ord.contains("time") ? Comparator.comparing((JsonObject x) -> s(x, "created_time"))
                : ord.contains("click") || ord.contains("pv") || ord.contains("hot") ? Comparator.comparing((JsonObject x) -> d(x, "click_num"))
                : ord.contains("rate") || ord.contains("grade") ? Comparator.comparing((JsonObject x) -> d(x, "rate_num")) : null;
        if (by != null) out.sort(ord.startsWith("-") ? by.reversed() : by);
        return out;
    }

    private Object search(Req r) {
        JsonObject u = r.user();
        JsonObject data = new JsonObject();
        for (String[] k : KINDS)
            if (r.s("type").isEmpty() || ids(r.s("type")).contains(k[0])) data.add(k[1], page(r, searchKind(r, k[1], u)));
        return data;
    }

    // ---------------------------------------------------------------- routes

    private void get(String path, Handler h) { routes.add(new Route("GET", path, h)); }
    private void post(String path, Handler h) { routes.add(new Route("POST", path, h)); }
    private void put(String path, Handler h) { routes.add(new Route("PUT", path, h)); }
    private void patch(String path, Handler h) { routes.add(new Route("PATCH", path, h)); }
    private void delete(String path, Handler h) { routes.add(new Route("DELETE", path, h)); }

    private void routes() {
        // ---- account
        post("user/login", r -> {
            JsonObject u = userByPhone(r.s("phone"));
            if (r.s("use").equals("1")) {
                if (u == null || !r.s("password").equals(smsCodes.get(r.s("phone")))) throw new Fail(1, "验证码错误");
                smsCodes.remove(r.s("phone"));
            } else if (u == null || !r.s("password").equalsIgnoreCase(s(u, "pw"))) throw new Fail(1, "用户名或密码错误");
            loggedOut.remove(tokenOf(u));
            activity(u, "login", "登录学习平台");
            JsonObject v = userView(u);
            v.addProperty("access_token", tokenOf(u));
            r.msg = "登录成功";
            return v;
        });
        post("user/send_code", r -> {
            if (!r.s("phone").matches("1\\d{10}")) throw new Fail(1, "手机号格式不正确");
            if (userByPhone(r.s("phone")) == null) throw new Fail(1, "该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(r.s("phone"), code);
            System.out.println("SMS code for " + r.s("phone") + ": " + code);
            r.msg = "验证码已发送";
            return null;
        });
        post("user/modify-pwd", r -> {
            JsonObject u = userByPhone(r.s("phone"));
            if (u == null) throw new Fail(1, "该手机号未注册");
            if (!r.s("code").equals(smsCodes.get(r.s("phone")))) throw new Fail(1, "验证码错误");
            if (!r.s("new_password").matches("[0-9a-fA-F]{64}")) throw new Fail(1, "密码格式不正确");
            smsCodes.remove(r.s("phone"));
            u.addProperty("pw", r.s("new_password").toLowerCase());
            r.msg = "密码修改成功";
            return null;
        });
        get("user-info", r -> userView(r.user()));
        get("user/login-out", r -> {
            if (userOfToken(r.s("access_token")) == null) throw new Fail(110, "登录已过期，请重新登录");
            loggedOut.add(r.s("access_token"));
            r.msg = "已退出登录";
            return null;
        });
        post("user/modify-info", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"job", "sex", "identity_card", "birthday", "politics", "nation", "education", "work_time"})
                if (r.p.containsKey(k)) u.addProperty(k, r.s(k));
            u.addProperty("first_login", "0");
            r.msg = "修改成功";
            return userView(u);
        });
        post("upload/avatar", r -> {
            JsonObject u = r.user();
            String url = upload(r, "avatar");
            u.addProperty("avatar_url", url);
            return new Raw(o("success", true, "code", 0, "msg", "头像上传成功", "url", url));
        });
        post("upload/file", r -> {
            r.user();
            return new Raw(o("success", true, "code", 0, "msg", "上传成功", "url", upload(r, "file")));
        });
        get("switch_department_role", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : r.user().getAsJsonArray("roles")) {
                JsonObject ro = e.getAsJsonObject();
                a.add(o("title", s(byId("departments", s(ro, "department_id")), "title") + " " + roleTitle(ro), "department_id", s(ro, "department_id"), "role_id", s(ro, "role_id")));
            }
            return a;
        });
        put("switch_department_role", r -> {
            JsonObject u = r.user();
            JsonArray roles = u.getAsJsonArray("roles");
            for (int k = 0; k < roles.size(); k++) {
                JsonObject ro = roles.get(k).getAsJsonObject();
                if (s(ro, "department_id").equals(r.s("department_id")) && s(ro, "role_id").equals(r.s("role_id"))) {
                    u.addProperty("role_idx", k);
                    u.addProperty("is_default_identity", "1");
                    JsonObject v = userView(u);
                    JsonObject dep = byId("departments", s(ro, "department_id"));
                    r.msg = "切换成功";
                    return o("is_admin", s(v, "is_admin"), "is_pre_trial", s(v, "is_pre_trial"),
                            "department", o("id", s(dep, "id"), "title", s(dep, "title")), "role", o("id", s(ro, "role_id"), "title", roleTitle(ro)));
                }
            }
            throw new Fail(1, "没有该身份");
        });
        post("generate/qrcode", r -> {
            JsonObject u = r.user();
            if (r.s("login_uuid").isEmpty()) throw new Fail(1, "二维码无效");
            arr("qr_logins").add(o("login_uuid", r.s("login_uuid"), "user_id", i(u, "id"), "time", now()));
            r.msg = "扫码登录成功";
            return null;
        });
        post("version", r -> {
            JsonObject v = db.getAsJsonObject("version");
            boolean old = compareVersions(r.s("version_name"), s(v, "version_name")) < 0;
            JsonObject o = pick(v, "version_name", "content");
            o.addProperty("app_force_upgrade", old ? "2" : "3");
            o.addProperty("app_url", r.base + "files/" + s(v, "apk"));
            o.addProperty("apk_md5", md5(s(db.getAsJsonObject("files"), s(v, "apk")).getBytes(StandardCharsets.UTF_8)));
            return o;
        });
        get("about", r -> o("content", s(db, "about")));
        get("options", r -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"education", "nation", "politics"}) {
                JsonArray a = new JsonArray();
                JsonArray src = db.getAsJsonArray(k);
                for (int n = 0; n < src.size(); n++) a.add(o("value", n + 1, "text", src.get(n).getAsString()));
                o.add(k, a);
            }
            for (String k : new String[]{"source_academy", "video_source", "book_source", "album_source", "track_source"}) o.add(k, db.get("sources"));
            List<JsonObject> cols = new ArrayList<>();
            for (JsonObject c : list("columns")) cols.add(o("id", s(c, "id"), "title", s(c, "title"), "cover", ""));
            o.add("column", ja(cols));
            return o;
        });
        get("my_interest", r -> {
            Set<String> mine = myInterests(r.user());
            JsonArray a = new JsonArray();
            for (JsonObject g : list("interests")) {
                JsonArray st = new JsonArray();
                for (JsonElement e : g.getAsJsonArray("structure"))
                    st.add(o("id", s(e.getAsJsonObject(), "id"), "title", s(e.getAsJsonObject(), "title"), "is_check", mine.contains(s(e.getAsJsonObject(), "id")) ? "1" : "0"));
                a.add(o("id", s(g, "id"), "title", s(g, "title"), "structure", st));
            }
            return a;
        });
        post("my_interest", r -> {
            JsonObject u = r.user();
            for (JsonObject m : where("my_interests", m -> s(m, "user_id").equals(s(u, "id")))) arr("my_interests").remove(m);
            JsonArray a = new JsonArray();
            for (String x : ids(r.s("interest_ids"))) a.add(Integer.parseInt(x));
            arr("my_interests").add(o("user_id", i(u, "id"), "ids", a));
            r.msg = "保存成功";
            return null;
        });
        post("push/reg", r -> {
            if (r.s("reg_id").isEmpty()) throw new Fail(1, "缺少 reg_id");
            arr("push_regs").add(o("user_id", r.s("user_id"), "reg_id", r.s("reg_id")));
            return null;
        });
        get("heartbeat", this::heartbeat);

        // ---- home, categories, videos
        get("category", r -> {
            List<JsonObject> l = new ArrayList<>();
            l.add(o("id", "", "title", "全部"));
            for (JsonObject c : list("categories")) l.add(o("id", s(c, "id"), "title", s(c, "title")));
            return o("count", l.size(), "results", ja(l));
        });
        get("recommend/index", r -> {
            JsonObject u = r.user();
            JsonObject d = new JsonObject();
            List<JsonObject> banners = new ArrayList<>();
            for (JsonObject b : list("banners")) {
                JsonObject o = b.deepCopy();
                o.addProperty("link", "");
                o.addProperty("img", "");
                o.addProperty("cover", "");
                o.addProperty("video_link", s(b, "resource_type").equals("1") ? media(r, "video", s(b, "resource_id")) : "");
                banners.add(o);
            }
            d.add("banner", ja(banners));
            List<JsonObject> classes = new ArrayList<>();
            for (JsonObject c : list("classes")) if (classStatus(c) <= 3) classes.add(classView(c, u));
            d.add("zjclass", ja(classes));
            List<JsonObject> cols = new ArrayList<>();
            for (JsonObject c : list("columns")) cols.add(column(c, u));
            d.add("column", ja(cols));
            d.add("pre_review_set", userView(u).get("is_pre_trial").getAsString().equals("1") ? ja(pretrials(r, u, "0")) : new JsonArray());
            List<JsonObject> req = new ArrayList<>(), rec = new ArrayList<>();
            for (JsonObject v : list("videos")) {
                if (!s(v, "review_status").equals("1")) continue;
                if (i(v, "is_required") == 1) req.add(video(r, v, u));
                if (i(v, "recommend") == 1) rec.add(video(r, v, u));
            }
            d.add("required_resource", ja(req));
            d.add("video", ja(rec));
            List<JsonObject> books = new ArrayList<>();
            for (JsonObject b : list("books")) books.add(book(r, b, u));
            books.sort(Comparator.comparing((JsonObject x) -> s(x, "created_time")).reversed());
            d.add("book", ja(books.subList(0, Math.min(4, books.size()))));
            List<JsonObject> albums = new ArrayList<>();
            for (JsonObject a : list("albums")) albums.add(album(r, a, u));
            d.add("album", ja(albums));
            List<JsonObject> tracks = new ArrayList<>();
            for (JsonObject e : enrolled(u, "track")) tracks.add(track(r, need("tracks", s(e, "id"), "声音"), u));
            d.add("enroll_track", ja(tracks));
            return d;
        });
        get("video/whole", r -> {
            JsonObject u = r.user();
            JsonArray a = new JsonArray();
            a.add(videoGroup(r, u, 0, "推荐视频", v -> i(v, "recommend") == 1));
            for (JsonObject c : list("categories"))
                a.add(videoGroup(r, u, i(c, "id"), s(c, "title"), v -> s(v, "category_id").equals(s(c, "id")) && i(v, "micro") == 0));
            return a;
        });
        get("video/all", r -> videoList(r, v -> i(v, "micro") == 0));
        get("video/micro", r -> videoList(r, v -> i(v, "micro") == 1));
        get("recommend/video", r -> videoList(r, v -> i(v, "recommend") == 1));
        get("videodetail/{id}", r -> {
            JsonObject u = r.user();
            JsonObject v = need("videos", r.s("id"), "视频");
            views.put("video" + r.s("id"), views("video" + r.s("id")) + 1);
            JsonObject o = video(r, v, u);
            JsonObject e = enrol(u, "video", r.s("id"));
            o.addProperty("last_point", e == null ? "0" : s(e, "last_point").isEmpty() ? "0" : s(e, "last_point"));
            o.add("per_minute_group", GSON.toJsonTree(minutes(u, v)));
            o.addProperty("video_biaoqing_link", media(r, "video", r.s("id") + "-sd"));
            o.addProperty("video_size", num(i(v, "period") * 60 * 8000 / 1048576.0) + "M");
            o.addProperty("video_biaoqing_size", o.get("video_size").getAsString());
            o.addProperty("video_category", s(byId("categories", s(v, "category_id")), "title"));
            o.addProperty("is_rate", rated(u, "1", r.s("id")) ? "1" : "0");
            o.addProperty("download", media(r, "video", r.s("id")));
            JsonObject cl = null;
            for (JsonObject c : list("classes")) if (c.getAsJsonArray("videos").contains(new JsonPrimitive(i(v, "id")))) cl = c;
            JsonObject ex = cl == null ? null : byId("exams", s(cl, "exam_id"));
            JsonObject best = ex == null ? null : best(u, s(ex, "id"));
            o.addProperty("is_exam", ex != null);
            o.addProperty("exam_id", ex == null ? "" : s(ex, "id"));
            o.addProperty("high_score_id", best == null ? "0" : s(best, "id"));
            o.addProperty("high_score", best == null ? "0" : num(d(best, "score")));
            List<JsonObject> rel = new ArrayList<>();
            for (JsonObject x : list("videos"))
                if (!s(x, "id").equals(r.s("id")) && s(x, "category_id").equals(s(v, "category_id")) && s(x, "review_status").equals("1")) rel.add(video(r, x, u));
            o.add("relatevideo", ja(rel));
            return o;
        });
        get("videoprogress", r -> {
            JsonObject u = r.user();
            JsonObject v = need("videos", r.s("id"), "视频");
            JsonObject e = enrol(u, "video", r.s("id"));
            return o("last_point", e == null || s(e, "last_point").isEmpty() ? "0" : s(e, "last_point"), "progress", num(progress(u, "video", v)),
                    "obtain_credit", num(obtained(u, "video", v)), "per_minute_group", GSON.toJsonTree(minutes(u, v)));
        });
        post("videoenroll", r -> {
            JsonObject u = r.user();
            for (String id : ids(r.s("ids"))) { need("videos", id, "视频"); enrolNew(u, "video", id); }
            r.msg = "报名成功";
            return null;
        });
        delete("videocourselearning", r -> { unenrol(r.user(), "video", r.s("ids")); r.msg = "删除成功"; return null; });
        get("videocourselearning", r -> myVideos(r, p -> p < 1));
        get("videocoursecomplete", r -> myVideos(r, p -> p >= 1));
        get("compulsoryset", r -> page(r, map(where("videos", v -> i(v, "is_required") == 1 && s(v, "review_status").equals("1")), v -> video(r, v, r.user()))));
        get("video/lecture", r -> {
            JsonObject u = r.user();
            JsonObject f = need("forums", r.s("id"), "讲师");
            List<JsonObject> vs = new ArrayList<>();
            for (JsonObject v : list("videos"))
                if (s(v, "forum_id").equals(r.s("id")) && s(v, "review_status").equals("1")) {
                    JsonObject o = video(r, v, u);
                    o.addProperty("lecture_title", s(v, "lecture"));
                    o.addProperty("job", s(f, "job"));
                    vs.add(o);
                }
            return o("lecture_data", o("desc", s(f, "desc"), "cover", ""), "video_data", ja(vs));
        });
        get("forum", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : list("forums")) {
                List<JsonObject> vs = new ArrayList<>();
                for (JsonObject v : list("videos"))
                    if (s(v, "forum_id").equals(s(f, "id")) && s(v, "review_status").equals("1")) {
                        JsonObject o = video(r, v, u);
                        o.addProperty("lecture_title", s(v, "lecture"));
                        o.addProperty("job", s(f, "job"));
                        vs.add(o);
                    }
                l.add(o("id", s(f, "id"), "title", s(f, "title"), "job", s(f, "job"), "desc", s(f, "desc"), "cover", "", "video_list", ja(vs)));
            }
            return page(r, l);
        });
        get("search", this::search);

        // ---- comments, likes, grades
        get("comment", r -> {
            JsonObject u = r.user();
            String type = r.s("comments_type"), rid = r.s("resource_id");
            boolean me = r.s("is_me").equals("1");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : list("comments"))
                if ((type.isEmpty() || s(c, "comments_type").equals(type)) && (rid.isEmpty() || s(c, "comments_id").equals(rid))
                        && (!me || s(c, "user_id").equals(s(u, "id")))) l.add(comment(c, u, r));
            Collections.reverse(l);
            return page(r, l);
        });
        post("comment", r -> {
            JsonObject u = r.user();
            if (r.s("content").isEmpty()) throw new Fail(1, "评论内容不能为空");
            int type = r.n("comments_type", 0);
            String rid = r.s("comments_id");
            boolean known = type == 1 ? byId("books", rid) != null : type == 2 ? byId("videos", rid) != null : type == 5 ? byId("classes", rid) != null
                    : type == 4 ? article(rid) != null : byId("articles", rid) != null;
            if (!known) throw new Fail(1, "评论的资源不存在");
            JsonObject c = add("comments", o("user_id", i(u, "id"), "comments_type", type, "comments_id", rid, "content", r.s("content"),
                    "created_time", now(), "status", 1, "favs", new JsonArray()));
            activity(u, "comment", "发表评论");
            r.msg = "发表成功";
            return comment(c, u, r);
        });
        put("comment/{id}", r -> {
            JsonObject u = r.user();
            JsonObject c = need("comments", r.s("id"), "评论");
            if (!s(c, "user_id").equals(s(u, "id"))) throw new Fail(1, "只能修改自己的评论");
            c.addProperty("content", r.s("content"));
            r.msg = "修改成功";
            return comment(c, u, r);
        });
        delete("comment", r -> {
            JsonObject u = r.user();
            Set<String> set = ids(r.s("ids"));
            for (JsonObject c : list("comments"))
                if (set.contains(s(c, "id")) && s(c, "user_id").equals(s(u, "id"))) arr("comments").remove(c);
            r.msg = "删除成功";
            return null;
        });
        get("good/{id}", r -> {
            JsonObject u = r.user();
            JsonArray favs = need("comments", r.s("id"), "评论").getAsJsonArray("favs");
            JsonPrimitive me = new JsonPrimitive(i(u, "id"));
            if (favs.contains(me)) { favs.remove(me); r.msg = "已取消点赞"; } else { favs.add(me); r.msg = "点赞成功"; }
            return o("fav", favs.contains(me) ? 1 : 0, "fav_num", favs.size());
        });
        get("info_model_comment", r -> {
            requireAdmin(r.user());
            List<JsonObject> l = map(where("comments", c -> r.s("status").isEmpty() || s(c, "status").equals(r.s("status"))), c -> comment(c, r.user(), r));
            Collections.reverse(l);
            return page(r, l);
        });
        put("info_model_comment", r -> {
            requireAdmin(r.user());
            Set<String> set = ids(r.s("ids"));
            for (JsonObject c : list("comments"))
                if (set.contains(s(c, "id"))) { c.addProperty("status", r.n("use", 2)); c.addProperty("reply", r.s("content")); }
            r.msg = "审核成功";
            return null;
        });
        post("grade", r -> {
            JsonObject u = r.user();
            gradeTarget(r);
            for (JsonObject g : grades(u, r)) arr("grades").remove(g);
            arr("grades").add(o("user_id", i(u, "id"), "resource_type", r.s("resource_type"), "resource_id", r.s("resource_id"), "grade", Double.parseDouble(r.s("grade"))));
            r.msg = "评分成功";
            return o("rate_num", rate(r.s("resource_type"), r.s("resource_id")));
        });
        post("cancel/grade", r -> {
            JsonObject u = r.user();
            gradeTarget(r);
            List<JsonObject> g = grades(u, r);
            if (g.isEmpty()) throw new Fail(1, "尚未评分");
            for (JsonObject x : g) arr("grades").remove(x);
            r.msg = "已取消评分";
            return o("rate_num", rate(r.s("resource_type"), r.s("resource_id")));
        });

        // ---- books
        get("book/index", r -> {
            JsonObject u = r.user();
            JsonArray a = new JsonArray();
            // First the newest books (新书上架, id -1, as book/list?category=-1), then each category.
            List<JsonObject> newest = map(list("books"), b -> book(r, b, u));
            newest.sort(Comparator.comparing((JsonObject x) -> s(x, "created_time")).reversed());
            a.add(o("id", "-1", "title", "新书上架", "count", newest.size(), "results", ja(newest.subList(0, Math.min(3, newest.size())))));
            for (JsonObject c : list("categories")) {
                List<JsonObject> bs = new ArrayList<>();
                for (JsonObject b : list("books")) if (s(b, "category_id").equals(s(c, "id"))) bs.add(book(r, b, u));
                a.add(o("id", s(c, "id"), "title", s(c, "title"), "count", bs.size(), "results", ja(bs)));
            }
            return a;
        });
        get("book/list", r -> {
            JsonObject u = r.user();
            String cat = r.s("category");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : list("books")) if (cat.isEmpty() || cat.equals("-1") || s(b, "category_id").equals(cat)) l.add(book(r, b, u));
            if (cat.equals("-1")) l.sort(Comparator.comparing((JsonObject x) -> s(x, "created_time")).reversed());
            JsonObject pg = page(r, l);
            pg.addProperty("id", cat);
            pg.addProperty("title", cat.equals("-1") ? "新书上架" : s(byId("categories", cat), "title"));
            return pg;
        });
        get("book/book/{id}", r -> {
            JsonObject u = r.user();
            JsonObject b = need("books", r.s("id"), "图书");
            views.put("book" + r.s("id"), views("book" + r.s("id")) + 1);
            JsonObject o = book(r, b, u);
            o.add("catalogue", ja(chapters(b, u)));
            JsonObject cat = byId("categories", s(b, "category_id"));
            JsonArray cats = new JsonArray();
            cats.add(o("id", s(cat, "id"), "title", s(cat, "title")));
            o.add("category", cats);
            o.addProperty("is_rate", rated(u, "2", r.s("id")) ? "1" : "0");
            List<JsonObject> msgs = new ArrayList<>();
            for (JsonObject c : where("comments", c -> i(c, "comments_type") == 1 && s(c, "comments_id").equals(r.s("id")))) {
                JsonObject w = byId("users", s(c, "user_id"));
                msgs.add(o("avatar", s(w, "avatar_url"), "user_name", s(w, "name"), "content", s(c, "content"), "good", String.valueOf(c.getAsJsonArray("favs").size()), "time", s(c, "created_time")));
            }
            o.add("message", ja(msgs));
            return o;
        });
        get("book/catalog/{id}", r -> {
            JsonObject b = need("books", r.s("id"), "图书");
            List<JsonObject> ch = chapters(b, r.user());
            r.p.put("offset", "0");
            return page(r, ch);
        });
        post("book/enroll", r -> {
            JsonObject u = r.user();
            for (String id : ids(r.s("ids"))) { need("books", id, "图书"); enrolNew(u, "book", id); }
            r.msg = "报名成功";
            return null;
        });
        delete("book/course/learning", r -> { unenrol(r.user(), "book", r.s("ids")); r.msg = "删除成功"; return null; });
        post("book/progress/{id}", r -> {
            JsonObject u = r.user();
            JsonObject b = need("books", r.s("id"), "图书");
            JsonObject e = enrolNew(u, "book", r.s("id"));
            e.addProperty("words", Math.max(i(e, "words"), r.n("words", 0)));
            r.msg = "进度已保存";
            return o("progress", num(progress(u, "book", b)), "obtain_credit", num(obtained(u, "book", b)));
        });
        get("book/course/learning", r -> myBooks(r, p -> p < 1));
        get("book/course/complete", r -> myBooks(r, p -> p >= 1));
        get("book/compulsory", r -> page(r, map(where("books", b -> i(b, "is_required") == 1), b -> book(r, b, r.user()))));

        // ---- audio (Ximalaya)
        get("ximalaya/album/index", r -> page(r, map(list("albums"), a -> album(r, a, r.user()))));
        get("ximalaya/album/random", r -> {
            List<JsonObject> l = map(list("albums"), a -> album(r, a, r.user()));
            Collections.shuffle(l, random);
            int n = r.n("limit", l.size());
            return ja(l.subList(0, Math.max(0, Math.min(n, l.size()))));
        });
        get("ximalaya/index", r -> {
            JsonObject u = r.user();
            int n = r.n("limit", 10);
            List<JsonObject> ts = new ArrayList<>(), as = new ArrayList<>();
            for (JsonObject t : list("tracks")) if (ts.size() < n) ts.add(track(r, t, u));
            for (JsonObject a : list("albums")) if (as.size() < n) as.add(album(r, a, u));
            return o("track", ja(ts), "album", ja(as));
        });
        get("ximalaya/album/{id}", r -> {
            JsonObject u = userOfToken(r.token);
            JsonObject a = need("albums", r.s("id"), "专辑");
            views.put("album" + r.s("id"), views("album" + r.s("id")) + 1);
            JsonObject o = album(r, a, u);
            List<JsonObject> ts = new ArrayList<>();
            for (JsonObject t : where("tracks", t -> s(t, "album_id").equals(r.s("id")))) ts.add(track(r, t, u));
            o.add("tracks", ja(ts));
            return new Raw(o);
        });
        get("ximalaya/track/{id}", r -> {
            JsonObject t = need("tracks", r.s("id"), "声音");
            views.put("track" + r.s("id"), views("track" + r.s("id")) + 1);
            return new Raw(track(r, t, userOfToken(r.token)));
        });
        post("ximalaya/album/enroll", r -> { enrolNew(r.user(), "album", need("albums", r.s("id"), "专辑").get("id").getAsString()); r.msg = "报名成功"; return null; });
        delete("ximalaya/album/enroll", r -> { unenrol(r.user(), "album", r.s("ids")); r.msg = "删除成功"; return null; });
        get("ximalaya/album/enroll", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : enrolled(u, "album")) {
                JsonObject a = byId("albums", s(e, "id"));
                if (a != null && (progress(u, "album", a) >= 1 ? 1 : 0) == r.n("is_complete", 0)) l.add(album(r, a, u));
            }
            return page(r, l);
        });
        post("ximalaya/track/enroll", r -> { enrolNew(r.user(), "track", need("tracks", r.s("id"), "声音").get("id").getAsString()); r.msg = "报名成功"; return null; });
        delete("ximalaya/track/enroll", r -> { unenrol(r.user(), "track", r.s("ids")); r.msg = "删除成功"; return null; });
        get("ximalaya/track/enroll", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : enrolled(u, "track")) {
                JsonObject t = byId("tracks", s(e, "id"));
                if (t != null && (progress(u, "track", t) >= 1 ? 1 : 0) == r.n("is_complete", 0)) l.add(track(r, t, u));
            }
            return page(r, l);
        });
        post("ximalaya/track/progress", r -> {
            JsonObject u = r.user();
            JsonObject t = need("tracks", r.s("track_id"), "声音");
            enrolNew(u, "track", s(t, "id")); // done comes from the play log (heartbeat), which knows the position
            r.msg = "进度已保存";
            return o("progress", num(progress(u, "track", t)), "obtain_credit", num(obtained(u, "track", t)));
        });

        // ---- columns, periodicals, news, announcements
        get("column", r -> page(r, map(list("columns"), c -> column(c, r.user()))));
        get("columnenroll", r -> page(r, map(enrolled(r.user(), "column"), e -> byId("columns", s(e, "id")) == null ? null : column(byId("columns", s(e, "id")), r.user()))));
        get("column/{id}", r -> {
            JsonObject u = r.user();
            JsonObject c = need("columns", r.s("id"), "专题");
            JsonObject o = column(c, u);
            o.addProperty("view_count", views("column" + r.s("id")));
            views.put("column" + r.s("id"), views("column" + r.s("id")) + 1);
            JsonArray groups = new JsonArray();
            int gid = 0;
            for (JsonElement g : c.getAsJsonArray("groups")) {
                JsonArray items = new JsonArray();
                for (JsonElement it : g.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject x = it.getAsJsonObject();
                    JsonObject res = columnItem(r, u, i(x, "resource_type"), s(x, "resource_id"));
                    if (res == null) continue;
                    items.add(o("id", s(x, "resource_id"), "title", s(res, "title"), "resource_type", i(x, "resource_type"), "resource_id", i(x, "resource_id"),
                            "resource_way", 1, "cover_app", "", "content", s(res, "desc"), "resource_link", s(res, "link"), "updated_time", s(res, "publish_time"), "resource", res));
                }
                groups.add(o("id", String.valueOf(++gid), "title", s(g.getAsJsonObject(), "title"), "resource_type", i(g.getAsJsonObject(), "resource_type"), "resource_data", items));
            }
            o.add("resource_data", groups);
            return o;
        });
        post("column/enroll", r -> {
            JsonObject u = r.user();
            for (String id : ids(r.s("ids"))) {
                need("columns", id, "专题");
                if (r.n("is_enroll", 1) == 1) enrolNew(u, "column", id); else unenrol(u, "column", id);
            }
            r.msg = r.n("is_enroll", 1) == 1 ? "报名成功" : "已取消报名";
            return null;
        });
        get("periodical/hot", r -> { r.user(); return page(r, map(list("periodicals"), this::periodical)); });
        get("periodicals/{id}", r -> {
            r.user();
            JsonObject p = periodical(need("periodicals", r.s("id"), "期刊"));
            Map<String, JsonArray> byYear = new LinkedHashMap<>();
            for (JsonElement e : p.getAsJsonArray("periodical_num")) {
                String y = s(e.getAsJsonObject(), "year");
                if (!byYear.containsKey(y)) byYear.put(y, new JsonArray());
                byYear.get(y).add(e);
            }
            JsonArray years = new JsonArray();
            for (Map.Entry<String, JsonArray> y : byYear.entrySet()) years.add(o("year", y.getKey(), "data", y.getValue()));
            p.add("periodical_num", years);
            return p;
        });
        get("periodical/detail/{id}", r -> {
            r.user();
            JsonObject is = issue(r.s("id"));
            if (is == null) throw new Fail(1, "期刊不存在");
            Map<String, JsonArray> byCat = new LinkedHashMap<>();
            for (JsonElement e : is.getAsJsonArray("articles")) {
                JsonObject a = article(s(e.getAsJsonObject(), "id"));
                a.addProperty("message_num", String.valueOf(commentCount(4, s(a, "id"))));
                a.addProperty("link", "");
                if (!byCat.containsKey(s(a, "category"))) byCat.put(s(a, "category"), new JsonArray());
                byCat.get(s(a, "category")).add(a);
            }
            JsonArray cats = new JsonArray();
            for (Map.Entry<String, JsonArray> c : byCat.entrySet()) cats.add(o("category", c.getKey(), "data", c.getValue()));
            return o("id", s(is, "id"), "periodical_number", s(is, "number"), "publish_time", s(is, "publish_time"), "article_list", cats);
        });
        get("periodical/article/{id}", r -> {
            r.user();
            JsonObject a = article(r.s("id"));
            if (a == null) throw new Fail(1, "文章不存在");
            a.addProperty("article_type", "2");
            a.addProperty("link", "");
            return a;
        });
        get("news", r -> {
            r.user();
            List<JsonObject> l = map(where("news", n -> r.s("type").isEmpty() || r.s("type").equals("0") || s(n, "type").equals(r.s("type"))), n -> news(r, n));
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "updated_time")).reversed());
            return page(r, l);
        });
        get("news/{id}", r -> {
            r.user();
            JsonObject n = need("news", r.s("id"), "新闻");
            views.put("news" + r.s("id"), views("news" + r.s("id")) + 1);
            return news(r, n);
        });
        get("announcement", r -> {
            r.user();
            List<JsonObject> l = map(list("announcements"), a -> pick(a, "id", "title", "updated_time"));
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "updated_time")).reversed());
            return page(r, l);
        });
        get("announcement/{id}", r -> { markRead(r.user(), "announcement", r.s("id")); return attachments(r, need("announcements", r.s("id"), "公告")); });
        get("stationletter", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : letters(u)) { JsonObject o = pick(x, "id", "title", "updated_time"); o.addProperty("is_read", read(u, "letter", s(x, "id")) ? 1 : 0); l.add(o); }
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "updated_time")).reversed());
            return page(r, l);
        });
        get("stationletter/{id}", r -> letter(r));
        get("app/push/stationletter/{id}", r -> letter(r));

        // ---- classes
        get("class/list", r -> { requireAdmin(r.user()); return ja(pageList(r, map(list("classes"), c -> classView(c, r.user())))); });
        get("class/my", r -> ja(pageList(r, map(where("classes", c -> student(c, r.user()) != null), c -> classView(c, r.user())))));
        get("class/detail/{id}", r -> classView(need("classes", r.s("id"), "班级"), r.user()));
        post("class/enroll/student", r -> {
            JsonObject u = r.user();
            JsonObject c = need("classes", r.s("class_id"), "班级");
            JsonObject st = student(c, u);
            int passed = 0;
            for (JsonElement e : c.getAsJsonArray("students")) if (i(e.getAsJsonObject(), "status") != 2) passed++;
            if (classStatus(c) != 1 || (st != null && i(st, "status") != 2)) r.msg = "5";
            else if (passed >= i(c, "capacity")) r.msg = "1";
            else {
                if (st == null) c.getAsJsonArray("students").add(o("user_id", i(u, "id"), "status", 0));
                else st.addProperty("status", 0);
                activity(u, "enroll", "报名培训班");
                r.msg = "0";
            }
            return null;
        });
        get("class/video/resource", r -> {
            JsonObject u = r.user();
            JsonObject c = need("classes", r.s("class_id"), "班级");
            boolean in = student(c, u) != null && i(student(c, u), "status") == 1;
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement v : c.getAsJsonArray("videos")) { JsonObject o = video(r, byId("videos", v.getAsString()), u); o.addProperty("is_click", in ? 1 : 0); l.add(o); }
            return page(r, l);
        });
        get("class/book/resource", r -> {
            JsonObject u = r.user();
            JsonObject c = need("classes", r.s("class_id"), "班级");
            boolean in = student(c, u) != null && i(student(c, u), "status") == 1;
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement b : c.getAsJsonArray("books")) { JsonObject o = book(r, byId("books", b.getAsString()), u); o.addProperty("is_click", in ? 1 : 0); l.add(o); }
            return page(r, l);
        });
        get("class/info/resource", r -> {
            JsonObject u = r.user();
            JsonObject c = need("classes", r.s("class_id"), "班级");
            boolean in = student(c, u) != null && i(student(c, u), "status") == 1;
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("infos")) {
                JsonObject o = pick(e.getAsJsonObject(), "id", "title", "desc", "updated_time");
                o.addProperty("link", r.base + s(e.getAsJsonObject(), "link"));
                o.addProperty("is_read", read(u, "info", s(o, "id")));
                o.addProperty("is_click", in ? 1 : 0);
                l.add(o);
            }
            return page(r, l);
        });
        post("class/info/read", r -> {
            JsonObject u = r.user();
            boolean known = false;
            for (JsonObject c : list("classes")) for (JsonElement e : c.getAsJsonArray("infos")) known |= s(e.getAsJsonObject(), "id").equals(r.s("information_id"));
            if (!known) throw new Fail(1, "班级信息不存在");
            markRead(u, "info", r.s("information_id"));
            r.msg = "已读";
            return null;
        });
        get("class/experience", r -> {
            JsonObject u = r.user();
            JsonObject c = need("classes", r.s("comments_id"), "班级");
            List<JsonObject> l = map(where("comments", x -> i(x, "comments_type") == 5 && s(x, "comments_id").equals(r.s("comments_id"))), x -> comment(x, u, r));
            Collections.reverse(l);
            JsonObject pg = page(r, l);
            JsonObject st = student(c, u);
            pg.addProperty("code", st != null && i(st, "status") == 1 && classView(c, u).get("video_complete").getAsBoolean() ? 1 : 2);
            pg.addProperty("experience_word_limit", i(c, "experience_word_limit"));
            return pg;
        });
        get("class/student", r -> {
            r.user();
            JsonObject c = need("classes", r.s("class_id"), "班级");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("students"))
                if (i(e.getAsJsonObject(), "status") == 1) l.add(userCard(byId("users", s(e.getAsJsonObject(), "user_id"))));
            return page(r, l);
        });
        get("class/myself/classmate", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : list("classes")) {
                if (student(c, u) == null) continue;
                List<JsonObject> mates = new ArrayList<>();
                for (JsonElement e : c.getAsJsonArray("students"))
                    if (i(e.getAsJsonObject(), "status") == 1) mates.add(userCard(byId("users", s(e.getAsJsonObject(), "user_id"))));
                l.add(o("id", s(c, "id"), "title", s(c, "title"), "user_profile", ja(mates)));
            }
            return page(r, l);
        });
        get("class/manage/student", r -> {
            requireAdmin(r.user());
            JsonObject c = need("classes", r.s("class_id"), "班级");
            List<JsonObject> pass = new ArrayList<>(), failed = new ArrayList<>(), wait = new ArrayList<>(), none = new ArrayList<>();
            for (JsonObject x : list("users")) {
                JsonObject st = student(c, x);
                JsonObject card = userCard(x);
                card.addProperty("is_attachment", false);
                if (st == null) { if (!userView(x).get("is_admin").getAsString().equals("1")) none.add(card); }
                else (i(st, "status") == 1 ? pass : i(st, "status") == 2 ? failed : wait).add(card);
            }
            return o("passes", ja(pass), "failed", ja(failed), "wait", ja(wait), "not_post", ja(none));
        });
        patch("review/class/enroll/{id}", r -> {
            requireAdmin(r.user());
            JsonObject c = need("classes", r.s("id"), "班级");
            int status = r.n("status", 0);
            for (String uid : ids(r.s("user_ids"))) {
                JsonObject st = student(c, need("users", uid, "学员"));
                if (st == null) throw new Fail(1, "该学员未报名");
                st.addProperty("status", status < 0 ? 0 : status);
                st.addProperty("content", r.s("content"));
                JsonObject x = byId("users", uid);
                add("stationletters", o("user_id", i(x, "id"), "title", "培训班报名审核结果", "content",
                        "<p>您报名的" + s(c, "title") + (status == 1 ? "已审核通过。" : status == 2 ? "未通过审核。" : "已退回待审核。") + "</p>", "updated_time", now()));
            }
            r.msg = "审核成功";
            return null;
        });
        get("push/review", r -> {
            JsonObject admin = r.user();
            requireAdmin(admin);
            JsonObject x = need("users", r.s("resource_id"), "学员");
            JsonObject liaison = admin;
            for (JsonObject y : list("users"))
                for (JsonElement ro : y.getAsJsonArray("roles"))
                    if (s(ro.getAsJsonObject(), "role_id").equals("3") && deptAndBelow(s(ro.getAsJsonObject(), "department_id")).contains(s(x, "dept_id"))) liaison = y;
            return o("role_user_id", s(liaison, "id"), "role_user_name", s(liaison, "name"), "user_id", s(x, "id"), "user_name", s(x, "name"));
        });
        post("push/push", r -> push(r));
        post("class/train_class", r -> {
            requireAdmin(r.user());
            JsonObject c = byId("classes", r.s("class_id"));
            JsonObject x = need("users", r.s("user_id"), "学员");
            // A record may name no class (class_id 0); one that names a class enrols the student in it.
            if (c != null) {
                JsonObject st = student(c, x);
                if (st == null) c.getAsJsonArray("students").add(o("user_id", i(x, "id"), "status", 1));
                else st.addProperty("status", 1);
            }
            arr("train_records").add(r.json == null ? GSON.toJsonTree(r.p) : r.json);
            r.msg = "提交成功";
            return null;
        });
        get("class/traininfo", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : list("classes")) {
                JsonObject st = student(c, u);
                if (st != null && i(st, "status") == 1)
                    l.add(o("id", s(c, "id"), "title", s(c, "title"), "start_time", date(i(c, "start")), "end_time", date(i(c, "end")), "train_days", String.valueOf(i(c, "end") - i(c, "start") + 1)));
            }
            return page(r, l);
        });

        // ---- exams
        get("user/exam/status", r -> {
            JsonObject u = r.user();
            JsonObject ex = byId("exams", r.s("exampaper_id"));
            if (ex == null) return o("success", false, "msg", "试卷不存在");
            JsonObject o = examDetails(ex);
            int type = examType(ex);
            int used = records(u, s(ex, "id")).size();
            int allowed = type == 2 ? i(ex, "make_up_num") : i(ex, "exam_num");
            JsonObject best = best(u, s(ex, "id"));
            String why = type == 0 ? "不在考试时间内" : best != null && passed(ex, best) ? "您已通过本次考试" : used >= allowed ? "考试次数已用完" : "";
            o.addProperty("success", why.isEmpty());
            o.addProperty("msg", why.isEmpty() ? "可以考试" : why);
            o.addProperty("user_exam_type", String.valueOf(type == 0 ? 1 : type));
            o.addProperty("user_exam_count", String.valueOf(used + 1));
            return o;
        });
        get("question", r -> {
            JsonObject u = r.user();
            JsonObject ex = need("exams", r.s("exampaper_id"), "试卷");
            if (examType(ex) == 0) throw new Fail(1, "不在考试时间内");
            JsonObject rec = null;
            for (JsonObject x : records(u, s(ex, "id"))) if (!x.has("score")) rec = x;
            if (rec == null) rec = add("exam_records", o("user_id", i(u, "id"), "exam_id", i(ex, "id"), "type", r.s("user_exam_type"), "answers", new JsonObject(), "start", now()));
            return paper(ex, rec, false);
        });
        post("user/paper/record/redis", r -> {
            JsonObject u = r.user();
            JsonObject rec = need("exam_records", r.s("user_paper_record_id"), "考试记录");
            if (!s(rec, "user_id").equals(s(u, "id")) || rec.has("score")) throw new Fail(1, "考试已结束");
            rec.getAsJsonObject("answers").addProperty(r.s("question_id"), r.s("answer_id"));
            r.msg = "已保存";
            return null;
        });
        post("question", r -> {
            JsonObject u = r.user();
            JsonObject rec = need("exam_records", r.s("user_paper_record_id"), "考试记录");
            if (!s(rec, "user_id").equals(s(u, "id")) || rec.has("score")) throw new Fail(1, "考试已结束");
            JsonObject ex = byId("exams", s(rec, "exam_id"));
            if (r.json != null && r.json.has("answers"))
                for (JsonElement e : r.json.getAsJsonArray("answers"))
                    rec.getAsJsonObject("answers").addProperty(s(e.getAsJsonObject(), "id"), s(e.getAsJsonObject(), "answer"));
            double score = 0;
            for (JsonElement e : ex.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                JsonElement a = rec.getAsJsonObject("answers").get(s(q, "id"));
                if (a != null && ids(a.getAsString()).equals(ids(s(q, "answer")))) score += d(q, "score");
            }
            rec.addProperty("score", score);
            rec.addProperty("end", now());
            activity(u, "exam", "参加考试");
            r.msg = passed(ex, rec) ? "考试通过" : "考试未通过";
            return o("user_score", num(score), "is_pass", passed(ex, rec) ? "1" : "0");
        });
        get("user/record/high/score", r -> {
            JsonObject u = r.user();
            JsonObject rec = need("exam_records", r.s("user_paper_record_id"), "考试记录");
            JsonObject best = best(u, s(rec, "exam_id"));
            if (best == null) throw new Fail(1, "暂无考试成绩");
            return paper(byId("exams", s(best, "exam_id")), best, true);
        });
        get("exam/user/all", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject ex : list("exams")) {
                boolean mine = false;
                for (JsonObject c : list("classes")) mine |= s(c, "exam_id").equals(s(ex, "id")) && student(c, u) != null && i(student(c, u), "status") == 1;
                if (!mine) continue;
                JsonObject best = best(u, s(ex, "id"));
                int type = examType(ex);
                int used = records(u, s(ex, "id")).size();
                LocalDate t = LocalDate.now();
                int status = type == 1 ? (used < i(ex, "exam_num") ? 2 : 5) : type == 2 ? (used < i(ex, "make_up_num") + i(ex, "exam_num") ? 4 : 5)
                        : t.isBefore(day0.plusDays(i(ex, "start"))) ? 1 : ex.has("make_up_start") && t.isBefore(day0.plusDays(i(ex, "make_up_start"))) ? 3 : 5;
                l.add(o("exampaper_id", s(ex, "id"), "exam_title", s(ex, "title"), "exam_type", String.valueOf(Math.max(1, type)), "exam_credit", num(d(ex, "exam_credit")),
                        "high_score_and_id", best == null ? "0,0" : s(best, "id") + "," + num(d(best, "score")), "is_pass", best != null && passed(ex, best) ? "1" : "0",
                        "exam_status", String.valueOf(status), "exam_time", (type == 2 ? "1," : "0,") + (type == 2 ? date(i(ex, "make_up_start")) + "至" + date(i(ex, "make_up_end")) : date(i(ex, "start")) + "至" + date(i(ex, "end")))));
            }
            return page(r, l);
        });

        // ---- questionnaires, feedback, lectures, articles
        get("questionnaire", r -> {
            List<JsonObject> l = map(list("questionnaires"), q -> { JsonObject v = questionnaire(r, q, r.user()); return i(v, "status") == 0 ? v : null; });
            return o("count", l.size(), "results", ja(l));
        });
        get("my/questionnaire", r -> {
            JsonObject u = r.user();
            return page(r, map(where("questionnaires", q -> !read(u, "questionnaire-deleted", s(q, "id"))), q -> questionnaire(r, q, u)));
        });
        delete("my/questionnaire", r -> {
            need("questionnaires", r.s("id"), "问卷");
            markRead(r.user(), "questionnaire-deleted", r.s("id"));
            r.msg = "删除成功";
            return null;
        });
        get("feedbacktype", r -> db.get("feedbacktypes"));
        post("feedback", r -> {
            JsonObject u = r.user();
            if (r.s("desc").isEmpty()) throw new Fail(1, "请填写反馈内容");
            JsonObject f = add("feedbacks", o("user_id", i(u, "id"), "question_type_id", r.s("question_type_id"), "desc", r.s("desc"), "contact", r.s("contact"),
                    "attachment", r.s("attachment"), "client", r.s("client"), "created_time", now()));
            activity(u, "feedback", "提交意见反馈");
            r.msg = "感谢您的反馈";
            return f;
        });
        get("applylesson", r -> {
            requireAdmin(r.user());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : list("lectures")) { JsonObject o = x.deepCopy(); o.addProperty("avatar_url", s(byId("users", s(x, "user_id")), "avatar_url")); l.add(o); }
            Collections.reverse(l);
            return page(r, l);
        });
        post("applylesson", r -> {
            JsonObject u = r.user();
            if (r.s("name").isEmpty() || r.s("content").isEmpty()) throw new Fail(1, "请填写完整信息");
            r.msg = "申请已提交";
            return add("lectures", o("user_id", i(u, "id"), "name", r.s("name"), "apply_type", r.n("apply_type", 1), "contact", r.s("contact"),
                    "content", r.s("content"), "created_time", now(), "avatar_url", s(u, "avatar_url")));
        });
        get("original_article", r -> {
            JsonObject u = r.user();
            boolean me = r.s("is_me").equals("1");
            if (!me) requireAdmin(u);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : list("articles")) if (me ? s(a, "creator_id").equals(s(u, "id")) : s(a, "status").equals("1")) l.add(articleView(a));
            Collections.reverse(l);
            return page(r, l);
        });
        get("original_article/{id}", r -> { r.user(); return articleView(need("articles", r.s("id"), "文章")); });
        patch("original_article/{id}", r -> {
            requireAdmin(r.user());
            JsonObject a = need("articles", r.s("id"), "文章");
            a.addProperty("status", r.s("status"));
            a.addProperty("downline_reason", r.s("downline_reason"));
            r.msg = "操作成功";
            return null;
        });

        // ---- pre-review
        get("review/pre", r -> {
            JsonObject u = r.user();
            if (!userView(u).get("is_pre_trial").getAsString().equals("1")) throw new Fail(1, "没有预审权限");
            return o("count", pretrials(r, u, r.s("review_status")).size(), "results", ja(pageList(r, pretrials(r, u, r.s("review_status")))));
        });
        post("review/pre", r -> {
            JsonObject u = r.user();
            if (!userView(u).get("is_pre_trial").getAsString().equals("1")) throw new Fail(1, "没有预审权限");
            JsonObject v = need("videos", r.s("resource_id"), "视频");
            if (!s(v, "review_status").equals("0")) throw new Fail(1, "该视频已审核");
            if (!r.s("review_status").matches("[12]")) throw new Fail(1, "审核状态不正确");
            v.addProperty("review_status", r.s("review_status"));
            v.addProperty("review_content", r.s("content"));
            v.addProperty("recommend", r.n("is_recommended", 0) > 0 ? 1 : 0);
            v.addProperty("reviewer", i(u, "id"));
            r.msg = r.s("review_status").equals("1") ? "审核通过" : "已驳回";
            return null;
        });

        // ---- people, departments, statistics, archives
        get("user_departments", r -> { r.user(); return o("departments", deptTree("0")); });
        get("departments", r -> {
            r.user();
            return ja(map(where("departments", dpt -> has(dpt, "title", r.s("search"))), dpt -> pick(dpt, "id", "title")));
        });
        get("user_list", r -> {
            r.user();
            Set<String> depts = r.s("department_id").isEmpty() ? null : deptAndBelow(r.s("department_id"));
            return page(r, map(where("users", x -> (depts == null || depts.contains(s(x, "dept_id"))) && (has(x, "name", r.s("search")) || has(x, "phone", r.s("search")))), this::userCard));
        });
        get("user_learn/{id}", r -> {
            requireAdmin(r.user());
            JsonObject x = need("users", r.s("id"), "学员");
            double[] c = credits(x);
            JsonObject role = role(x);
            String academy = s(byId("departments", s(role, "department_id")), "title");
            JsonObject t = db.getAsJsonObject("credit_target");
            JsonArray learn = new JsonArray();
            learn.add(o("title", "学分完成情况", "required_credit", num(c[0]), "elective_credit", num(c[1]), "required_sum_credit", num(d(t, "required")),
                    "elective_sum_credit", num(d(t, "elective")), "user_sum_credit", num(c[0] + c[1]), "qualified_sum_credit", num(d(t, "required") + d(t, "elective")),
                    "is_qualified", c[0] >= d(t, "required") && c[1] >= d(t, "elective") ? 1 : 0, "year", String.valueOf(LocalDate.now().getYear()), "academy_title", academy));
            JsonArray train = new JsonArray();
            for (JsonObject cl : list("classes")) {
                JsonObject st = student(cl, x);
                if (st == null || i(st, "status") != 1) continue;
                JsonObject ex = byId("exams", s(cl, "exam_id"));
                JsonObject best = ex == null ? null : best(x, s(ex, "id"));
                train.add(o("id", s(cl, "id"), "title", s(cl, "title"), "start_time", date(i(cl, "start")), "end_time", date(i(cl, "end")),
                        "train_days", String.valueOf(i(cl, "end") - i(cl, "start") + 1), "year", date(i(cl, "start")).substring(0, 4),
                        "user_sum_credit", best == null ? "0" : num(d(best, "score")), "qualified_sum_credit", ex == null ? "0" : num(d(ex, "pass_score")),
                        "is_qualified", best != null && passed(ex, best) ? 1 : 2, "job", s(x, "job")));
            }
            return o("name", s(x, "name"), "job", s(x, "job"), "identity_card", s(x, "identity_card"), "phone", s(x, "phone"),
                    "academy_title", academy, "status", "1", "learn_info", learn, "train_class_info", train);
        });
        patch("modify_user_info/{id}", r -> {
            requireAdmin(r.user());
            JsonObject x = need("users", r.s("id"), "学员");
            if (!r.s("job").isEmpty()) x.addProperty("job", r.s("job"));
            if (!r.s("dept_id").isEmpty()) {
                need("departments", r.s("dept_id"), "部门");
                x.addProperty("dept_id", r.n("dept_id", 0));
                role(x).addProperty("department_id", r.n("dept_id", 0));
            }
            if (!r.s("password").isEmpty()) x.addProperty("pw", r.s("password").matches("[0-9a-fA-F]{64}") ? r.s("password").toLowerCase() : sha256(r.s("password")));
            r.msg = "修改成功";
            return o("password", "", "dept_id", s(x, "dept_id"), "job", s(x, "job"));
        });
        get("departments_qualified", r -> {
            requireAdmin(r.user());
            String pid = r.s("dept_id").isEmpty() ? "0" : r.s("dept_id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject dpt : where("departments", x -> s(x, "pid").equals(pid))) {
                Set<String> below = deptAndBelow(s(dpt, "id"));
                int all = 0, ok = 0;
                for (JsonObject x : list("users"))
                    if (below.contains(s(x, "dept_id"))) { all++; if (userView(x).get("is_qualified").getAsString().equals("1")) ok++; }
                l.add(o("id", s(dpt, "id"), "title", s(dpt, "title"), "percent_of_pass", all == 0 ? "0" : num(Math.round(1000.0 * ok / all) / 10.0),
                        "is_lower_dept", where("departments", x -> s(x, "pid").equals(s(dpt, "id"))).isEmpty() ? 0 : 1, "user_num", all, "pass_num", ok));
            }
            return page(r, l);
        });
        get("my_credit", r -> {
            JsonObject u = r.user();
            double[][] got = new double[3][2];
            int[] cnt = new int[3];
            String[] types = {"book", "video", "track"};
            for (int k = 0; k < 3; k++)
                for (JsonObject e : enrolled(u, types[k])) {
                    JsonObject x = byId(types[k] + "s", s(e, "id"));
                    double g = x == null ? 0 : obtained(u, types[k], x);
                    if (g == 0) continue;
                    got[k][i(k == 2 ? byId("albums", s(x, "album_id")) : x, "is_required") == 1 ? 0 : 1] += g;
                    cnt[k]++;
                }
            double[] c = credits(u);
            double art = 0;
            for (JsonObject x : where("articles", x -> s(x, "creator_id").equals(s(u, "id")) && s(x, "status").equals("1"))) art += d(x, "credit");
            List<JsonObject> exams = new ArrayList<>();
            for (JsonObject ex : list("exams")) {
                JsonObject best = best(u, s(ex, "id"));
                if (best != null) exams.add(o("exam_id", s(ex, "id"), "exam_title", s(ex, "title"), "exam", num(passed(ex, best) ? d(ex, "exam_credit") : 0)));
            }
            return o("year", String.valueOf(LocalDate.now().getYear()), "sum", num(c[0] + c[1]), "required", num(c[0]), "elective", num(c[1]),
                    "zwy_video", num(got[1][0] + got[1][1]), "academy", num(d(u, "academy_credit")),
                    "book", o("required_book", num(got[0][0]), "elective_book", num(got[0][1]), "book_num", String.valueOf(cnt[0])),
                    "video", o("required_video", num(got[1][0]), "elective_video", num(got[1][1]), "video_num", String.valueOf(cnt[1])),
                    "art", o("art", num(art), "art_num", String.valueOf(where("articles", x -> s(x, "creator_id").equals(s(u, "id"))).size())),
                    "class_art", o("class_art", commentCredit(u, 5), "class_art_num", String.valueOf(myComments(u, 5))),
                    "comment", o("book_comment", commentCredit(u, 1), "book_comment_num", String.valueOf(myComments(u, 1)), "video_comment", commentCredit(u, 2), "video_comment_num", String.valueOf(myComments(u, 2)),
                            "art_comment", commentCredit(u, 3), "art_comment_num", String.valueOf(myComments(u, 3)), "periodical_comment", commentCredit(u, 4), "periodical_comment_num", String.valueOf(myComments(u, 4))),
                    "exam", ja(exams), "music", o("music", num(got[2][0] + got[2][1]), "music_num", String.valueOf(cnt[2])), "reward", new JsonArray());
        });
        get("my_other_year_credit", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject y : where("credits_by_year", x -> s(x, "user_id").equals(s(u, "id")))) {
                JsonObject o = y.deepCopy();
                o.remove("user_id");
                for (String k : new String[]{"book", "video", "art", "comment", "exam", "music", "academy", "reward"}) o.addProperty(k, num(d(y, k)));
                o.addProperty("music_num", s(y, "music_num"));
                o.addProperty("sum", num(d(y, "book") + d(y, "video") + d(y, "art") + d(y, "comment") + d(y, "exam") + d(y, "music") + d(y, "academy") + d(y, "reward")));
                l.add(o);
            }
            return page(r, l);
        });
        get("medal", r -> {
            JsonObject u = r.user();
            int active = activeScore(u);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : where("medals", m -> active >= i(m, "active"))) {
                JsonObject o = pick(m, "id", "title", "activity_type_title");
                o.addProperty("img", "");
                l.add(o);
            }
            return o("count", l.size(), "results", ja(l));
        });
        get("student/activity", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : where("activities", a -> s(a, "user_id").equals(s(u, "id"))))
                l.add(o("t", activityTime(a), "title", s(a, "title"), "score", "+" + i(db.getAsJsonObject("activity_scores"), s(a, "type"))));
            l.sort(Comparator.comparing((JsonObject x) -> -d(x, "t")));
            return page(r, l);
        });
    }

    // ---------------------------------------------------------------- route helpers

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length && !x[k].isEmpty() ? Integer.parseInt(x[k]) : 0, q = k < y.length && !y[k].isEmpty() ? Integer.parseInt(y[k]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private void requireAdmin(JsonObject u) {
        if (!userView(u).get("is_admin").getAsString().equals("1")) throw new Fail(1, "没有管理权限");
    }

    private String upload(Req r, String kind) {
        if (r.fileData.isEmpty()) throw new Fail(1, "没有上传文件");
        String name = "upload/" + kind + "-" + (++nextId) + "-" + r.fileNames.get(0)[0].replaceAll("[^\\w.\\-]", "_");
        uploads.put(name, r.fileData.get(0));
        return r.base + "files/" + name;
    }

    private Object heartbeat(Req r) {
        arr("heartbeats").add(GSON.toJsonTree(r.p));
        JsonObject u = byId("users", r.s("u"));
        String kind = r.s("c").equals("s_video") ? "video" : r.s("c").equals("s_audio") ? "track" : "";
        JsonObject x = kind.isEmpty() ? null : byId(kind + "s", r.s("v"));
        if (u != null && x != null) {
            JsonObject e = enrolNew(u, kind, r.s("v"));
            int at = r.n("cp", 0);
            e.addProperty("last_point", at);
            if (kind.equals("video")) {
                int[] m = minutes(u, x);
                m[Math.min(m.length - 1, at / 60)] = 1;
                e.add("minutes", GSON.toJsonTree(m));
            } else if (at + 2 >= i(x, "duration")) e.addProperty("done", 1);
        }
        return null;
    }

    /** A group of video/whole: its first four reviewed videos, big when it has more than two. */
    private JsonObject videoGroup(Req r, JsonObject u, int id, String title, Predicate<JsonObject> f) {
        List<JsonObject> vs = new ArrayList<>();
        for (JsonObject v : list("videos")) if (f.test(v) && s(v, "review_status").equals("1")) vs.add(video(r, v, u));
        return o("id", id, "title", title, "is_big", vs.size() > 2 ? 1 : 0, "results", ja(vs.subList(0, Math.min(4, vs.size()))));
    }

    private Object videoList(Req r, Predicate<JsonObject> f) {
        JsonObject u = r.user();
        String cat = r.s("category_id");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject v : list("videos"))
            if (f.test(v) && s(v, "review_status").equals("1") && (cat.isEmpty() || s(v, "category_id").equals(cat))) l.add(video(r, v, u));
        return page(r, l);
    }

    private Object myVideos(Req r, Predicate<Double> f) {
        JsonObject u = r.user();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : enrolled(u, "video")) {
            JsonObject v = byId("videos", s(e, "id"));
            if (v != null && f.test(progress(u, "video", v))) l.add(video(r, v, u));
        }
        return page(r, l);
    }

    private Object myBooks(Req r, Predicate<Double> f) {
        JsonObject u = r.user();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : enrolled(u, "book")) {
            JsonObject b = byId("books", s(e, "id"));
            if (b != null && f.test(progress(u, "book", b))) l.add(book(r, b, u));
        }
        return page(r, l);
    }

    private int myComments(JsonObject u, int type) {
        return where("comments", x -> s(x, "user_id").equals(s(u, "id")) && i(x, "comments_type") == type).size();
    }

    private String commentCredit(JsonObject u, int type) {
        double c = 0;
        for (JsonObject x : where("comments", x -> s(x, "user_id").equals(s(u, "id")) && i(x, "comments_type") == type)) c += d(x, "credit");
        return num(c);
    }

    private List<JsonObject> pageList(Req r, List<JsonObject> l) { return l.subList(Math.min(l.size(), r.n("offset", 0)), Math.min(l.size(), r.n("offset", 0) + Math.max(1, r.n("limit", 10)))); }

    private List<JsonObject> grades(JsonObject u, Req r) {
        return where("grades", g -> s(g, "user_id").equals(s(u, "id")) && s(g, "resource_type").equals(r.s("resource_type")) && s(g, "resource_id").equals(r.s("resource_id")));
    }

    private void gradeTarget(Req r) {
        String t = r.s("resource_type");
        if (!t.equals("1") && !t.equals("2")) throw new Fail(1, "资源类型不正确");
        need(t.equals("1") ? "videos" : "books", r.s("resource_id"), t.equals("1") ? "视频" : "图书");
        if (r.p.containsKey("grade")) {
            try { double g = Double.parseDouble(r.s("grade")); if (g < 0 || g > 5) throw new NumberFormatException(); }
            catch (NumberFormatException e) { throw new Fail(1, "评分应在0到5之间"); }
        }
    }

    private Set<String> myInterests(JsonObject u) {
        Set<String> s = new HashSet<>();
        for (JsonObject m : where("my_interests", m -> s(m, "user_id").equals(s(u, "id"))))
            for (JsonElement e : m.getAsJsonArray("ids")) s.add(e.getAsString());
        return s;
    }

    private JsonObject columnItem(Req r, JsonObject u, int type, String id) {
        switch (type) {
            case 1: { JsonObject v = byId("videos", id); return v == null ? null : video(r, v, u); }
            case 2: { JsonObject b = byId("books", id); return b == null ? null : book(r, b, u); }
            case 4: { JsonObject n = byId("news", id); if (n == null) return null; JsonObject o = news(r, n); o.addProperty("publish_time", s(n, "updated_time")); o.addProperty("desc", ""); return o; }
            case 5: { JsonObject a = article(id); if (a == null) return null; a.addProperty("link", ""); a.addProperty("desc", ""); return a; }
            default: { JsonObject a = byId("articles", id); return a == null ? null : articleView(a); }
        }
    }

    private JsonObject news(Req r, JsonObject n) {
        JsonObject o = pick(n, "id", "title", "content", "source_type", "updated_time", "type");
        o.addProperty("cover", "");
        o.addProperty("link", s(n, "link").isEmpty() ? "" : r.base + s(n, "link"));
        o.addProperty("resource_type", 4);
        o.addProperty("pv", String.valueOf(views("news" + s(n, "id"))));
        return o;
    }

    private JsonObject attachments(Req r, JsonObject a) {
        JsonObject o = pick(a, "id", "title", "content", "updated_time");
        JsonArray at = new JsonArray();
        if (a.has("attachment"))
            for (JsonElement e : a.getAsJsonArray("attachment")) at.add(o("name", s(e.getAsJsonObject(), "name"), "url", r.base + s(e.getAsJsonObject(), "url")));
        o.add("attachment", at);
        return o;
    }

    private Object letter(Req r) {
        JsonObject u = r.user();
        JsonObject l = need("stationletters", r.s("id"), "站内信");
        if (i(l, "user_id") != 0 && !s(l, "user_id").equals(s(u, "id"))) throw new Fail(1, "站内信不存在");
        markRead(u, "letter", r.s("id"));
        return attachments(r, l);
    }

    private Object push(Req r) {
        requireAdmin(r.user());
        JsonObject body = r.json == null ? GSON.toJsonTree(r.p).getAsJsonObject() : r.json;
        if (s(body, "content").isEmpty()) throw new Fail(1, "推送内容不能为空");
        List<String> to = new ArrayList<>();
        if (body.has("user_ids") && body.get("user_ids").isJsonArray()) for (JsonElement e : body.getAsJsonArray("user_ids")) to.add(e.getAsString());
        else to.addAll(ids(s(body, "user_ids")));
        for (String uid : to)
            if (byId("users", uid) != null) add("stationletters", o("user_id", Integer.parseInt(uid), "title", "审核通知", "content", "<p>" + s(body, "content") + "</p>", "updated_time", now()));
        arr("pushes").add(body);
        r.msg = "推送成功";
        return null;
    }

    private JsonObject questionnaire(Req r, JsonObject q, JsonObject u) {
        LocalDate t = LocalDate.now();
        boolean open = !t.isBefore(day0.plusDays(i(q, "start"))) && !t.isAfter(day0.plusDays(i(q, "end")));
        boolean done = read(u, "questionnaire", s(q, "id"));
        return o("id", s(q, "id"), "title", s(q, "title"), "start_time", date(i(q, "start")), "end_time", date(i(q, "end")),
                "url", r.base + s(q, "url") + "?user_id=" + s(u, "id"), "status", done ? 1 : open ? 0 : 2, "is_write", open && !done ? 1 : 0);
    }

    private JsonObject articleView(JsonObject a) {
        JsonObject w = byId("users", s(a, "creator_id"));
        JsonObject o = pick(a, "id", "title", "summary", "content", "credit", "status", "created_time", "downline_reason");
        o.addProperty("desc", s(a, "summary"));
        o.addProperty("creator_name", s(w, "name"));
        o.addProperty("creator_avatar_url", s(w, "avatar_url"));
        o.addProperty("comment_num", commentCount(3, s(a, "id")));
        return o;
    }

    private List<JsonObject> pretrials(Req r, JsonObject u, String status) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject v : list("videos"))
            if (status.isEmpty() || s(v, "review_status").equals(status)) {
                JsonObject o = video(r, v, u);
                JsonObject up = byId("users", s(v, "uploader"));
                o.addProperty("job", s(up, "job"));
                l.add(o);
            }
        return l;
    }

    private JsonArray deptTree(String pid) {
        JsonArray a = new JsonArray();
        for (JsonObject dpt : where("departments", x -> s(x, "pid").equals(pid))) {
            JsonObject o = pick(dpt, "id", "title", "pid");
            JsonArray kids = deptTree(s(dpt, "id"));
            o.add("children", kids.size() == 0 ? null : kids);
            a.add(o);
        }
        return a;
    }

    private Set<String> deptAndBelow(String id) {
        Set<String> s = new HashSet<>(Collections.singleton(id));
        for (JsonObject dpt : where("departments", x -> s(x, "pid").equals(id))) s.addAll(deptAndBelow(s(dpt, "id")));
        return s;
    }

    private JsonObject examDetails(JsonObject ex) {
        int[] n = new int[4];
        double[] sc = new double[4];
        double total = 0;
        for (JsonElement e : ex.getAsJsonArray("questions")) {
            int t = i(e.getAsJsonObject(), "question_type");
            n[t]++;
            sc[t] = d(e.getAsJsonObject(), "score");
            total += d(e.getAsJsonObject(), "score");
        }
        JsonObject o = pick(ex, "id", "title", "desc");
        o.addProperty("exam_num", s(ex, "exam_num"));
        o.addProperty("exam_time", s(ex, "exam_time"));
        o.addProperty("exam_credit", s(ex, "exam_credit"));
        o.addProperty("pass_score", s(ex, "pass_score"));
        o.addProperty("make_up_num", s(ex, "make_up_num"));
        o.addProperty("score", num(total));
        o.addProperty("exam_start_time", date(i(ex, "start")) + " 00:00:00");
        o.addProperty("exam_end_time", date(i(ex, "end")) + " 23:59:59");
        if (ex.has("make_up_start")) {
            o.addProperty("make_up_start_time", date(i(ex, "make_up_start")) + " 00:00:00");
            o.addProperty("make_up_end_time", date(i(ex, "make_up_end")) + " 23:59:59");
        }
        o.add("single", o("number", String.valueOf(n[1]), "score", num(sc[1])));
        o.add("judge", o("number", String.valueOf(n[2]), "score", num(sc[2])));
        o.add("multiple", o("number", String.valueOf(n[3]), "score", num(sc[3])));
        return o;
    }
}
