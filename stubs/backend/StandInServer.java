/*
 * Stand-in for the app's backend (api/auth.php, prf.php, event.php, photo.php, live.php, follow.php,
 * chat.php, tips.php, oltools/notif.php, iha/index.php, photos/, users/ and the city lookup API),
 * which can't be had here. Written from what the app sends and reads: it routes on the form fields
 * `tag` and `a` at any path, keeps its state in memory and its files under one data folder, and
 * answers in the shapes the app parses. Start: mvn -B -q compile exec:exec@server [-Dport=8080]
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class StandInServer {
    private final HttpServer http;
    private final Path data;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<int[]> follows = new ArrayList<>();
    private final Map<String, JsonObject> events = new LinkedHashMap<>();
    private final Map<String, JsonObject> tips = new LinkedHashMap<>();
    private final Map<String, Map<Integer, Boolean>> likes = new HashMap<>();
    private final List<JsonObject> chats = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final JsonObject seed;
    private long nextChatId = 1;

    public StandInServer(int port, Path data) throws IOException {
        this.data = data;
        Files.createDirectories(data);
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = args.length > 1 ? Path.of(args[1]) : Files.createTempDirectory("mytreat-server");
        StandInServer server = new StandInServer(port, dir).start();
        System.out.println("Stand-in server on " + server.baseUrl() + " (data in " + dir + ")");
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address to give the app through the system property mytreat.server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The push token the server holds for a user (what a=ftkn stored), or null. */
    public synchronized String fcmTokenOf(int idno) {
        JsonObject u = users.get(idno);
        return u == null || !u.has("FcmToken") ? null : u.get("FcmToken").getAsString();
    }

    /** Adds a notification for a user, as the server's own push side would. */
    public synchronized void addNotification(int idno, JsonObject n) {
        n.addProperty("owner", idno);
        n.addProperty("id", notifications.size() + 1);
        notifications.add(n);
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> f = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), f);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), f, files);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), f);
            }
            if (path.contains("/v1/countries")) {
                reply(ex, 200, places(path).toString().getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            if (!f.containsKey("a") && "GET".equals(ex.getRequestMethod())) {
                Path file = data.resolve(path.substring(1)).normalize();
                if (Files.isDirectory(file) && file.getParent().endsWith("users")) file = file.resolve("avatar.png");
                if (file.startsWith(data) && Files.isRegularFile(file)) {
                    reply(ex, 200, Files.readAllBytes(file), "application/octet-stream");
                } else {
                    reply(ex, 404, new byte[0], "text/plain");
                }
                return;
            }
            JsonElement out;
            synchronized (this) {
                out = route(path, f, files);
            }
            reply(ex, 200, out.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (RuntimeException e) {
            JsonObject err = new JsonObject();
            err.addProperty("error", String.valueOf(e.getMessage()));
            reply(ex, 200, err.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    private static void reply(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = attr(headers, "name");
            if (name == null) continue;
            if (attr(headers, "filename") != null) {
                files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
                fields.put(name, attr(headers, "filename"));
            } else {
                fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return headers.substring(s, headers.indexOf('"', s));
    }

    // ---------------------------------------------------------------- routing

    private JsonElement route(String path, Map<String, String> f, Map<String, byte[]> files) throws IOException {
        String a = f.getOrDefault("a", "");
        String tag = f.getOrDefault("tag", "");
        boolean tip = f.containsKey("tipid") || path.contains("tips") || tag.equals("sync_fetchMyEvents")
                || tag.equals("sync_fetchMyEventsByQuery");
        switch (a) {
            case "token": return token(f);
            case "finf": return paged(List.of(userView(user(f, "idno", "userid"), num(f, "myidno"))), f);
            case "sprf": return submitProfile(f);
            case "avaban": return setFields(f, "Avatar", "avt", "HomeBanner", "banner");
            case "sun": return username(f);
            case "lns": return login(f);
            case "cpw": return changePassword(f);
            case "ftkn": return setFields(f, "FcmToken", "ftkn");
            case "reset": return reset(f, false);
            case "dacc": return reset(f, true);
            case "avatar": return saveAvatar(f, files);
            case "photo": return savePhotos(f, files);
            case "dphoto": return deletePhotos(f);
            case "f": return tip ? fetchOne(tips, f.get("tipid"), f) : fetchOne(events, f.get("uid"), f);
            case "s": return tip ? saveTip(f) : saveEvent(f);
            case "d": return tag.equals("deleteChatForever") ? deleteChat(f)
                    : tip ? delete(tips, f.get("tipid")) : delete(events, f.get("uid"));
            case "dlist": return deleteList(f);
            case "fall":
                if (tip) return paged(details(tips, t -> owns(t, f)), f);
                if (tag.equals("fetchConnectionOf")) return paged(connections(num(f, "f0"), num(f, "idno")), f);
                // A user's page names him (anuserid, his Id): his public events; otherwise other users'.
                String of = f.getOrDefault("anuserid", "");
                return paged(live(f, e -> of.isEmpty() ? e.get("owner").getAsInt() != num(f, "idno")
                        : of.equals(users.get(e.get("owner").getAsInt()).get("Id").getAsString())), f);
            case "sq": return paged(details(tips, t -> owns(t, f) && t.toString().toLowerCase().contains(f.getOrDefault("q", "").toLowerCase())), f);
            case "search": return paged(live(f, e -> e.get("detail").getAsString().toLowerCase().contains(f.getOrDefault("q", "").toLowerCase())), f);
            case "likes": return paged(live(f, e -> Boolean.TRUE.equals(likesOf(e).get(num(f, "idno")))), f);
            case "like": return like(f);
            case "fof": return paged(live(f, e -> e.get("owner").getAsInt() == num(f, "idno")), f);
            case "flw": return follow(f);
            case "f1": return paged(followList(num(f, "f0"), true, num(f, "idno")), f);
            case "f0": return paged(followList(num(f, "f1"), false, num(f, "idno")), f);
            case "fs": return paged(searchUsers(f.getOrDefault("q", ""), num(f, "idno")), f);
            case "fuk": return paged(chatUsers(num(f, "from")), f);
            case "frecent": return paged(conversation(f, m -> true, true), f);
            case "fnew": return paged(conversation(f, m -> m.get("Id").getAsLong() > num(f, "cid"), false), f);
            case "fold": return paged(conversation(f, m -> m.get("Id").getAsLong() < num(f, "cid"), true), f);
            case "send": return sendChat(f);
            case "seen": return markSeen(m -> m.get("Id").getAsLong() == num(f, "cid"));
            case "seenall": return markSeen(m -> m.get("FromIdNo").getAsInt() == num(f, "from") && m.get("ToIdNo").getAsInt() == num(f, "to"));
            case "dall": return deleteConversation(f);
            case "fetch": return paged(notificationsOf(num(f, "idno")), f);
            case "check": return promo(f);
            default: throw new IllegalArgumentException("unknown action " + tag + "/" + a);
        }
    }

    private static int num(Map<String, String> f, String key) {
        try {
            return Integer.parseInt(f.getOrDefault(key, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject result(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof Number) o.addProperty(key, (Number) value);
        else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
        else o.addProperty(key, String.valueOf(value));
        return o;
    }

    /** {total_pages, total_rows, rows}: page pn (from 1) of no rows; no "-" or absent gives all. */
    private static JsonObject paged(List<? extends JsonElement> all, Map<String, String> f) {
        int no = num(f, "no") > 0 ? num(f, "no") : Math.max(all.size(), 1);
        int pn = Math.max(num(f, "pn"), 1);
        JsonArray rows = new JsonArray();
        for (int i = (pn - 1) * no; i < Math.min(all.size(), pn * no); i++) rows.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("total_pages", (all.size() + no - 1) / no);
        o.addProperty("total_rows", all.size());
        o.add("rows", rows);
        return o;
    }

    // ---------------------------------------------------------------- users

    private JsonObject user(Map<String, String> f, String idnoKey, String idKey) {
        JsonObject u = users.get(num(f, idnoKey));
        if (u == null || (f.containsKey(idKey) && !f.get(idKey).isEmpty() && !u.get("Id").getAsString().equals(f.get(idKey)))) {
            throw new IllegalArgumentException("user not found");
        }
        return u;
    }

    private JsonObject userView(JsonObject u, int viewer) {
        JsonObject v = u.deepCopy();
        int idno = u.get("IdNo").getAsInt();
        v.addProperty("IFollowed", follows.stream().anyMatch(p -> p[0] == viewer && p[1] == idno));
        v.addProperty("Followings", follows.stream().filter(p -> p[0] == idno).count());
        v.addProperty("Followers", follows.stream().filter(p -> p[1] == idno).count());
        v.addProperty("PostNo", events.values().stream().filter(e -> e.get("owner").getAsInt() == idno).count());
        v.addProperty("Unread", chats.stream().filter(m -> m.get("ToIdNo").getAsInt() == idno && "sent".equals(m.get("Status").getAsString())).count());
        v.remove("FcmToken");
        return v;
    }

    private JsonObject token(Map<String, String> f) {
        JsonObject o = new JsonObject();
        JsonObject u = users.get(num(f, "idno"));
        if (u == null || !u.get("Id").getAsString().equals(f.get("userid"))) {
            o.addProperty("token", "");
            o.addProperty("exp", -1);
            return o;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.get("Id").getAsString());
        JsonObject config = new JsonObject();
        config.addProperty("pageSize", 20);
        config.addProperty("recordsPerPage", 20);
        config.addProperty("adInterval", 10);
        config.addProperty("adFrequency", 10);
        config.addProperty("maxEventsLoadingOnce", 50);
        config.addProperty("maxSelection", 10);
        // The app's RequestConfig.initialized: app-open ads are asked for after login.
        config.addProperty("initialized", true);
        o.addProperty("token", token);
        o.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        o.addProperty("config", Base64.getEncoder().encodeToString(config.toString().getBytes(StandardCharsets.UTF_8)));
        return o;
    }

    private static final String[][] PROFILE = {{"Name", "n"}, {"HomeBanner", "banner"}, {"Avatar", "avt"},
            {"BriefInfo", "bio"}, {"PhoneNo", "phoneno"}, {"Email", "email"}, {"Website", "web"}, {"DoB", "dob"},
            {"Country", "country"}, {"Language", "lang"}, {"FbId", "fbId"}, {"More", "more"}, {"Status", "status"}};

    private JsonObject submitProfile(Map<String, String> f) {
        int idno = num(f, "idno");
        JsonObject u = users.get(idno);
        JsonObject o = new JsonObject();
        if (u == null) {
            if (idno != 0 || f.getOrDefault("userid", "").length() != 36) throw new IllegalArgumentException("user not found");
            idno = users.size() + 1;
            u = new JsonObject();
            u.addProperty("IdNo", idno);
            u.addProperty("Id", f.get("userid"));
            u.addProperty("Username", "");
            u.addProperty("JoinDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            for (String[] p : PROFILE) u.addProperty(p[0], "");
            users.put(idno, u);
            o.addProperty("idno", idno);
        } else if (!u.get("Id").getAsString().equals(f.get("userid"))) {
            throw new IllegalArgumentException("user not found");
        }
        for (String[] p : PROFILE) if (f.containsKey(p[1])) u.addProperty(p[0], f.get(p[1]));
        o.addProperty("result", "updated");
        return o;
    }

    private JsonObject setFields(Map<String, String> f, String... pairs) {
        JsonObject u = user(f, "idno", "userid");
        for (int i = 0; i < pairs.length; i += 2) if (f.containsKey(pairs[i + 1])) u.addProperty(pairs[i], f.get(pairs[i + 1]));
        return result("result", "updated");
    }

    private JsonObject username(Map<String, String> f) {
        JsonObject u = user(f, "idno", "userid");
        String un = f.getOrDefault("un", "").toLowerCase();
        if (!un.matches("[a-z0-9]{8,16}")) {
            JsonObject o = result("result", "invalid");
            o.addProperty("error", "Username must be 8 to 16 letters or digits");
            return o;
        }
        for (JsonObject other : users.values()) {
            if (other != u && un.equals(other.get("Username").getAsString())) {
                JsonObject o = result("result", "taken");
                o.addProperty("error", "This username is taken");
                return o;
            }
        }
        u.addProperty("Username", un);
        return result("result", "updated");
    }

    private JsonObject login(Map<String, String> f) {
        String un = f.getOrDefault("un", "").toLowerCase();
        for (JsonObject u : users.values()) {
            if (un.equals(u.get("Username").getAsString()) && f.getOrDefault("pwd", "").equals(passwords.get(u.get("Id").getAsString()))) {
                JsonObject o = new JsonObject();
                o.addProperty("success", true);
                o.addProperty("Id", u.get("Id").getAsString());
                o.addProperty("IdNo", u.get("IdNo").getAsInt());
                return o;
            }
        }
        // The app reads any reply with keys as a login: a refused one is empty.
        return new JsonObject();
    }

    private JsonObject changePassword(Map<String, String> f) {
        JsonObject u = user(f, "idno", "userid");
        String id = u.get("Id").getAsString();
        String old = passwords.get(id);
        if (!f.getOrDefault("un", "").equalsIgnoreCase(u.get("Username").getAsString())
                || (old != null && !old.equals(f.get("pwd"))) || f.getOrDefault("pwdn", "").isEmpty()) {
            return result("result", "invalid");
        }
        passwords.put(id, f.get("pwdn"));
        return result("result", "success");
    }

    private JsonObject reset(Map<String, String> f, boolean account) throws IOException {
        JsonObject u = user(f, "idno", "userid");
        int idno = u.get("IdNo").getAsInt();
        events.values().removeIf(e -> e.get("owner").getAsInt() == idno);
        tips.values().removeIf(t -> t.get("owner").getAsInt() == idno);
        chats.removeIf(m -> m.get("FromIdNo").getAsInt() == idno || m.get("ToIdNo").getAsInt() == idno);
        follows.removeIf(p -> p[0] == idno || p[1] == idno);
        deleteTree(data.resolve("users").resolve(u.get("Id").getAsString()));
        if (account) {
            users.remove(idno);
            passwords.remove(u.get("Id").getAsString());
            return result("result", "Your account was deleted");
        }
        return result("result", "Your data was reset");
    }

    private List<JsonObject> searchUsers(String q, int viewer) {
        List<JsonObject> out = new ArrayList<>();
        String lq = q.toLowerCase();
        for (JsonObject u : users.values()) {
            if (u.get("Name").getAsString().toLowerCase().contains(lq) || u.get("Username").getAsString().contains(lq)) {
                out.add(userView(u, viewer));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- follows

    private JsonObject follow(Map<String, String> f) {
        int from = num(f, "f0"), to = num(f, "f1");
        if (!users.containsKey(from) || !users.containsKey(to)) throw new IllegalArgumentException("user not found");
        follows.removeIf(p -> p[0] == from && p[1] == to);
        if ("f".equals(f.get("type"))) follows.add(new int[]{from, to});
        return result("result", "f".equals(f.get("type")) ? "followed" : "unfollowed");
    }

    private List<JsonObject> followList(int who, boolean following, int viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (int[] p : follows) {
            if ((following ? p[0] : p[1]) == who) out.add(userView(users.get(following ? p[1] : p[0]), viewer));
        }
        return out;
    }

    /** Users that follow each other with the given one. */
    private List<JsonObject> connections(int who, int viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (int[] p : follows) {
            if (p[0] == who && follows.stream().anyMatch(q -> q[0] == p[1] && q[1] == who)) out.add(userView(users.get(p[1]), viewer));
        }
        return out;
    }

    // ---------------------------------------------------------------- events, live and tips

    private JsonObject saveEvent(Map<String, String> f) {
        JsonObject owner = user(f, "idno", "userid");
        String uid = f.get("uid");
        JsonObject old = events.get(uid);
        if (old != null && old.get("owner").getAsInt() != owner.get("IdNo").getAsInt()) throw new IllegalArgumentException("not your event");
        JsonObject e = new JsonObject();
        e.addProperty("uid", uid);
        e.addProperty("owner", owner.get("IdNo").getAsInt());
        e.addProperty("detail", f.getOrDefault("php_input", "{}"));
        e.addProperty("brief", f.getOrDefault("c", ""));
        e.addProperty("eventDate", f.getOrDefault("eventDate", "0"));
        e.addProperty("location", f.getOrDefault("location", ""));
        e.addProperty("shares", f.getOrDefault("shares", ""));
        e.addProperty("views", old == null ? 0 : old.get("views").getAsLong());
        events.put(uid, e);
        return result("result", "published");
    }

    private JsonObject saveTip(Map<String, String> f) {
        JsonObject owner = user(f, "idno", "userid");
        String id = f.get("tipid");
        JsonObject old = tips.get(id);
        if (old != null && old.get("owner").getAsInt() != owner.get("IdNo").getAsInt()) throw new IllegalArgumentException("not your tip");
        JsonObject t = new JsonObject();
        t.addProperty("tipid", id);
        t.addProperty("owner", owner.get("IdNo").getAsInt());
        t.addProperty("detail", f.getOrDefault("php_input", "{}"));
        t.addProperty("shares", f.getOrDefault("shares", ""));
        tips.put(id, t);
        return result("result", "published");
    }

    private JsonObject fetchOne(Map<String, JsonObject> store, String id, Map<String, String> f) {
        JsonObject row = store.get(id);
        if (row == null) return paged(List.of(), f);
        if (row.has("views")) row.addProperty("views", row.get("views").getAsLong() + 1);
        JsonObject out = new JsonObject();
        out.addProperty("detail", row.get("detail").getAsString());
        return paged(List.of(out), f);
    }

    private JsonObject delete(Map<String, JsonObject> store, String id) {
        return result("result", store.remove(id) != null ? "deleted" : "not found");
    }

    private JsonObject deleteList(Map<String, String> f) {
        JsonObject owner = user(f, "idno", "userid");
        int n = 0;
        for (String uid : f.getOrDefault("uid", "").split(",")) {
            JsonObject e = events.get(uid);
            if (e != null && e.get("owner").getAsInt() == owner.get("IdNo").getAsInt()) {
                events.remove(uid);
                n++;
            }
        }
        return result("deleted", n);
    }

    private boolean owns(JsonObject t, Map<String, String> f) {
        return t.get("owner").getAsInt() == num(f, "idno");
    }

    private static List<JsonObject> details(Map<String, JsonObject> store, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.values()) {
            if (!keep.test(t)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("detail", t.get("detail").getAsString());
            out.add(0, row);
        }
        return out;
    }

    private Map<Integer, Boolean> likesOf(JsonObject e) {
        return likes.computeIfAbsent(e.get("uid").getAsString(), k -> new HashMap<>());
    }

    /** Public events, newest first, as live rows {detail, likes, liked, seen}. */
    private List<JsonObject> live(Map<String, String> f, Predicate<JsonObject> keep) {
        int me = num(f, "idno");
        String loc = f.getOrDefault("loc", "").toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : events.values()) {
            if (!keep.test(e) || !e.get("location").getAsString().toLowerCase().contains(loc)) continue;
            Map<Integer, Boolean> l = likesOf(e);
            JsonObject row = new JsonObject();
            row.addProperty("detail", e.get("detail").getAsString());
            row.addProperty("likes", l.size());
            row.addProperty("liked", Boolean.TRUE.equals(l.get(me)) ? 1 : 0);
            row.addProperty("seen", e.get("views").getAsLong());
            out.add(0, row);
        }
        return out;
    }

    private JsonObject like(Map<String, String> f) {
        JsonObject e = events.get(f.get("uid"));
        if (e == null) throw new IllegalArgumentException("event not found");
        Map<Integer, Boolean> l = likesOf(e);
        if ("1".equals(f.get("q"))) l.put(num(f, "idno"), true);
        else l.remove(num(f, "idno"));
        return result("likes", l.size());
    }

    // ---------------------------------------------------------------- photos

    private JsonObject saveAvatar(Map<String, String> f, Map<String, byte[]> files) throws IOException {
        byte[] bytes = files.get("file1");
        if (bytes == null) throw new IllegalArgumentException("no file");
        Path dir = data.resolve("users").resolve(f.getOrDefault("userid", "-"));
        Files.createDirectories(dir);
        String name = "1".equals(f.get("type")) ? "banner.png" : "avatar.png";
        Files.write(dir.resolve(name), bytes);
        return result("result", "users/" + f.get("userid") + "/" + name);
    }

    private JsonObject savePhotos(Map<String, String> f, Map<String, byte[]> files) throws IOException {
        Path dir = Files.createDirectories(photoDir(f));
        JsonArray saved = new JsonArray();
        for (int i = 1; i <= num(f, "count"); i++) {
            byte[] bytes = files.get("file" + i);
            if (bytes == null) continue;
            String name = Path.of(f.get("file" + i)).getFileName().toString();
            Files.write(dir.resolve(name), bytes);
            saved.add(name);
        }
        JsonObject o = new JsonObject();
        o.add("saved", saved);
        return o;
    }

    private JsonObject deletePhotos(Map<String, String> f) throws IOException {
        String userid = f.getOrDefault("userid", "-");
        String type = f.getOrDefault("type", "");
        Path users = data.resolve("users").resolve(userid);
        switch (type) {
            case "avatar": Files.deleteIfExists(users.resolve("avatar.png")); break;
            case "banner": Files.deleteIfExists(users.resolve("banner.png")); break;
            case "all":
                deleteTree(data.resolve("photos").resolve(userid));
                break;
            default:
                Path dir = photoDir(f);
                for (int i = 1; i <= num(f, "count"); i++) {
                    if (f.containsKey("file" + i)) Files.deleteIfExists(dir.resolve(Path.of(f.get("file" + i)).getFileName()));
                }
        }
        return result("result", "deleted");
    }

    /** An event's photos from one user: photos/<user>/<event>/, as the app's photo URLs read them. */
    private Path photoDir(Map<String, String> f) {
        return data.resolve("photos").resolve(f.getOrDefault("userid", "-")).resolve(f.getOrDefault("uid", "-"));
    }

    private static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var all = Files.walk(p)) {
            Iterator<Path> it = all.sorted(java.util.Comparator.reverseOrder()).iterator();
            while (it.hasNext()) Files.delete(it.next());
        }
    }

    // ---------------------------------------------------------------- chat

    private JsonObject sendChat(Map<String, String> f) {
        JsonObject from = user(f, "from", "fuid");
        JsonObject to = users.get(num(f, "to"));
        if (to == null) throw new IllegalArgumentException("user not found");
        JsonObject m = new JsonObject();
        m.addProperty("Id", nextChatId++);
        m.addProperty("FromUserId", from.get("Id").getAsString());
        m.addProperty("FromIdNo", from.get("IdNo").getAsInt());
        m.addProperty("ToUserId", to.get("Id").getAsString());
        m.addProperty("ToIdNo", to.get("IdNo").getAsInt());
        m.addProperty("FromName", from.get("Name").getAsString());
        m.addProperty("ToName", to.get("Name").getAsString());
        m.addProperty("Message", f.getOrDefault("msg", f.getOrDefault("message", "")));
        m.addProperty("EventId", f.getOrDefault("eid", ""));
        m.addProperty("DateTime", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString().replace('T', ' '));
        m.addProperty("Status", "sent");
        for (String k : new String[]{"QuoteTitle", "QuoteDetails", "QuoteThumbnail"}) m.addProperty(k, f.getOrDefault(k, ""));
        chats.add(m);
        return result("cid", m.get("Id").getAsLong());
    }

    private boolean between(JsonObject m, int a, int b) {
        int from = m.get("FromIdNo").getAsInt(), to = m.get("ToIdNo").getAsInt();
        return (from == a && to == b) || (from == b && to == a);
    }

    /** Messages between from and to that pass keep, oldest first; latest keeps only the last no. */
    private List<JsonObject> conversation(Map<String, String> f, Predicate<JsonObject> keep, boolean latest) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : chats) if (between(m, num(f, "from"), num(f, "to")) && keep.test(m)) out.add(m);
        int no = num(f, "no");
        if (latest && no > 0 && out.size() > no) out = new ArrayList<>(out.subList(out.size() - no, out.size()));
        f.remove("no");
        return out;
    }

    private List<JsonObject> chatUsers(int me) {
        Map<Integer, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject m : chats) {
            int from = m.get("FromIdNo").getAsInt(), to = m.get("ToIdNo").getAsInt();
            if (from != me && to != me) continue;
            int other = from == me ? to : from;
            JsonObject u = users.get(other);
            JsonObject row = last.remove(other);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("Name", u == null ? "" : u.get("Name").getAsString());
                row.addProperty("UserId", u == null ? "" : u.get("Id").getAsString());
                row.addProperty("UserIdNo", other);
                row.addProperty("News", 0);
            }
            row.addProperty("Message", m.get("Message").getAsString());
            row.addProperty("DateTime", m.get("DateTime").getAsString());
            if (to == me && "sent".equals(m.get("Status").getAsString())) row.addProperty("News", row.get("News").getAsInt() + 1);
            last.put(other, row);
        }
        List<JsonObject> out = new ArrayList<>(last.values());
        java.util.Collections.reverse(out);
        return out;
    }

    private JsonObject markSeen(Predicate<JsonObject> which) {
        int n = 0;
        for (JsonObject m : chats) {
            if (which.test(m) && "sent".equals(m.get("Status").getAsString())) {
                m.addProperty("Status", "seen");
                n++;
            }
        }
        return result("seen", n);
    }

    private JsonObject deleteChat(Map<String, String> f) {
        for (JsonObject m : chats) {
            if (m.get("Id").getAsLong() == num(f, "cid") && m.get("FromIdNo").getAsInt() == num(f, "from")) {
                m.addProperty("Status", "deleted");
                m.addProperty("Message", "");
                return result("result", "deleted");
            }
        }
        return result("result", "not found");
    }

    private JsonObject deleteConversation(Map<String, String> f) {
        int before = chats.size();
        chats.removeIf(m -> between(m, num(f, "from"), num(f, "to")));
        return result("deleted", before - chats.size());
    }

    // ---------------------------------------------------------------- notifications, promo, places

    private List<JsonObject> notificationsOf(int idno) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : notifications) {
            if (n.get("owner").getAsInt() != idno) continue;
            JsonObject row = n.deepCopy();
            row.remove("owner");
            out.add(0, row);
            n.addProperty("seen", 1);
        }
        return out;
    }

    private JsonObject promo(Map<String, String> f) {
        JsonObject p = seed.getAsJsonObject("promo");
        JsonObject o = p.deepCopy();
        o.addProperty("show", f.get("pid") != null && f.get("pid").equals(p.get("pid").getAsString())
                && !p.get("v").getAsString().equals(f.getOrDefault("v", "")));
        return o;
    }

    /** /v1/countries, /v1/countries/{co}/states, /v1/countries/{co}/states/{st}/cities */
    private JsonArray places(String path) {
        String[] p = path.substring(path.indexOf("/v1/countries") + 1).split("/");
        JsonArray countries = seed.getAsJsonArray("countries");
        if (p.length <= 2) return strip(countries, "states");
        for (JsonElement c : countries) {
            JsonObject co = c.getAsJsonObject();
            if (!p[2].equals(co.get("iso2").getAsString()) && !p[2].equals(co.get("id").getAsString())) continue;
            JsonArray states = co.getAsJsonArray("states");
            if (p.length <= 4) return strip(states, "cities");
            for (JsonElement s : states) {
                JsonObject st = s.getAsJsonObject();
                if (p[4].equals(st.get("iso2").getAsString()) || p[4].equals(st.get("id").getAsString())) {
                    return st.getAsJsonArray("cities");
                }
            }
        }
        return new JsonArray();
    }

    private static JsonArray strip(JsonArray list, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.remove(key);
            out.add(o);
        }
        return out;
    }
}
