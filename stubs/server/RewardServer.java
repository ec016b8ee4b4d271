// Stand-in for the app's reward backend (and its two Parse calls), which can't be had: real work on in-memory state.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

public class RewardServer {
    static final int TASK_FINISHED = 1001, WITHDRAW_FINISHED = 1002, NO_BALANCE = 1003, NOT_FOUND = 1004,
            BAD_PARAM = 1005, NO_DEVICE = 1006;
    /** Activity keys of activities.json that drive the server and are not sent to the app. */
    static final Set<String> SERVER_KEYS = Set.of("push_steps", "once", "user_limit");
    static final Set<String> ROUTES = Set.of("GET /usv/uid", "POST /usv/close", "GET /reward/activity",
            "GET /reward/activity/push", "GET /reward/task", "POST /reward/task", "GET /reward/coinfo", "POST /reward/wx/bind",
            "POST /reward/wx/wdraw", "GET /reward/wx/record", "GET /usersign/sign", "POST /usersign/sign");
    static final DateTimeFormatter PARSE_DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    final HttpServer http;
    final Map<String, JsonObject> activities = new LinkedHashMap<>();
    final Map<String, User> users = new HashMap<>();
    final List<Rec> recs = new ArrayList<>();
    final Map<String, List<JsonObject>> parseClasses = new HashMap<>();

    static class User {
        String id, nick, head, signActivity, signTask;
        boolean wx;
        long assets;
        int streak, total;
        LocalDate lastSign, lastWithdraw;
        final Set<String> pushed = new HashSet<>(), devices = new HashSet<>();
        final List<JsonObject> withdraws = new ArrayList<>();
    }

    /** One coin movement: a task award (dbl = the doubling of an award) or a withdraw (no activity). */
    record Rec(String uid, LocalDate day, String activity, String task, String name, int coin, long time, boolean dbl) {}

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    RewardServer(int port) throws IOException {
        InputStream res = RewardServer.class.getResourceAsStream("activities.json");
        try (Reader r = res != null ? new InputStreamReader(res, StandardCharsets.UTF_8)
                : Files.newBufferedReader(Path.of("stubs/server/activities.json"))) {
            for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("activities")) {
                activities.put(str(e.getAsJsonObject(), "activity_id"), e.getAsJsonObject());
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static RewardServer start(int port) {
        try {
            RewardServer server = new RewardServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        RewardServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("reward server at " + server.baseUrl() + " (Parse server URL " + server.baseUrl() + "parse/)");
        Thread.currentThread().join();
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if (path.startsWith("/parse/")) {
            parse(ex, path.substring(7).split("/"), q, in);
            return;
        }
        String route = ex.getRequestMethod() + " " + path;
        if (!ROUTES.contains(route)) {
            send(ex, 404, "{\"code\":404,\"msg\":\"not found\"}");
            return;
        }
        JsonObject out = new JsonObject();
        try {
            User u = user(ex, q);
            JsonElement data;
            switch (route) {
                case "GET /usv/uid" -> data = userJson(u);
                case "POST /usv/close" -> data = close(u);
                case "GET /reward/activity" -> data = activityJson(u, activity(q.get("activity_id")));
                case "GET /reward/activity/push" -> data = push(u, Integer.parseInt(q.getOrDefault("osets", "0")));
                case "GET /reward/task" -> data = taskInfo(u, q.get("activity_id"), q.get("task_id"));
                case "POST /reward/task" -> data = submit(u, in);
                case "GET /reward/coinfo" -> data = coinInfo(u);
                case "POST /reward/wx/bind" -> data = bind(u, in);
                case "POST /reward/wx/wdraw" -> data = withdraw(u, in);
                case "GET /reward/wx/record" -> data = list(u.withdraws);
                case "GET /usersign/sign" -> data = signInfo(u);
                case "POST /usersign/sign" -> data = sign(u, in);
                default -> throw new IllegalStateException(route);
            }
            out.addProperty("code", 0);
            out.addProperty("msg", "ok");
            out.add("data", data);
        } catch (Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            out.addProperty("code", BAD_PARAM);
            out.addProperty("msg", String.valueOf(e));
        }
        send(ex, 200, out.toString());
    }

    /** The identifiers in the device JSON that name a device; a user keeps each one it was seen with. */
    static final List<String> DEVICE_IDS = List.of("android_id", "imei", "oaid", "mac_address");

    /**
     * A user per device: the `device` header (or param) is the app's device JSON in Base64 with ten random
     * characters inserted after the fifth; a request belongs to the user that any of its identifiers was seen
     * with. A known `userid` header wins.
     */
    User user(HttpExchange ex, Map<String, String> q) {
        User known = users.get(Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("userid"), ""));
        if (known != null) return known;
        String device = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("device"), q.getOrDefault("device", ""));
        Set<String> ids = new HashSet<>();
        if (device.length() > 15) {
            String base64 = device.substring(0, 5) + device.substring(15);
            JsonObject info = JsonParser.parseString(new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8)).getAsJsonObject();
            for (String key : DEVICE_IDS) {
                String id = str(info, key);
                if (id != null && !id.isEmpty()) ids.add(key + ":" + id);
            }
        }
        if (ids.isEmpty()) throw new Fail(NO_DEVICE, "缺少设备信息");
        for (User u : users.values()) {
            if (!Collections.disjoint(u.devices, ids)) {
                u.devices.addAll(ids);
                return u;
            }
        }
        User u = new User();
        u.id = UUID.randomUUID().toString();
        u.devices.addAll(ids);
        users.put(u.id, u);
        return u;
    }

    /** How many users the server holds. */
    public synchronized int userCount() {
        return users.size();
    }

    JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userid", u.id);
        o.addProperty("assets", u.assets);
        o.addProperty("cur_day_assets", earnedToday(u));
        o.addProperty("nick_name", u.nick);
        o.addProperty("head_icon", u.head);
        o.addProperty("is_bind_wx", u.wx);
        return o;
    }

    JsonElement close(User u) {
        users.remove(u.id);
        recs.removeIf(r -> r.uid.equals(u.id));
        return new JsonPrimitive("ok");
    }

    JsonObject activity(String id) {
        JsonObject act = activities.get(id);
        if (act == null) throw new Fail(NOT_FOUND, "活动不存在");
        return act;
    }

    static JsonObject task(JsonObject act, String taskId) {
        for (JsonElement t : act.getAsJsonArray("task_info")) {
            if (Objects.equals(taskId, str(t.getAsJsonObject(), "task_id"))) return t.getAsJsonObject();
        }
        throw new Fail(NOT_FOUND, "任务不存在");
    }

    /** Awards (dbl=false) or doublings (dbl=true) of a task, today or, for a "once" activity, ever; uid null = all users. */
    List<Rec> done(String uid, JsonObject act, String taskId, boolean dbl) {
        String actId = str(act, "activity_id");
        boolean ever = act.has("once") && act.get("once").getAsBoolean();
        LocalDate today = LocalDate.now();
        return recs.stream().filter(r -> (uid == null || r.uid.equals(uid)) && actId.equals(r.activity)
                && Objects.equals(taskId, r.task) && r.dbl == dbl && (ever || r.day.equals(today))).toList();
    }

    JsonObject activityJson(User u, JsonObject act) {
        JsonObject o = act.deepCopy();
        SERVER_KEYS.forEach(o::remove);
        JsonArray joins = new JsonArray(), status = new JsonArray();
        int total = 0;
        for (JsonElement t : act.getAsJsonArray("task_info")) {
            String taskId = str(t.getAsJsonObject(), "task_id");
            int n = done(u.id, act, taskId, false).size();
            if (n == 0) continue;
            JsonObject j = new JsonObject();
            j.addProperty("task_id", taskId);
            j.addProperty("count", n);
            joins.add(j);
            status.add(taskId);
            total += n;
        }
        o.addProperty("user_join_count", total);
        o.add("task_join_info", joins);
        o.add("user_task_status", status);
        return o;
    }

    /** The first activity whose push_steps the step count reached, not yet pushed today, with a task still open. */
    JsonElement push(User u, int steps) {
        for (JsonObject act : activities.values()) {
            String key = LocalDate.now() + "|" + str(act, "activity_id");
            if (!act.has("push_steps") || steps < num(act, "push_steps") || u.pushed.contains(key)) continue;
            for (JsonElement t : act.getAsJsonArray("task_info")) {
                if (done(u.id, act, str(t.getAsJsonObject(), "task_id"), false).size() < limit(t.getAsJsonObject())) {
                    u.pushed.add(key);
                    return activityJson(u, act);
                }
            }
        }
        return null;
    }

    static int limit(JsonObject task) {
        return Math.max(1, num(task, "task_limit"));
    }

    JsonObject taskInfo(User u, String activityId, String taskId) {
        JsonObject act = activity(activityId);
        task(act, taskId);
        JsonArray list = new JsonArray();
        Set<String> joined = new HashSet<>();
        for (Rec r : done(null, act, taskId, false)) {
            User who = users.get(r.uid);
            JsonObject j = new JsonObject();
            j.addProperty("uid", r.uid);
            j.addProperty("nick_name", who == null ? null : who.nick);
            j.addProperty("head_icon", who == null ? null : who.head);
            j.addProperty("prize_val", r.coin);
            j.addProperty("time", r.time);
            list.add(j);
            joined.add(r.uid);
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_join", joined.contains(u.id));
        o.addProperty("total_join_users", joined.size());
        o.addProperty("total_user_limit", num(act, "user_limit"));
        o.add("user_info", list);
        return o;
    }

    /** type 0 report (coin x status), 1 double, 2 barter (first call awards, the next one doubles), 3 one-time, 4 grab. */
    JsonObject submit(User u, JsonObject in) {
        JsonObject act = activity(str(in, "activity_id"));
        String taskId = str(in, "task_id");
        JsonObject task = task(act, taskId);
        int type = num(in, "type");
        if (type < 0 || type > 4) throw new Fail(BAD_PARAM, "未知任务类型");
        List<Rec> awards = done(u.id, act, taskId, false);
        int doubles = done(u.id, act, taskId, true).size();
        boolean dbl = type == 1 || (type == 2 && doubles < awards.size());
        int coin = num(task, "coin_num");
        if (dbl) {
            if (awards.isEmpty()) throw new Fail(BAD_PARAM, "任务未完成，不能翻倍");
            if (doubles >= awards.size()) throw new Fail(TASK_FINISHED, "今日任务已完成");
            coin = awards.get(awards.size() - 1).coin;
        } else {
            if (awards.size() >= limit(task)) throw new Fail(TASK_FINISHED, "今日任务已完成");
            int cap = num(act, "user_limit");
            if (cap > 0 && done(null, act, taskId, false).stream().map(Rec::uid).distinct().count() >= cap) {
                throw new Fail(TASK_FINISHED, "今日任务已完成");
            }
            if (type == 0) coin *= Math.max(1, num(in, "status"));
        }
        award(u, act, task, coin, dbl);
        JsonObject o = new JsonObject();
        o.addProperty("assets", u.assets);
        o.addProperty("task_coin", coin);
        o.addProperty("task_id", taskId);
        o.addProperty("cur_date_coin", earnedToday(u));
        return o;
    }

    void award(User u, JsonObject act, JsonObject task, int coin, boolean dbl) {
        u.assets += coin;
        String name = Objects.requireNonNullElse(str(task, "name"), str(act, "name"));
        recs.add(new Rec(u.id, LocalDate.now(), str(act, "activity_id"), str(task, "task_id"), name, coin,
                System.currentTimeMillis(), dbl));
    }

    int earnedToday(User u) {
        LocalDate today = LocalDate.now();
        return recs.stream().filter(r -> r.uid.equals(u.id) && r.day.equals(today) && r.coin > 0).mapToInt(Rec::coin).sum();
    }

    JsonElement coinInfo(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (Rec r : recs) {
            if (!r.uid.equals(u.id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("activity_id", r.activity);
            o.addProperty("task_id", r.task);
            o.addProperty("assets", r.coin);
            o.addProperty("time", r.time / 1000);
            o.addProperty("task_name", r.name);
            list.add(o);
        }
        return list(list);
    }

    /** An empty list is sent as no data, which the app shows as its empty state. */
    static JsonElement list(List<JsonObject> items) {
        if (items.isEmpty()) return null;
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    JsonElement bind(User u, JsonObject in) {
        if (str(in, "open_id") == null || str(in, "open_id").isEmpty()) throw new Fail(BAD_PARAM, "缺少 open_id");
        u.nick = str(in, "nick_name");
        u.head = str(in, "head_icon");
        u.wx = true;
        return new JsonPrimitive("ok");
    }

    JsonObject withdraw(User u, JsonObject in) {
        int coin = num(in, "coin");
        LocalDate today = LocalDate.now();
        if (coin <= 0) throw new Fail(BAD_PARAM, "提现金额无效");
        if (today.equals(u.lastWithdraw)) throw new Fail(WITHDRAW_FINISHED, "今日已提现");
        if (u.assets < coin) throw new Fail(NO_BALANCE, "金币不足");
        long from = u.assets, now = System.currentTimeMillis();
        u.assets -= coin;
        u.lastWithdraw = today;
        recs.add(new Rec(u.id, today, null, null, "提现", -coin, now, false));
        JsonObject w = new JsonObject();
        w.addProperty("cash", String.format("%.2f", coin / 10000.0));
        w.addProperty("exchange_coin", coin);
        w.addProperty("from_coin", from);
        w.addProperty("to_coin", u.assets);
        w.addProperty("time", now / 1000);
        w.addProperty("status", 0);
        w.addProperty("uid", u.id);
        u.withdraws.add(0, w);
        JsonObject o = new JsonObject();
        o.addProperty("assets", u.assets);
        o.addProperty("with_draw_num", coin);
        return o;
    }

    /** current_day: days of the running streak within the 7-day cycle (0 when the streak broke). */
    JsonObject signInfo(User u) {
        LocalDate today = LocalDate.now();
        boolean signed = today.equals(u.lastSign);
        boolean running = signed || today.minusDays(1).equals(u.lastSign);
        JsonObject o = new JsonObject();
        o.addProperty("status", signed);
        o.addProperty("double", signed && !done(u.id, activity(u.signActivity), u.signTask, true).isEmpty());
        o.addProperty("current_day", running ? (u.streak - 1) % 7 + 1 : 0);
        o.addProperty("total_days", u.total);
        return o;
    }

    /** Signs today; the app then claims the sign-in activity's task for the streak day (position_id 1..7). */
    JsonElement sign(User u, JsonObject in) {
        JsonObject act = activity(str(in, "activity_id"));
        LocalDate today = LocalDate.now();
        if (today.equals(u.lastSign)) throw new Fail(TASK_FINISHED, "今日已签到");
        int streak = today.minusDays(1).equals(u.lastSign) ? u.streak + 1 : 1;
        JsonObject task = null;
        for (JsonElement t : act.getAsJsonArray("task_info")) {
            if (num(t.getAsJsonObject(), "position_id") == (streak - 1) % 7 + 1) task = t.getAsJsonObject();
        }
        if (task == null) throw new Fail(NOT_FOUND, "任务不存在");
        u.streak = streak;
        u.total++;
        u.lastSign = today;
        u.signActivity = str(act, "activity_id");
        u.signTask = str(task, "task_id");
        return new JsonPrimitive("ok");
    }

    /** Parse REST under /parse/: classes/<Class> create (POST) and query (GET, or POST with _method GET), classes/<Class>/<id> get. */
    void parse(HttpExchange ex, String[] p, Map<String, String> q, JsonObject in) throws IOException {
        String method = in.has("_method") ? in.remove("_method").getAsString() : ex.getRequestMethod();
        if (p.length < 2 || p.length > 3 || !p[0].equals("classes")) {
            send(ex, 404, "{\"code\":119,\"error\":\"unsupported\"}");
            return;
        }
        List<JsonObject> objects = parseClasses.computeIfAbsent(p[1], k -> new ArrayList<>());
        if (method.equals("GET") && p.length == 3) {
            JsonObject found = objects.stream().filter(o -> p[2].equals(str(o, "objectId"))).findFirst().orElse(null);
            send(ex, found == null ? 404 : 200, found == null ? "{\"code\":101,\"error\":\"Object not found.\"}" : found.toString());
        } else if (method.equals("GET")) {
            send(ex, 200, find(objects, in, q).toString());
        } else if (method.equals("POST") && p.length == 2) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            String now = PARSE_DATE.format(Instant.now());
            in.addProperty("objectId", id);
            in.addProperty("createdAt", now);
            in.addProperty("updatedAt", now);
            objects.add(in);
            send(ex, 201, "{\"objectId\":\"" + id + "\",\"createdAt\":\"" + now + "\"}");
        } else {
            send(ex, 404, "{\"code\":119,\"error\":\"unsupported\"}");
        }
    }

    /** where (equality on each key), order ("a,-b"), skip, limit, count: from the JSON body or from URL params. */
    static JsonObject find(List<JsonObject> objects, JsonObject in, Map<String, String> q) {
        JsonElement where = in.has("where") ? in.get("where") : JsonParser.parseString(q.getOrDefault("where", "{}"));
        JsonObject w = where.isJsonPrimitive() ? JsonParser.parseString(where.getAsString()).getAsJsonObject() : where.getAsJsonObject();
        List<JsonObject> hits = new ArrayList<>(objects.stream()
                .filter(o -> w.entrySet().stream().allMatch(c -> c.getValue().equals(o.get(c.getKey())))).toList());
        String order = param(in, q, "order", "");
        if (!order.isEmpty()) {
            Comparator<JsonObject> cmp = null;
            for (String key : order.split(",")) {
                String k = key.startsWith("-") ? key.substring(1) : key;
                Comparator<JsonObject> c = (a, b) -> compare(a.get(k), b.get(k));
                c = key.startsWith("-") ? c.reversed() : c;
                cmp = cmp == null ? c : cmp.thenComparing(c);
            }
            hits.sort(cmp);
        }
        int skip = Integer.parseInt(param(in, q, "skip", "0")), limit = Integer.parseInt(param(in, q, "limit", "100"));
        JsonArray results = new JsonArray();
        hits.stream().skip(skip).limit(limit).forEach(results::add);
        JsonObject out = new JsonObject();
        out.add("results", results);
        if (param(in, q, "count", "0").equals("1")) out.addProperty("count", hits.size());
        return out;
    }

    static int compare(JsonElement a, JsonElement b) {
        if (a == null || a.isJsonNull() || b == null || b.isJsonNull()) return (a == null || a.isJsonNull() ? 0 : 1) - (b == null || b.isJsonNull() ? 0 : 1);
        if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.isJsonPrimitive() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.toString().compareTo(b.toString());
    }

    static String param(JsonObject in, Map<String, String> q, String key, String def) {
        return in.has(key) ? in.get(key).getAsString() : q.getOrDefault(key, def);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
