/*
 * Stand-in for the app's HTTP API server, which can't be had here: a small in-memory server on the
 * JDK's HttpServer and Gson, answering every POST path the app's Retrofit interfaces call with the
 * envelope {code, message, result} (JSON keys = the app's Java field names).
 *
 * Run:   java -cp target/classes:<gson.jar> stubserver.StubServer [port]     (default 8765, the
 *        port of res/values/server.xml api_base_url). In a test: new StubServer().start(8765) ... stop().
 * Users: sessions come from the xxx-session header; no/unknown session -8, expired -9, user gone -10,
 *        query parameter u naming another user -11. Verify codes are printed to this log.
 * Quick login token (the SecVerify stand-in's): "stub-secverify:<mobile>" logs in that mobile.
 * Friends are directed: A applies to B, B gets a type 3 message; on "agree" B is A's friend (A sees
 * B) and A is B's protector. Reminders fire on a 1 s timer (once/daily) or when the reminded user's
 * reported location (handleMessage) crosses the radius; each firing is a message plus a record.
 * Orders stay unpaid (state 0) and the VIP flag is never set.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

public class StubServer {
    public static final String TOKEN_PREFIX = "stub-secverify:";
    static final long DAY = 86400000L;
    static final java.nio.charset.Charset UTF8 = StandardCharsets.UTF_8;

    /** Newest app version offered by init; above the client's query v it is a (forced) update. */
    public int versionCode = Integer.getInteger("stub.server.versionCode", 301);
    public String versionName = System.getProperty("stub.server.versionName", "3.1");
    public long sessionTtl = 30 * DAY;
    /** Receives (userId, message JSON) for every message sent, e.g. to feed a push stand-in. */
    public volatile BiConsumer<String, String> onMessage;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private long seq = 1000;
    private HttpServer http;
    private ScheduledExecutorService timer;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Object[]> codes = new HashMap<>();
    private final Map<String, Integer> devices = new HashMap<>();
    private final List<Msg> messages = new ArrayList<>();
    private final List<Remind> reminds = new ArrayList<>();
    private final List<Record> records = new ArrayList<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, Integer> forced = new HashMap<>();
    private final List<String[]> outbox = new ArrayList<>();

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }
    static class Session { String userId; long expires; }
    static class Local { double lat, lon; String address; long createTime; }
    static class User {
        long createTime, gdServiceId, gdTerminalId; String userId, name, avatar, mobile, session; int isPaid; long payExpiredTime;
        transient long lastSeen; transient Local last; transient Set<String> friends = new LinkedHashSet<>();
        transient List<Map<String, Object>> contacts = new ArrayList<>();
    }
    static class Action { String name, action, params; Action(String n, String a) { name = n; action = a; } }
    static class Msg {
        String id, remindId; int type, state; String fromUserId, fromUserName, fromUserAvatar; long doneTime;
        String message, stateText; long createTime; List<Action> actions; List<String> remindModes;
        transient String toUserId, recordId; transient boolean read;
    }
    static class Remind {
        int holidayEnabled; String ownerUserId, remindUserAvatar, remindUserName, remindUserId, id; int type;
        List<String> reasons, remindModes; int radius; long time; double lat, lon; String address, description; long createTime;
        transient long nextFire; transient Boolean inside;
    }
    static class Record {
        String id, remindId; int type; long remindTime, createTime; String reason; Local location; String description;
        Local confirmLocation; long confirmTime; String userId; transient String ownerUserId;
    }
    static class Order { String id; int payMode, state; double price; transient String userId; }
    static class Option {
        String id, name; double price, originPrice; int period, isDefault, index; List<String> tags; String productId;
        Option(String id, String name, double price, double originPrice, int period, int isDefault, int index, String tag, String productId) {
            this.id = id; this.name = name; this.price = price; this.originPrice = originPrice; this.period = period;
            this.isDefault = isDefault; this.index = index; this.tags = Collections.singletonList(tag); this.productId = productId;
        }
    }
    static final List<Option> OPTIONS = Arrays.asList(
            new Option("1", "月度会员", 18, 30, 30, 0, 0, "热销", "vip_month"),
            new Option("2", "季度会员", 45, 90, 90, 0, 1, "8折", "vip_quarter"),
            new Option("3", "年度会员", 128, 360, 365, 1, 2, "超值", "vip_year"));

    public static void main(String[] args) throws Exception {
        new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.server.port", 8765));
    }

    public StubServer start(int port) throws java.io.IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        timer = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "stubserver-timer"); t.setDaemon(true); return t; });
        timer.scheduleWithFixedDelay(() -> tick(System.currentTimeMillis()), 1, 1, TimeUnit.SECONDS);
        log("listening on http://127.0.0.1:" + port + "/");
        return this;
    }

    public void stop() {
        timer.shutdownNow();
        http.stop(0);
    }

    /** The verify code last sent to this mobile (the server's log prints it too), or null. */
    public synchronized String verifyCode(String mobile) {
        Object[] c = codes.get(mobile);
        return c == null ? null : (String) c[0];
    }

    /** Makes the next request to this path answer the given code (e.g. -150 not VIP, -8 session). */
    public synchronized void answerNext(String path, int code) {
        forced.put(path, code);
    }

    /** Fires the once/daily reminders that are due at this time. */
    public void tick(long now) {
        synchronized (this) {
            for (Remind r : reminds) {
                if (r.type == 2 || r.nextFire <= 0 || r.nextFire > now) continue;
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(r.nextFire);
                int day = c.get(Calendar.DAY_OF_WEEK);
                // holidayEnabled 0 = holidays (weekends here) are skipped
                if (r.type == 1 || r.holidayEnabled != 0 || (day != Calendar.SATURDAY && day != Calendar.SUNDAY)) fire(r, "ALARM", now);
                if (r.type == 1) r.nextFire = 0;
                else while (r.nextFire <= now) r.nextFire += DAY;
            }
        }
        flush();
    }

    private void handle(HttpExchange ex) throws java.io.IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").substring(1).trim();
        byte[] out;
        String type = "application/json; charset=UTF-8";
        int status = 200;
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        for (int n; (n = in.read()) >= 0; ) buf.write(n);
        if ("GET".equals(ex.getRequestMethod())) {
            if (path.startsWith("download/")) {
                type = "application/vnd.android.package-archive";
                out = ("stub package " + path).getBytes(UTF8);
            } else if (path.startsWith("share/")) {
                type = "text/html; charset=UTF-8";
                out = ("<html><body><h1>一起守护彼此</h1><p>邀请人 " + path.substring(6) + "</p></body></html>").getBytes(UTF8);
            } else {
                status = 404;
                out = "not found".getBytes(UTF8);
            }
        } else {
            Map<String, Object> reply = new LinkedHashMap<>();
            String text = buf.toString("UTF-8"), base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            synchronized (this) {
                try {
                    JsonElement parsed = text.trim().isEmpty() ? null : JsonParser.parseString(text);
                    JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                    Integer code = forced.remove(path);
                    if (code != null) throw new Fail(code, "forced answer " + code);
                    Object result = dispatch(path, query(ex.getRequestURI().getRawQuery()),
                            ex.getRequestHeaders().getFirst("xxx-session"), body, base, reply);
                    reply.put("code", 0);
                    reply.put("message", "success");
                    if (result != null) reply.put("result", result);
                } catch (Fail f) {
                    reply.put("code", f.code);
                    reply.put("message", f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply.put("code", -1);
                    reply.put("message", "bad request: " + e);
                }
            }
            log("POST " + path + " -> " + reply.get("code"));
            out = gson.toJson(reply).getBytes(UTF8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        flush();
    }

    private Object dispatch(String path, Map<String, String> q, String session, JsonObject b, String base,
                            Map<String, Object> reply) {
        long now = System.currentTimeMillis();
        switch (path) {
            case "init": {
                JsonObject d = b.has("device") && b.get("device").isJsonObject() ? b.getAsJsonObject("device") : new JsonObject();
                String key = str(d, "uuid") != null ? str(d, "uuid") : str(d, "imei") != null ? str(d, "imei") : "anonymous";
                Integer device = devices.get(key);
                if (device == null) devices.put(key, device = devices.size() + 1);
                int client = q.containsKey("v") ? Integer.parseInt(q.get("v")) : 0;
                String url = base + "download/app-" + versionName + ".apk";
                Map<String, Object> r = map("device", device, "config", Collections.singletonList(map("value", "true")),
                        "forceUpdate", versionCode > client, "installOnCancel", false, "downloadUrl", url,
                        "versionName", versionName, "updateDesc", "版本 " + versionName);
                reply.put("upgrade", map("url", url, "must", versionCode > client, "description", "版本 " + versionName,
                        "canary", false, "version", versionCode, "channel", q.get("ch")));
                return r;
            }
            case "requestLoginVerifyCode": {
                String mobile = mobile(str(b, "mobile"));
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, new Object[]{code, now + 5 * 60000L});
                log("verify code for " + mobile + ": " + code);
                return null;
            }
            case "mobileVerifyCodeLogin": {
                String mobile = mobile(str(b, "mobile"));
                Object[] c = codes.get(mobile);
                if (c == null || (Long) c[1] < now || !c[0].equals(str(b, "verifyCode"))) throw new Fail(-1, "验证码错误");
                codes.remove(mobile);
                return login(mobile, now);
            }
            case "mobileQuickLogin": {
                String token = str(b, "token");
                if (token == null || !token.startsWith(TOKEN_PREFIX)) throw new Fail(-1, "一键登录失败");
                return login(mobile(token.substring(TOKEN_PREFIX.length())), now);
            }
            case "logout":
                if (session != null) sessions.remove(session);
                return null;
            case "queryShareInfo": {
                Session s = session == null ? null : sessions.get(session);
                User u = s == null ? null : users.get(s.userId);
                return map("title", "一起守护彼此", "content", (u == null ? "好友" : u.name) + "邀请你一起共享位置、互相守护",
                        "shareUrl", base + "share/" + (u == null ? "" : u.userId));
            }
            case "queryPayConfig":
                return map("payConfig", map("payModes", Arrays.asList(0, 1), "payOptions", OPTIONS));
        }
        User me = auth(session, q.get("u"), now);
        switch (path) {
            case "queryUser":
                me.session = session;
                return map("user", me);
            case "updateName":
                me.name = required(str(b, "name"));
                return null;
            case "updateAvatar":
                me.avatar = required(str(b, "avatar"));
                return null;
            case "queryMessages": {
                long time = b.has("time") ? b.get("time").getAsLong() : -1;
                List<Msg> list = new ArrayList<>();
                for (Msg m : messages) {
                    if (me.userId.equals(m.toUserId) && (time < 0 || m.createTime > time)) {
                        m.read = true;
                        list.add(0, m);
                    }
                }
                return map("messages", list);
            }
            case "queryUnreadMessageCount": {
                int count = 0;
                for (Msg m : messages) if (me.userId.equals(m.toUserId) && !m.read) count++;
                return map("count", count);
            }
            case "handleMessage":
                handleMessage(me, b, now);
                return null;
            case "queryFriends": {
                List<Object> friends = new ArrayList<>();
                for (String id : me.friends) friends.add(view(users.get(id), now));
                return map("friends", friends, "emergencyContacts", me.contacts);
            }
            case "queryUserIdByMobile":
                return map("userId", byMobile(mobile(str(b, "mobile")), true).userId);
            case "applyFriend": {
                User to = user(str(b, "userId"));
                if (to == me) throw new Fail(-1, "不能添加自己");
                if (me.friends.contains(to.userId)) throw new Fail(-51, "重复添加");
                for (Msg m : messages) {
                    if (m.type == 3 && m.state == 0 && to.userId.equals(m.toUserId) && me.userId.equals(m.fromUserId)) throw new Fail(-51, "重复添加");
                }
                send(to.userId, me, 3, me.name + "(" + me.mobile + ")申请添加您为好友，同意后对方可查看您的位置", null, null,
                        new Action("同意", "agree"), new Action("拒绝", "refuse"));
                return null;
            }
            case "deleteFriend":
                if (!me.friends.remove(str(b, "friendUserId"))) throw new Fail(-1, "好友不存在");
                return null;
            case "queryProtectors": {
                List<Object> protectors = new ArrayList<>();
                for (User u : users.values()) if (u.friends.contains(me.userId)) protectors.add(view(u, now));
                return map("protectors", protectors);
            }
            case "deleteProtector": {
                User p = users.get(str(b, "protectorUserId"));
                if (p == null || !p.friends.remove(me.userId)) throw new Fail(-1, "守护者不存在");
                return null;
            }
            case "addEmergencyContact": {
                String userId = str(b, "userId"), name = str(b, "name"), mobile = str(b, "mobile");
                int type = 1;
                if (userId != null && !userId.isEmpty()) {
                    User u = user(userId);
                    type = 0;
                    if (mobile == null || mobile.isEmpty()) mobile = u.mobile;
                    if (name == null || name.isEmpty()) name = u.name;
                } else {
                    userId = null;
                }
                mobile = mobile(mobile);
                for (Map<String, Object> c : me.contacts) {
                    if (mobile.equals(c.get("mobile")) || (userId != null && userId.equals(c.get("userId")))) throw new Fail(-51, "重复添加");
                }
                User u = userId == null ? null : users.get(userId);
                me.contacts.add(map("id", String.valueOf(++seq), "type", type, "userId", userId, "mobile", mobile,
                        "name", name == null || name.isEmpty() ? mobile : name, "avatar", u == null ? null : u.avatar,
                        "createTime", String.valueOf(now)));
                return null;
            }
            case "deleteEmergencyContact": {
                String id = str(b, "contactId");
                if (!me.contacts.removeIf(c -> c.get("id").equals(id))) throw new Fail(-1, "联系人不存在");
                return null;
            }
            case "callEmergency": {
                if (me.contacts.isEmpty()) throw new Fail(-1, "还没有紧急联系人");
                String text = me.name + "(" + me.mobile + ")向您发出紧急求助"
                        + (me.last != null && me.last.address != null ? "，最后位置：" + me.last.address : "");
                for (Map<String, Object> c : me.contacts) {
                    User to = c.get("userId") != null ? users.get(c.get("userId")) : byMobile((String) c.get("mobile"), false);
                    if (to != null) send(to.userId, me, 2, text, null, Arrays.asList("VOICE", "VIBRATION"), new Action("知道了", "ok"));
                    else log("SMS to " + c.get("mobile") + ": " + text);
                }
                return null;
            }
            case "addRemind": {
                Remind r = gson.fromJson(b.get("remind"), Remind.class);
                if (r == null) throw new Fail(-1, "提醒不能为空");
                User to = user(r.remindUserId);
                if (r.type == 2 ? r.reasons == null || r.reasons.isEmpty() : r.time <= 0) throw new Fail(-1, "提醒参数错误");
                if (r.id == null || r.id.isEmpty() || "-1".equals(r.id)) {
                    r.id = "r" + ++seq;
                } else if (!reminds.removeIf(o -> o.id.equals(r.id) && o.ownerUserId.equals(me.userId))) {
                    throw new Fail(-1, "提醒不存在");
                }
                r.ownerUserId = me.userId;
                r.remindUserName = to.name;
                r.remindUserAvatar = to.avatar;
                if (r.createTime <= 0) r.createTime = now;
                if (r.radius <= 0) r.radius = 200;
                r.nextFire = r.type == 2 ? 0 : r.time;
                if (r.type == 0) while (r.nextFire <= now) r.nextFire += DAY;
                if (to.last != null) r.inside = distance(to.last.lat, to.last.lon, r.lat, r.lon) <= r.radius;
                reminds.add(r);
                return null;
            }
            case "queryReminds": {
                List<Remind> list = new ArrayList<>();
                for (Remind r : reminds) if (r.ownerUserId.equals(me.userId)) list.add(r);
                return map("reminds", list);
            }
            case "deleteRemind": {
                String id = str(b, "remindId");
                if (!reminds.removeIf(r -> r.id.equals(id) && r.ownerUserId.equals(me.userId))) throw new Fail(-1, "提醒不存在");
                return null;
            }
            case "queryRemindRecords": {
                String id = str(b, "remindId");
                List<Record> list = new ArrayList<>();
                for (Record r : records) {
                    if (r.remindId.equals(id) && (me.userId.equals(r.ownerUserId) || me.userId.equals(r.userId))) list.add(r);
                }
                return map("records", list);
            }
            case "createWechatPayOrder":
            case "createAlipayOrder": {
                String optionId = str(b, "payOptionId");
                Option option = null;
                for (Option o : OPTIONS) if (o.id.equals(optionId)) option = o;
                if (option == null) throw new Fail(-1, "套餐不存在");
                Order o = new Order();
                o.id = "o" + ++seq;
                o.payMode = path.startsWith("createWechat") ? 0 : 1;
                o.price = option.price;
                o.userId = me.userId;
                orders.put(o.id, o);
                String stamp = String.valueOf(now / 1000), nonce = Long.toHexString(random.nextLong());
                String info;
                if (o.payMode == 0) {
                    Map<String, Object> wx = map("appid", "YOUR_WECHAT_APP_ID", "partnerid", "stub-partner", "prepayid", "wx" + o.id,
                            "packages", "Sign=WXPay", "noncestr", nonce, "timestamp", stamp);
                    wx.put("sign", sign(wx.toString()));
                    info = gson.toJson(wx);
                } else {
                    String content = gson.toJson(map("out_trade_no", o.id, "total_amount", String.format("%.2f", o.price),
                            "subject", option.name, "product_code", "QUICK_MSECURITY_PAY"));
                    String s = "app_id=stub-alipay&biz_content=" + content + "&method=alipay.trade.app.pay&timestamp=" + stamp;
                    info = s.replace(content, enc(content)) + "&sign=" + sign(s);
                }
                return map("orderId", o.id, "orderInfo", info);
            }
            case "queryOrderState": {
                Order o = orders.get(str(b, "orderId"));
                if (o == null || !o.userId.equals(me.userId)) throw new Fail(-1, "订单不存在");
                return map("orderState", o);
            }
        }
        throw new Fail(-1, "unknown path " + path);
    }

    private void handleMessage(User me, JsonObject b, long now) {
        String id = str(b, "messageId"), action = str(b, "action");
        Msg m = null;
        for (Msg x : messages) if (x.id.equals(id) && me.userId.equals(x.toUserId)) m = x;
        if (m == null) throw new Fail(-1, "消息不存在");
        JsonObject l = b.has("location") && b.get("location").isJsonObject() ? b.getAsJsonObject("location") : null;
        if (l != null) {
            Local local = new Local();
            local.lat = l.has("lat") ? l.get("lat").getAsDouble() : 0;
            local.lon = l.has("lng") ? l.get("lng").getAsDouble() : l.has("lon") ? l.get("lon").getAsDouble() : 0;
            local.address = str(l, "address");
            local.createTime = l.has("time") && l.get("time").getAsLong() > 0 ? l.get("time").getAsLong() : now;
            moved(me, local, now);
        }
        if (m.state == 1) return;
        m.state = 1;
        m.doneTime = now;
        m.stateText = "agree".equals(action) ? "已同意" : "refuse".equals(action) ? "已拒绝" : str(b, "stateText");
        User from = users.get(m.fromUserId);
        if (m.type == 3 && from != null && ("agree".equals(action) || "refuse".equals(action))) {
            if ("agree".equals(action)) from.friends.add(me.userId);
            send(from.userId, me, 1, me.name + m.stateText.substring(1) + "了您的好友申请", null, null, new Action("知道了", "ok"));
        }
        for (Record r : records) {
            if (r.id.equals(m.recordId) && r.confirmTime == 0) {
                r.confirmTime = now;
                r.confirmLocation = me.last;
            }
        }
    }

    /** A new position of the user: location reminders on that user fire when the radius is crossed. */
    private void moved(User u, Local local, long now) {
        u.last = local;
        for (Remind r : reminds) {
            if (r.type != 2 || !u.userId.equals(r.remindUserId)) continue;
            boolean inside = distance(local.lat, local.lon, r.lat, r.lon) <= r.radius;
            if (r.inside != null && r.inside != inside) {
                String reason = inside ? "ARRIVAL" : "LEAVE";
                if (r.reasons.contains(reason)) fire(r, reason, now);
            }
            r.inside = inside;
        }
    }

    private void fire(Remind r, String reason, long now) {
        User owner = users.get(r.ownerUserId), to = users.get(r.remindUserId);
        if (owner == null || to == null) return;
        Record rec = new Record();
        rec.id = "v" + ++seq;
        rec.remindId = r.id;
        rec.type = r.type;
        rec.remindTime = now;
        rec.createTime = now;
        rec.reason = reason;
        rec.location = to.last;
        rec.description = r.description;
        rec.userId = to.userId;
        rec.ownerUserId = owner.userId;
        records.add(rec);
        String text = r.type == 2 ? owner.name + "提醒您：" + ("ARRIVAL".equals(reason) ? "已到达 " : "已离开 ") + r.address
                : owner.name + "提醒您：" + r.description;
        Msg m = send(to.userId, owner, r.type == 2 ? 4 : r.type == 0 ? 5 : 6, text, r.id, r.remindModes, new Action("知道了", "confirm"));
        m.recordId = rec.id;
    }

    private Msg send(String to, User from, int type, String text, String remindId, List<String> modes, Action... actions) {
        Msg m = new Msg();
        m.id = "m" + ++seq;
        m.toUserId = to;
        m.type = type;
        m.fromUserId = from.userId;
        m.fromUserName = from.name;
        m.fromUserAvatar = from.avatar;
        m.message = text;
        m.remindId = remindId;
        m.remindModes = modes;
        m.actions = Arrays.asList(actions);
        m.createTime = System.currentTimeMillis();
        messages.add(m);
        outbox.add(new String[]{to, gson.toJson(m)});
        log("message to " + to + ": " + text);
        return m;
    }

    private void flush() {
        List<String[]> pending;
        synchronized (this) {
            pending = new ArrayList<>(outbox);
            outbox.clear();
        }
        BiConsumer<String, String> listener = onMessage;
        if (listener != null) for (String[] p : pending) listener.accept(p[0], p[1]);
    }

    private Map<String, Object> login(String mobile, long now) {
        User u = byMobile(mobile, false);
        if (u == null) {
            u = new User();
            u.userId = String.valueOf(++seq);
            u.mobile = mobile;
            u.name = "用户" + mobile.substring(mobile.length() - 4);
            u.avatar = "";
            u.createTime = now;
            u.gdServiceId = 1000;
            u.gdTerminalId = 10000 + users.size() + 1;
            users.put(u.userId, u);
        }
        Session s = new Session();
        s.userId = u.userId;
        s.expires = now + sessionTtl;
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, s);
        u.session = session;
        log("login " + mobile + " -> user " + u.userId);
        return map("userId", u.userId, "session", session, "expired", (int) (sessionTtl / 1000));
    }

    private User auth(String session, String u, long now) {
        Session s = session == null ? null : sessions.get(session);
        if (s == null) throw new Fail(-8, "无效的会话");
        if (s.expires < now) {
            sessions.remove(session);
            throw new Fail(-9, "登录已过期");
        }
        User me = users.get(s.userId);
        if (me == null) throw new Fail(-10, "用户不存在");
        if (u != null && !u.isEmpty() && !u.equals(me.userId)) throw new Fail(-11, "无效的用户");
        me.lastSeen = now;
        return me;
    }

    private Map<String, Object> view(User u, long now) {
        return map("userId", u.userId, "gdServiceId", u.gdServiceId, "gdTerminalId", u.gdTerminalId, "name", u.name,
                "avatar", u.avatar, "mobile", u.mobile, "online", now - u.lastSeen < 5 * 60000L, "lastPosition", u.last);
    }

    private User user(String userId) {
        User u = userId == null ? null : users.get(userId);
        if (u == null) throw new Fail(-10, "用户不存在");
        return u;
    }

    private User byMobile(String mobile, boolean required) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        if (required) throw new Fail(-10, "该手机号用户还未注册");
        return null;
    }

    private static String mobile(String m) {
        if (m == null || !m.matches("1\\d{10}")) throw new Fail(-1, "手机号码格式错误");
        return m;
    }

    private static String required(String s) {
        if (s == null || s.trim().isEmpty()) throw new Fail(-1, "不能为空");
        return s.trim();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String p : raw.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) q.put(p.substring(0, i), URLDecoder.decode(p.substring(i + 1), UTF8));
            }
        }
        return q;
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static String sign(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8))) hex.append(String.format("%02x", x));
            return hex.toString().toUpperCase();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, UTF8);
    }

    private static void log(String s) {
        System.out.println("[stubserver] " + s);
    }
}
