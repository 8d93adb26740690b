// Stand-in for the app's hosts (not served): its HTTP server (ApiService.SERVER_URL), the IM HTTP server
// (SERVER_URL_IM), the websocket the IM login returns, the TCP heartbeat host of msg.NettyClient, and the web
// pages of Constants. Listens on 127.0.0.1 only. Envelope {code, message, data}; code 200 = success.
package com.dalnelor.standin;

import com.dalnelor.standin.Store.*;
import com.google.gson.*;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;

public final class StandInServer {
    public static final int SUCCESS = 200;
    /** Free text messages a non-VIP user may send per day. */
    public int dailyQuota = 10;
    /** Credit points ("jzds") a new account starts with. */
    public int initialPoints = 100;

    final Store st = new Store();
    final ImHub hub = new ImHub();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final MockWebServer api = new MockWebServer(), im = new MockWebServer(), ws = new MockWebServer();
    private final int apiPort0, imPort0, wsPort0, hbPort0;
    private static final Set<String> IM_PATHS = Set.of("/sys/thirdPush/saveOrEdit", "/chat/rimUser/login", "/chat/chat/singleChat",
            "/chat/chat/clentDef", "/chat/chat/customer", "/chat/chat/groupChat", "/chat/chat/flag", "/chat/chat/cancel",
            "/chat/chat/revocation", "/chat/chat/updateMsgId", "/file/oss/upload");
    private static final Map<String, String> PAGES = Map.of("privacyAgreement", "隱私政策", "customerService", "用戶協議",
            "cancelagree", "註銷協議", "civilization", "文明公約", "fraud", "防詐騙公約", "fangpianjiaoyougongyue", "防騙交友公約", "share", "邀請好友");
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC");

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    public StandInServer() { this(8112, 8010, 8011, 19000); }

    /** Ports on 127.0.0.1 for the API server, the IM HTTP server, the websocket and the heartbeat (0 = any free port). */
    public StandInServer(int apiPort, int imPort, int wsPort, int heartbeatPort) {
        apiPort0 = apiPort; imPort0 = imPort; wsPort0 = wsPort; hbPort0 = heartbeatPort;
    }

    public void start() throws IOException {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        api.setDispatcher(dispatcher(false));
        im.setDispatcher(dispatcher(true));
        ws.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                return "/ws".equals(r.getRequestUrl().encodedPath()) ? new MockResponse().withWebSocketUpgrade(hub.listener())
                        : new MockResponse().setResponseCode(404);
            }
        });
        api.start(lo, apiPort0); im.start(lo, imPort0); ws.start(lo, wsPort0);
        hub.startHeartbeat(hbPort0);
        System.out.println("[stand-in] api " + apiUrl() + "  im " + imUrl() + "  websocket " + wsUrl() + "  heartbeat 127.0.0.1:" + heartbeatPort());
    }

    public void stop() {
        hub.closeAll(); hub.stopHeartbeat();
        for (MockWebServer s : List.of(api, im, ws)) try { s.shutdown(); } catch (IOException ignored) { }
    }

    /** Starts on the default ports, or on the four given ones: api im websocket heartbeat. */
    public static void main(String[] args) throws Exception {
        StandInServer s = args.length == 4 ? new StandInServer(Integer.parseInt(args[0]), Integer.parseInt(args[1]),
                Integer.parseInt(args[2]), Integer.parseInt(args[3])) : new StandInServer();
        s.start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ---------------- methods for tests (direct calls on the stand-in, never over HTTP) ----------------
    public int apiPort() { return api.getPort(); }
    public int imPort() { return im.getPort(); }
    public int wsPort() { return ws.getPort(); }
    public int heartbeatPort() { return hub.heartbeatPort(); }
    public String apiUrl() { return "http://127.0.0.1:" + apiPort() + "/"; }
    public String imUrl() { return "http://127.0.0.1:" + imPort() + "/"; }
    public String wsUrl() { return "ws://127.0.0.1:" + wsPort() + "/ws"; }
    /** The last verification code "mailed" to an address (an e-mail, or areaCode+tel for phone codes). */
    public String lastCode(String address) { synchronized (st) { return st.codes.get(address.toLowerCase()); } }
    public void markPaid(String userId) { synchronized (st) { user(userId).jz = 1; } }
    public void approveCertification(String userId) {
        synchronized (st) { User u = user(userId); u.realCerti = "2"; u.aduitTime = Store.time(st.now()); }
    }
    /** Promoter (share) accounts are set up by the operator, not from the app: a test makes one here (userType "4"). */
    public void makePromoter(String userId) { synchronized (st) { user(userId).userType = "4"; } }
    public long userId(String email) { synchronized (st) { User u = st.byEmail(email); return u == null ? 0 : u.id; } }
    public String userJson(String userId) { synchronized (st) { Map<String, Object> m = st.userInfo(user(userId), null); m.putIfAbsent("photoAlbum", List.of()); return gson.toJson(m); } }
    public int points(String userId) { synchronized (st) { return user(userId).jzds; } }
    public List<String> pendingFrames(String imId) { return hub.pendingFor(imId); }
    public boolean socketLoggedIn(String imId) { return hub.online(imId); }
    public List<String> heartbeats() { synchronized (hub.heartbeats) { return new ArrayList<>(hub.heartbeats); } }
    public List<String> reports() { synchronized (st) { return st.reports.stream().map(Object::toString).collect(Collectors.toList()); } }
    public String agentImId() { return String.valueOf(st.agent.imId); }
    /** Groups cannot be created from the app; a test creates one here. Returns the groupId. */
    public String createGroup(long... members) {
        synchronized (st) {
            String id = String.valueOf(800000 + st.groups.size() + 1);
            List<Long> l = new ArrayList<>(); for (long m : members) l.add(m);
            st.groups.put(id, l); return id;
        }
    }
    /** Moves the stand-in's clock forward (recall window, daily quota). */
    public void advanceClock(long ms) { synchronized (st) { st.clockOffset += ms; } }

    private User user(String id) {
        User u = st.users.get(Long.valueOf(id));
        if (u == null) throw new IllegalArgumentException("no user " + id);
        return u;
    }

    // ---------------- HTTP plumbing ----------------
    private Dispatcher dispatcher(boolean isIm) {
        return new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) { return handle(r, isIm); }
        };
    }

    private MockResponse handle(RecordedRequest r, boolean isIm) {
        String path = r.getRequestUrl().encodedPath();
        if ("GET".equals(r.getMethod()) && path.startsWith("/files/")) {
            FileItem f; synchronized (st) { f = st.files.get(path.substring(7)); }
            return f == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", f.type).setBody(new Buffer().write(f.data));
        }
        if ("GET".equals(r.getMethod()) && path.startsWith("/static/"))
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PNG));
        if (!isIm && path.startsWith("/p/") && path.endsWith(".html") && PAGES.containsKey(path.substring(3, path.length() - 5))) {
            String t = PAGES.get(path.substring(3, path.length() - 5));
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + t + "</title></head><body><h1>" + t + "</h1><p>" + t + "內容。</p></body></html>");
        }
        if (IM_PATHS.contains(path) != isIm) return new MockResponse().setResponseCode(404);
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            Req q = new Req(r);
            Object data;
            synchronized (st) { data = route(path, q, isIm); }
            if (data == null) return new MockResponse().setResponseCode(404);
            env.put("code", SUCCESS); env.put("message", "success"); env.put("data", data);
        } catch (Fail f) {
            env.put("code", f.code); env.put("message", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.put("code", 500); env.put("message", "伺服器錯誤：" + e);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(env));
    }

    /** One request: JSON body or multipart parts, and the token header. */
    final class Req {
        final RecordedRequest r; JsonObject b = new JsonObject(); final Map<String, String> fields = new HashMap<>();
        final List<Object[]> files = new ArrayList<>(); // {fileName, bytes}
        Req(RecordedRequest r) {
            this.r = r;
            String ct = r.getHeader("Content-Type");
            Buffer body = r.getBody().clone();
            try {
                if (ct != null && ct.startsWith("multipart/")) {
                    MultipartReader mr = new MultipartReader(body, MediaType.get(ct).parameter("boundary"));
                    for (MultipartReader.Part p; (p = mr.nextPart()) != null; ) {
                        String cd = p.headers().get("Content-Disposition"), name = attr(cd, "name"), fn = attr(cd, "filename");
                        byte[] bytes = p.body().readByteArray();
                        if (fn != null) files.add(new Object[]{fn, bytes}); else fields.put(name, new String(bytes, StandardCharsets.UTF_8));
                    }
                } else if (body.size() > 0) {
                    JsonElement e = JsonParser.parseString(body.readUtf8());
                    if (e.isJsonObject()) b = e.getAsJsonObject();
                }
            } catch (IOException | RuntimeException e) { throw new Fail(400, "請求格式錯誤"); }
        }
        String s(String k) { return Req.s(b, k); }
        long l(String k) { return Req.l(b, k); }
        JsonObject query() { return b.has("query") && b.get("query").isJsonObject() ? b.getAsJsonObject("query") : new JsonObject(); }
        User me() {
            User u = st.byToken(r.getHeader("token"));
            if (u == null) throw new Fail(401, "請先登入");
            return u;
        }
        User viewer() { return st.byToken(r.getHeader("token")); }
        static String s(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString().trim() : ""; }
        static long l(JsonObject o, String k) {
            try { return (long) Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; }
        }
        static Double d(JsonObject o, String k) {
            try { return s(o, k).isEmpty() ? null : Double.valueOf(s(o, k)); } catch (NumberFormatException e) { return null; }
        }
        private String attr(String cd, String a) {
            if (cd == null) return null;
            for (String part : cd.split(";")) {
                String t = part.trim();
                if (t.startsWith(a + "=")) return t.substring(a.length() + 1).replace("\"", "");
            }
            return null;
        }
    }

    private static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> page(List<?> all, JsonObject b) {
        int cur = (int) Math.max(1, Req.l(b, "current")), size = (int) Req.l(b, "size");
        if (size <= 0) size = 10;
        int from = Math.min(all.size(), (cur - 1) * size), to = Math.min(all.size(), from + size);
        return o("records", new ArrayList<>(all.subList(from, to)), "total", all.size(), "size", size, "current", cur,
                "pages", (all.size() + size - 1) / size, "orders", List.of(), "countId", "", "maxLimit", 0, "hitCount", false,
                "optimizeCountSql", true, "searchCount", true);
    }

    private User other(long id) {
        User u = st.users.get(id);
        if (u == null) throw new Fail(404, "用戶不存在");
        return u;
    }

    private static void check(boolean ok, String msg) { if (!ok) throw new Fail(500, msg); }

    private String code(String address) {
        String c = String.format("%06d", new Random().nextInt(1_000_000));
        st.codes.put(address.toLowerCase(), c);
        System.out.println("[stand-in mail] to " + address + ": 您的驗證碼是 " + c);
        return c;
    }

    private void checkCode(String address, String code) {
        check(!code.isEmpty() && code.equals(st.codes.get(address.toLowerCase())), "驗證碼錯誤");
        st.codes.remove(address.toLowerCase());
    }

    private static boolean email(String e) { return e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    private Map<String, Object> admin(User u) {
        return o("createTime", "", "delFalg", 0, "id", st.adminId, "nickName", Store.ADMIN_NAME, "password", "", "sysUserId", "1",
                "updateTime", "", "customerId", String.valueOf(st.agent.imId), "dialoId", st.dialog(u.id, st.agent.imId));
    }

    private Map<String, Object> loginBean(User u) {
        return o("token", u.token, "status", "0", "ucenter", st.userInfo(u, u), "ucAdmin", admin(u));
    }

    private List<String[]> store(Req q) {
        check(!q.files.isEmpty(), "請選擇文件");
        List<String[]> out = new ArrayList<>();
        for (Object[] f : q.files) {
            String name = (String) f[0], ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : "";
            String id = String.valueOf(++st.fileSeq), key = id + ext;
            String type = ext.equals(".png") ? "image/png" : ext.matches("\\.jpe?g") ? "image/jpeg" : ext.equals(".gif") ? "image/gif" : "application/octet-stream";
            st.files.put(key, new FileItem((byte[]) f[1], type));
            out.add(new String[]{id, key});
        }
        return out;
    }

    private String fileUrl(String key, boolean isIm) { return (isIm ? imUrl() : apiUrl()) + "files/" + key; }

    private String urlOfId(String id) {
        for (String key : st.files.keySet()) if (key.equals(id) || key.startsWith(id + ".")) return fileUrl(key, false);
        throw new Fail(500, "圖片不存在");
    }

    private List<Map<String, Object>> users(List<User> l, User v) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (User u : l) out.add(st.userInfo(u, v));
        return out;
    }

    private boolean visible(User u, User me) { return u != me && !st.blockedEither(u.id, me.id); }

    // ---------------- IM ----------------
    /** The IM caller: the token's user (who must be the stated sender), else the customer-service agent by its IM id. */
    private long imCaller(Req q, String from) {
        User u = q.viewer();
        if (u != null) {
            if (!from.isEmpty() && !from.equals(String.valueOf(u.id))) throw new Fail(403, "發送者不符");
            return u.id;
        }
        if (from.equals(String.valueOf(st.agent.imId))) return st.agent.imId;
        throw new Fail(401, "請先登入");
    }

    private Map<String, Object> item(Msg m) {
        User f = st.users.get(m.from);
        Map<String, Object> other = o("id", String.valueOf(m.from), "nickName", f == null ? st.agent.name : st.ps(f, "nickName"),
                "avr", f == null ? "" : st.ps(f, "avr"), "age", f == null ? "0" : String.valueOf(st.age(f)),
                "gender", f == null ? "" : st.ps(f, "gender"), "accountId", String.valueOf(m.from), "ip", "127.0.0.1",
                "port", String.valueOf(wsPort()), "url", wsUrl());
        String to = m.kind.equals("2") ? m.group : String.valueOf(m.to);
        return o("msgId", String.valueOf(m.id), "fromUserId", String.valueOf(m.from), "toUserId", to, "fromId", String.valueOf(m.from),
                "toId", to, "groupId", m.group, "substituteId", "", "type", m.type, "context", m.context, "readyStatus", m.read ? "1" : "0",
                "createTime", Store.time(m.crTime), "cancel", m.cancel ? "1" : "0", "crTime", String.valueOf(m.crTime),
                "dialoId", m.dialoId, "other", other, "accountId", String.valueOf(m.from), "score", "");
    }

    /** A system message (msgType "4" frame, its card in pushMapContext: type, title, msg, ...) for one user. */
    private void notice(long to, Object... card) {
        long t = st.now(); String id = "s" + (++st.msgSeq), d = "sys" + to;
        Map<String, Object> it = o("msgId", id, "crTime", String.valueOf(t), "dialoId", d, "pushMapContext", gson.toJson(o(card)));
        hub.push(String.valueOf(to), null, gson.toJson(frame("4", d, "系統消息", List.of(it), t)));
    }

    private Map<String, Object> frame(String msgType, String dialoId, Object name, List<?> data, long time) {
        return o("msgType", msgType, "msgTypeDtos", List.of(o("dialoId", dialoId, "dialoTime", String.valueOf(time), "name", name, "data", data)),
                "size", data.size());
    }

    private Map<String, Object> send(String kind, long from, long to, String group, String type, String context, String dialoId) {
        check(!context.isEmpty(), "消息內容不能為空");
        Msg m = new Msg();
        m.id = ++st.msgSeq; m.kind = kind; m.from = from; m.to = to; m.group = group; m.type = type.isEmpty() ? "0" : type;
        m.context = context; m.crTime = st.now(); m.dialoId = dialoId;
        st.msgs.put(m.id, m);
        Map<String, Object> it = item(m);
        User f = st.users.get(from);
        Map<String, Object> fr = frame(kind, dialoId, f == null ? st.agent.name : st.ps(f, "nickName"), List.of(it), m.crTime);
        String json = gson.toJson(fr);
        if (kind.equals("2")) { for (Long u : st.groups.get(group)) if (u != from) hub.push(String.valueOf(u), String.valueOf(m.id), json); }
        else hub.push(String.valueOf(to), String.valueOf(m.id), json);
        return fr;
    }

    private List<Long> receivers(Msg m) {
        if (!m.kind.equals("2")) return List.of(m.to);
        List<Long> l = new ArrayList<>(st.groups.getOrDefault(m.group, List.of())); l.remove(m.from); return l;
    }

    private void quota(User me) {
        if (!st.vip(me) && st.sentToday(me.id) >= dailyQuota) throw new Fail(500, "今日免費消息已用完，開通會員可無限發送");
    }

    private void notBlocked(long me, long peer) {
        if (st.blocks.contains(Store.k(me, peer))) throw new Fail(500, "你已屏蔽對方");
        if (st.blocks.contains(Store.k(peer, me))) throw new Fail(500, "對方已將你屏蔽");
    }

    // ---------------- routes ----------------
    private Object route(String path, Req q, boolean isIm) {
        JsonObject b = q.b;
        String[] seg = path.split("/");
        if (path.startsWith("/ucenter/getUcenter/")) return st.userInfo(other(Long.parseLong(seg[3])), q.viewer());
        if (path.startsWith("/ucenter/getDialoId/")) return o("dialoId", st.dialog(q.me().id, other(Long.parseLong(seg[3])).id));
        if (path.startsWith("/app/customerByUserId/")) {
            Map<String, Object> m = st.userInfo(other(Long.parseLong(seg[3])), null);
            m.put("conversationId", st.dialog(Long.parseLong(seg[3]), Long.parseLong(seg[4])));
            return m;
        }
        if (path.startsWith("/ucDynamic/del/")) {
            Post p = st.posts.get(Long.valueOf(seg[3]));
            check(p != null && p.userId == q.me().id, "動態不存在");
            st.posts.remove(p.id); st.notices.removeIf(n -> n.postId == p.id);
            return true;
        }
        switch (path) {
            // ---- account ----
            case "/app/sendCode": {
                String e = q.s("email");
                check(email(e), "郵箱格式不正確");
                code(e);
                return "驗證碼已發送";
            }
            case "/app/registerNew": {
                String e = q.s("userName"), pw = q.s("password");
                check(email(e), "郵箱格式不正確");
                check(st.byEmail(e) == null && !e.equalsIgnoreCase(st.agent.userName), "該郵箱已註冊");
                check(pw.length() >= 6, "密碼至少6位");
                checkCode(e, q.s("code"));
                User u = new User();
                u.id = ++st.seq; u.email = e; u.password = pw; u.token = UUID.randomUUID().toString(); u.referre = q.s("referre");
                u.jzds = initialPoints; u.created = st.now();
                st.users.put(u.id, u); st.seedReminds(u);
                notice(u.id, "type", "0", "title", "歡迎加入", "msg", "請遵守文明交友公約，共同維護良好的交友環境");
                return loginBean(u);
            }
            case "/app/login": {
                String e = q.s("userName"), pw = q.s("password");
                if (e.equalsIgnoreCase(st.agent.userName)) {
                    check(pw.equals(st.agent.password), "密碼錯誤");
                    return o("token", "", "status", "1", "ucCustomer", o("avr", "", "createTime", "", "delFalg", 0, "id", st.agent.id,
                            "imId", st.agent.imId, "name", st.agent.name, "parentForward", 0, "parentUserId", "", "password", "",
                            "subForward", 0, "subUserId", ""));
                }
                User u = st.byEmail(e);
                check(u != null, "帳號不存在");
                check(u.password.equals(pw), "密碼錯誤");
                if (u.token.isEmpty()) u.token = UUID.randomUUID().toString();
                return loginBean(u);
            }
            case "/ucenter/editOnLoad": q.me().online = true; return true;
            case "/ucenter/loginOut": { User me = q.me(); me.online = false; me.token = ""; return "已退出登入"; }
            case "/ucenter/cancel": {
                User me = q.me();
                st.users.remove(me.id); me.token = "";
                return true;
            }
            case "/ucenter/editPassword": {
                User me = q.me();
                check(q.s("password").length() >= 6, "密碼至少6位");
                checkCode(me.email, q.s("code"));
                me.password = q.s("password");
                return st.userInfo(me, me);
            }
            // ---- profile ----
            case "/ucenter/getUcenterByImId": return st.userInfo(other(q.l("userId")), q.viewer());
            case "/ucenter/updateUserInfo": {
                User me = q.me();
                for (String k : List.of("nickName", "birthday", "constellation", "height", "weight", "professional", "income",
                        "declarationDating", "introduceMyself", "gender", "avr", "education", "personalSignature"))
                    if (b.has(k) && !b.get(k).isJsonNull()) me.p.addProperty(k, q.s(k));
                return st.userInfo(me, me);
            }
            case "/ucenter/getLongitudeLatitude": {
                User me = q.me();
                Double la = Req.d(b, "latitude"), ln = Req.d(b, "longitude");
                if (la == null || ln == null) return false;
                me.lat = la; me.lng = ln; me.nowAddress = Store.nearestRegion(la, ln);
                return true;
            }
            case "/appFile/upload": {
                User me = q.me();
                List<Map<String, Object>> out = new ArrayList<>();
                for (String[] f : store(q)) {
                    String url = fileUrl(f[1], false);
                    if ("2".equals(q.fields.get("type"))) me.album.add(new String[]{f[0], url});
                    out.add(o("id", f[0], "url", url));
                }
                return out;
            }
            case "/appFile/delImage": {
                User me = q.me();
                String p = q.s("path"), key = p.substring(p.lastIndexOf('/') + 1);
                check(st.files.containsKey(key), "圖片不存在");
                me.album.removeIf(a -> a[1].equals(p));
                for (Post post : st.posts.values()) if (post.userId == me.id) post.imgs.removeIf(a -> a[1].equals(p));
                st.files.remove(key);
                return true;
            }
            case "/ucenter/near": {
                User me = q.me(); JsonObject f = q.query();
                Double la = Req.d(f, "latitude") != null ? Req.d(f, "latitude") : me.lat, ln = Req.d(f, "longitude") != null ? Req.d(f, "longitude") : me.lng;
                String nick = Req.s(f, "nickName"), gender = Req.s(f, "gender");
                List<User> l = new ArrayList<>();
                for (User u : st.users.values()) {
                    if (!visible(u, me) || st.ps(u, "nickName").isEmpty()) continue;
                    if (!nick.isEmpty() && !st.ps(u, "nickName").contains(nick)) continue;
                    if (!gender.isEmpty() && !gender.equals(st.ps(u, "gender"))) continue;
                    int age = st.age(u), h = Store.num(st.ps(u, "height"));
                    if (f.has("startAge") && age > 0 && (age < Req.l(f, "startAge") || age > Req.l(f, "endAge"))) continue;
                    if (f.has("startHeight") && h > 0 && (h < Req.l(f, "startHeight") || h > Req.l(f, "endHeight"))) continue;
                    Double km = Store.km(la, ln, u.lat, u.lng);
                    if (f.has("distance") && km != null && km > Req.l(f, "distance")) continue;
                    if (Req.l(f, "onLine") == 1 && !u.online) continue;
                    l.add(u);
                }
                l.sort(Comparator.comparingDouble((User u) -> { Double d = Store.km(la, ln, u.lat, u.lng); return d == null ? Double.MAX_VALUE : d; })
                        .thenComparing(u -> -u.created));
                List<Map<String, Object>> rs = users(l, me);
                for (int i = 0; i < l.size(); i++) rs.get(i).put("distance", Store.fmtKm(Store.km(la, ln, l.get(i).lat, l.get(i).lng)));
                return page(rs, b);
            }
            case "/ucenter/getUcenterByIdAndNickName": {
                User me = q.viewer(); String k = Req.s(q.query(), "nickName"); // the agent carries no token: the term alone
                check(!k.isEmpty(), "請輸入暱稱或ID");
                List<User> l = new ArrayList<>();
                for (User u : st.users.values())
                    if ((me == null || visible(u, me)) && (String.valueOf(u.id).equals(k) || st.ps(u, "nickName").contains(k))) l.add(u);
                return page(users(l, me), b);
            }
            case "/ucNote/edit": { User me = q.me(); other(q.l("beUserId")); st.notes.put(Store.k(me.id, q.l("beUserId")), q.s("note")); return true; }
            case "/ucNote/del": { User me = q.me(); User u = other(q.l("beUserId")); st.notes.remove(Store.k(me.id, u.id)); return st.userInfo(u, me); }
            case "/ucDict/list": {
                String[] des = {"年齡", "身高", "距離"}; Object[] r = new Object[3];
                for (int i = 0; i < 3; i++) r[i] = o("begin", String.valueOf(Store.DICT[i][0]), "createTime", "", "delFlag", "0", "des", des[i],
                        "end", String.valueOf(Store.DICT[i][1]), "id", i + 1, "updateTime", "");
                return o("icon", apiUrl() + "static/filter.png", "selectIcon", apiUrl() + "static/filter_on.png", "twIcon", apiUrl() + "static/tw.png",
                        "warn", "篩選條件僅供參考", "age", r[0], "height", r[1], "distance", r[2]);
            }
            case "/ucTw/list": {
                List<Map<String, Object>> top = new ArrayList<>();
                for (Object[] t : Store.REGIONS) {
                    if ((int) t[1] != 0) continue;
                    List<Map<String, Object>> ch = new ArrayList<>();
                    for (Object[] c : Store.REGIONS) if ((int) c[1] == (int) t[0]) ch.add(region(c, List.of()));
                    top.add(region(t, ch));
                }
                return top;
            }
            case "/wap/index/getPhoneCode": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (int i = 0; i < Store.COUNTRIES.length; i++) { String[] c = Store.COUNTRIES[i];
                    l.add(o("areaCode", "+" + c[0], "id", i + 1, "iden", c[1], "name", c[2], "phoneExt", "+" + c[0])); }
                return page(l, b);
            }
            // ---- likes ----
            case "/ucLike/updateIsNoLike": like(q); return true;
            case "/ucLike/newLike": {
                Post p = like(q); List<String> av = new ArrayList<>();
                for (Long l : p.likers) if (st.users.containsKey(l)) av.add(st.ps(st.users.get(l), "avr"));
                return o("avgs", av);
            }
            case "/ucLike/list": {
                User me = q.me(); boolean mine = Req.l(q.query(), "likeFlag") == 1;
                List<String> keys = new ArrayList<>(st.userLikes);
                keys.sort(Comparator.comparing(k -> -st.likeTimes.getOrDefault(k, 0L)));
                List<User> l = new ArrayList<>();
                for (String k : keys) {
                    String[] f = k.split(">");
                    User u = st.users.get(Long.valueOf(mine ? f[1] : f[0]));
                    if (u == null || Long.parseLong(mine ? f[0] : f[1]) != me.id || !visible(u, me)) continue;
                    l.add(u);
                }
                // Each record carries the like's own flag: "1" while I like that user (the list's heart takes it back).
                List<Map<String, Object>> rs = users(l, me);
                for (Map<String, Object> m : rs) m.put("delFlag", m.get("hasNoLike"));
                return page(rs, b);
            }
            // ---- posts and topics ----
            case "/ucDynamic/list": {
                User v = q.viewer(); JsonObject f = q.query();
                long uid = Req.l(f, "userId"); String topic = Req.s(f, "topic");
                List<Post> l = new ArrayList<>();
                for (Post p : st.posts.values()) {
                    if (!st.users.containsKey(p.userId) || (v != null && st.blockedEither(v.id, p.userId))) continue;
                    if ((uid != 0 && p.userId != uid) || (!topic.isEmpty() && !p.topic.equals(topic))) continue;
                    l.add(p);
                }
                Comparator<Post> newest = Comparator.comparing(p -> -p.id);
                l.sort("1".equals(Req.s(f, "recom")) ? Comparator.comparing((Post p) -> -p.likers.size()).thenComparing(newest) : newest);
                List<Map<String, Object>> rs = new ArrayList<>();
                for (Post p : l) rs.add(st.post(p, v));
                return page(rs, b);
            }
            case "/ucDynamic/add": case "/ucDynamic/edit": {
                User me = q.me(); Post p;
                if (path.endsWith("edit")) { p = st.posts.get(q.l("id")); check(p != null && p.userId == me.id, "動態不存在");
                    if (!q.s("dynImgIds").trim().isEmpty()) p.imgs.clear(); } // edit: empty ids keep the images (delImage removes one)
                else { p = new Post(); p.id = ++st.postSeq; p.userId = me.id; p.created = st.now(); }
                for (String id : q.s("dynImgIds").split(",")) if (!id.trim().isEmpty()) p.imgs.add(new String[]{id.trim(), urlOfId(id.trim())});
                check(!q.s("context").isEmpty() || !p.imgs.isEmpty(), "內容不能為空");
                p.context = q.s("context"); p.topic = q.s("topic");
                p.lat = Req.d(b, "latitude") != null ? Req.d(b, "latitude") : me.lat; p.lng = Req.d(b, "longitude") != null ? Req.d(b, "longitude") : me.lng;
                if (!p.topic.isEmpty()) st.topic(p.topic, me.id);
                st.posts.put(p.id, p);
                return true;
            }
            case "/ucDynamic/active": {
                User me = q.me(); long pid = Req.l(q.query(), "dynamicId"); Set<Long> listed = new HashSet<>();
                List<Map<String, Object>> l = new ArrayList<>();
                for (int i = st.notices.size() - 1; i >= 0; i--) {
                    Notice n = st.notices.get(i); Post p = st.posts.get(n.postId); User u = st.users.get(n.from);
                    // A post's likers (dynamicId given) are its current likers, each once.
                    if (p == null || u == null || p.userId != me.id || (pid != 0 && (pid != p.id || !p.likers.contains(u.id) || !listed.add(u.id)))) continue;
                    long days = (st.now() - n.created) / 86400000L;
                    l.add(o("avr", st.ps(u, "avr"), "context", p.context, "daysDiff", days == 0 ? "今天" : days + "天前", "dynamicId", p.id,
                            "id", n.id, "imUserName", String.valueOf(u.id), "nickName", st.ps(u, "nickName"),
                            "note", st.notes.getOrDefault(Store.k(me.id, u.id), ""), "ready", n.read ? "1" : "0", "type", n.type, "userId", u.id));
                    n.read = true;
                }
                return page(l, b);
            }
            case "/ucDynamic/news": {
                User me = q.me();
                for (Notice n : st.notices) { Post p = st.posts.get(n.postId); if (p != null && p.userId == me.id && !n.read) return true; }
                return false;
            }
            case "/ucTopic/hotTopicList": case "/ucTopic/list": {
                User me = path.endsWith("/list") ? q.me() : null;
                List<Topic> l = new ArrayList<>(st.topics.values());
                if (me != null) l.removeIf(t -> t.userId != me.id && st.posts.values().stream().noneMatch(p -> p.userId == me.id && p.topic.equals(t.name)));
                l.sort(Comparator.comparing((Topic t) -> -st.topicHot(t.name)).thenComparing(t -> -t.id));
                List<Map<String, Object>> rs = new ArrayList<>();
                for (Topic t : l) rs.add(o("auditStatus", "1", "childManagement", 0, "context", t.name, "createTime", Store.time(t.created), "delFlag", "0",
                        "id", t.id, "referrerId", 0, "type", "0", "updateTime", "", "userId", t.userId));
                return page(rs, b);
            }
            case "/ucTopic/search": {
                String k = Req.s(q.query(), "topic");
                List<Map<String, Object>> rs = new ArrayList<>();
                for (Topic t : st.topics.values()) if (!k.isEmpty() && t.name.contains(k)) rs.add(topicRow(t, false));
                return page(rs, b);
            }
            case "/ucTopic/add": {
                User me = q.me(); String c = q.s("context");
                check(!c.isEmpty(), "話題不能為空");
                check(!st.topics.containsKey(c), "話題已存在");
                st.topic(c, me.id);
                return true;
            }
            case "/ucTopic/getHotAndNew": {
                List<Topic> l = new ArrayList<>(st.topics.values());
                List<String> news = l.stream().sorted(Comparator.comparing(t -> -t.id)).limit(10).map(t -> t.name).collect(Collectors.toList());
                List<String> hots = l.stream().filter(t -> st.topicHot(t.name) > 0).sorted(Comparator.comparing((Topic t) -> -st.topicHot(t.name)).thenComparing(t -> -t.id))
                        .limit(10).map(t -> t.name).collect(Collectors.toList());
                return o("hots", hots, "news", news);
            }
            case "/ucTopicHot/list": {
                List<Map<String, Object>> rs = new ArrayList<>();
                st.topics.values().stream().filter(t -> st.topicHot(t.name) > 0).sorted(Comparator.comparing((Topic t) -> -st.topicHot(t.name)).thenComparing(t -> -t.id))
                        .limit(10).forEach(t -> rs.add(topicRow(t, true)));
                return rs;
            }
            // ---- blocks, reports, notice settings ----
            case "/ucShield/add": {
                User me = q.me(); User u = other(q.l("beUserId"));
                check(u != me, "不能屏蔽自己");
                st.blocks.add(Store.k(me.id, u.id));
                return true;
            }
            case "/ucShield/list": {
                User me = q.me(); List<User> l = new ArrayList<>();
                for (String k : st.blocks) if (k.startsWith(me.id + ">")) { User u = st.users.get(Long.valueOf(k.split(">")[1])); if (u != null) l.add(u); }
                return page(users(l, me), b);
            }
            case "/ucShield/del": check(st.blocks.remove(Store.k(q.me().id, q.l("id"))), "未屏蔽該用戶"); return true;
            case "/ucReport/add": {
                User me = q.me(); other(q.l("beUserId"));
                check(!q.s("context").isEmpty() || !q.s("explains").isEmpty(), "請填寫舉報內容");
                JsonObject r = b.deepCopy(); r.addProperty("userId", me.id); st.reports.add(r);
                return true;
            }
            case "/ucMsgRemind/list": return st.reminds.getOrDefault(q.me().id, List.of());
            case "/ucMsgRemind/edit": {
                for (JsonObject r : st.reminds.getOrDefault(q.me().id, List.of()))
                    if (Req.l(r, "id") == q.l("id")) { r.addProperty("onOff", q.s("onOff")); return true; }
                throw new Fail(500, "設定不存在");
            }
            // ---- certification ----
            case "/realCert/add": {
                User me = q.me();
                check(!"2".equals(me.realCerti), "已通過真人認證");
                check(!q.s("path").isEmpty(), "請上傳認證照片");
                me.certPath = q.s("path"); me.realCerti = "1"; me.aduitTime = Store.time(st.now());
                return true;
            }
            case "/realCert/aduitStatus": { User me = q.me(); return o("aduitTime", me.aduitTime, "realCerti", Integer.parseInt(me.realCerti), "updateTime", me.aduitTime); }
            case "/realCert/sendCode": {
                q.me(); check(q.s("tel").matches("\\d{6,15}"), "手機號碼格式不正確");
                code(q.s("areaCode") + q.s("tel"));
                return "驗證碼已發送";
            }
            case "/realCert/phoneCert": {
                User me = q.me(); checkCode(q.s("areaCode") + q.s("tel"), q.s("code"));
                me.phoneCerti = "1"; me.tel = q.s("tel");
                return true;
            }
            // ---- relationship and credit points ----
            case "/love/bind": return loveBean(q.me(), other(q.l("beUcenterId")));
            case "/love/invite": {
                User me = q.me(), u = other(q.l("beUcenterId"));
                notBlocked(me.id, u.id);
                check(!st.couples.contains(Store.pair(me.id, u.id)), "你們已是情侶");
                check(st.vip(me) && st.vip(u), "雙方都需是金鑽會員");
                check("2".equals(me.realCerti) && "2".equals(u.realCerti), "雙方都需通過真人認證");
                st.invites.add(Store.k(me.id, u.id));
                return true;
            }
            case "/love/agreeOrRefuse": {
                User me = q.me(), u = other(q.l("beUcenterId"));
                check(st.invites.remove(Store.k(u.id, me.id)), "沒有待處理的邀請");
                if (q.l("status") == 1) st.couples.add(Store.pair(me.id, u.id));
                return true;
            }
            case "/loveRelieve/remove": {
                User me = q.me(), u = other(q.l("beUcenterId"));
                check(st.couples.contains(Store.pair(me.id, u.id)), "你們不是情侶");
                st.relieves.add(Store.k(me.id, u.id));
                return st.now();
            }
            case "/loveRelieve/agreeOrRefuse": {
                User me = q.me(), u = other(q.l("beUcenterId"));
                check(st.relieves.remove(Store.k(u.id, me.id)), "沒有待處理的解除申請");
                if (q.l("status") == 1) st.couples.remove(Store.pair(me.id, u.id));
                return true;
            }
            case "/loveTotalInfo/jzcz": {
                User me = q.me(), u = other(q.l("beUserId")); int n = (int) q.l("jzds");
                check(n > 0, "請輸入點數");
                check(n <= me.jzds, "金鑽點數不足");
                me.jzds -= n; st.progress.merge(Store.k(me.id, u.id), n, Integer::sum);
                st.credits.add(new Object[]{me.id, u.id, n, st.now(), "贈送金鑽點數"});
                return true;
            }
            case "/loveChatInfo/list": {
                User me = q.me(); long peer = Req.l(q.query(), "beUcenterId");
                List<Map<String, Object>> l = new ArrayList<>();
                for (int i = st.credits.size() - 1; i >= 0; i--) {
                    Object[] c = st.credits.get(i);
                    // the chat's record page asks with the viewer's own id: every record the viewer is part of
                    boolean mine = (long) c[0] == me.id || (long) c[1] == me.id;
                    if (peer == me.id ? !mine : !Store.pair((long) c[0], (long) c[1]).equals(Store.pair(me.id, peer))) continue;
                    User from = st.users.get((long) c[0]);
                    l.add(o("beImUserName", from == null ? "" : st.ps(from, "nickName"), "cause", c[4], "score", "+" + c[2], "time", Store.time((long) c[3])));
                }
                return page(l, b);
            }
            case "/ucJzds/getJzds": {
                User me = q.me();
                return o("childManagement", 0, "createTime", Store.time(me.created), "id", (int) me.id, "jzds", me.jzds, "referrerId", 0,
                        "updateTime", "", "userId", (int) me.id, "jzp", "金鑽點數", "wd", "說明",
                        "dssm", o("bt", "打賞說明", "content", "贈送禮物會扣除相應金鑽點數", "dsp", "金鑽點數", "jzp", "金鑽點數", "wd", "說明", "title", "打賞說明"),
                        "xyz", o("bj", "", "bt", "信用值", "content", "贈送金鑽點數可提升雙方信用值", "title", "信用值說明"),
                        "zz", o("bj", "", "bt", "轉贈", "content", "點數轉贈後不可退回", "title", "轉贈說明"));
            }
            case "/loveSensitiveWord/list": return Store.SENSITIVE;
            // ---- gifts ----
            case "/ucGiftPrice/getListOne": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Object[] t : Store.GIFT_TYPES) {
                    List<Map<String, Object>> prices = new ArrayList<>();
                    for (Object[] g : Store.GIFTS) if (g[1].equals(t[0])) { Map<String, Object> m = gift(g); m.put("giftBackgroup", ""); m.put("giftToBackgroup", ""); m.put("xz", false); prices.add(m); }
                    l.add(o("composeType", t[2], "createTime", "", "delFlag", "0", "id", String.valueOf(t[0]), "name", t[1], "type", t[2], "giftPrices", prices));
                }
                return l;
            }
            case "/ucGiftPrice/fee": {
                User me = q.me();
                Object[] g = Arrays.stream(Store.GIFTS).filter(x -> String.valueOf(x[0]).equals(q.s("id"))).findFirst().orElseThrow(() -> new Fail(500, "禮物不存在"));
                check((int) g[3] <= me.jzds, "金鑽點數不足");
                me.jzds -= (int) g[3];
                return gift(g);
            }
            // ---- IM over HTTP ----
            case "/chat/rimUser/login": {
                long id = q.l("id");
                if (id == st.agent.imId) return loginIm(String.valueOf(id), st.agent.name, "", "0", "");
                User u = other(id);
                return loginIm(String.valueOf(id), st.ps(u, "nickName"), st.ps(u, "avr"), String.valueOf(st.age(u)), st.ps(u, "gender"));
            }
            case "/sys/thirdPush/saveOrEdit": {
                long from = imCaller(q, q.s("id"));
                if (st.users.containsKey(from)) st.users.get(from).pushToken = q.s("pushToken");
                return true;
            }
            case "/chat/chat/singleChat": {
                User me = other(imCaller(q, q.s("fromUserId"))), to = other(q.l("toUserId"));
                check(to != me, "不能給自己發消息");
                notBlocked(me.id, to.id); quota(me);
                return send("0", me.id, to.id, "", q.s("type"), q.s("context"), st.dialog(me.id, to.id));
            }
            case "/chat/chat/clentDef": {
                long from = imCaller(q, q.s("fromId")); User to = other(q.l("toId"));
                notBlocked(from, to.id);
                return send("110", from, to.id, "", q.s("type").isEmpty() ? "50" : q.s("type"), q.s("context"), st.dialog(from, to.id));
            }
            case "/chat/chat/customer": {
                long from = imCaller(q, q.s("fromId")), to = q.l("toId"), agent = st.agent.imId;
                check((from == agent) != (to == agent) && st.users.containsKey(from == agent ? to : from), "客服會話不存在");
                return send("6", from, to, "", q.s("type"), q.s("context"), st.dialog(from, to));
            }
            case "/chat/chat/groupChat": {
                long from = imCaller(q, q.s("fromUserId")); String g = q.s("groupId");
                check(st.groups.containsKey(g) && st.groups.get(g).contains(from), "群組不存在");
                return send("2", from, 0, g, q.s("type"), q.s("context"), g);
            }
            case "/chat/chat/flag": {
                // The agent carries no token: type "6" is its customer-service chat with toId.
                long me = q.viewer() == null && q.s("type").equals("6") ? st.agent.imId : imCaller(q, ""), to = q.l("toId"); String d = q.s("dialoId");
                for (Msg m : st.msgs.values()) if (m.from == to && m.to == me && m.dialoId.equals(d)) m.read = true;
                hub.push(String.valueOf(to), null, gson.toJson(o("msgType", "16", "msgTypeDtos", List.of(o("dialoId", d)), "size", 1)));
                return true;
            }
            case "/chat/chat/cancel": {
                long me = imCaller(q, "");
                Msg m = st.msgs.get(q.l("msgId"));
                check(m != null && receivers(m).contains(me), "消息不存在");
                hub.ack(String.valueOf(me), String.valueOf(m.id));
                return true;
            }
            case "/chat/chat/updateMsgId": {
                long me = imCaller(q, "");
                Msg m = st.msgs.get(q.l("msgId"));
                check(m == null || m.from == me, "消息不存在");
                return true;
            }
            case "/chat/chat/revocation": {
                long me = imCaller(q, q.s("formId"));
                Msg m = st.msgs.get(q.l("msgId"));
                check(m != null && m.from == me, "消息不存在");
                check(!m.cancel, "消息已撤回");
                check(st.now() - m.crTime <= 180_000, "超過3分鐘，無法撤回");
                m.cancel = true;
                String fr = gson.toJson(frame("15", m.dialoId, "", List.of(o("msgId", String.valueOf(m.id), "cancel", "1")), st.now()));
                for (Long r : receivers(m)) { hub.ack(String.valueOf(r), String.valueOf(m.id)); hub.push(String.valueOf(r), null, fr); }
                return true;
            }
            case "/file/oss/upload": {
                String uid = q.fields.getOrDefault("userId", "");
                imCaller(q, uid);
                List<Map<String, Object>> out = new ArrayList<>();
                for (String[] f : store(q)) {
                    String w = "0", h = "0";
                    try {
                        BufferedImage img = ImageIO.read(new ByteArrayInputStream(st.files.get(f[1]).data));
                        if (img != null) { w = String.valueOf(img.getWidth()); h = String.valueOf(img.getHeight()); }
                    } catch (IOException ignored) { }
                    String url = fileUrl(f[1], true);
                    out.add(o("accountId", uid, "maxPath", url, "minPath", url, "wide", w, "height", h, "userId", uid));
                }
                return out;
            }
            case "/ucChatInfo/chatRecord": {
                User me = q.me(); JsonObject r = b.deepCopy(); r.addProperty("fromUserId", me.id); st.chatRecords.add(r);
                return true;
            }
            case "/ucMsgLim/promotion": {
                User me = q.me(); User u = other(q.l("beUcenterId"));
                notBlocked(me.id, u.id); quota(me);
                return true;
            }
            case "/ucMsgLim/isOrNoSend": {
                User me = q.me(); int left = Math.max(0, dailyQuota - st.sentToday(me.id)); boolean can = st.vip(me) || left > 0;
                return o("flag", can, "beUserId", q.s("beUserId"), "key", st.vip(me), "limFlag", can,
                        "limMessage", st.vip(me) ? "會員不限條數" : "今日還可發送" + left + "條", "message", can ? "" : "今日免費消息已用完");
            }
            case "/group/list": {
                User me = q.me(); List<Long> ids = st.groups.get(q.s("groupId"));
                check(ids != null && ids.contains(me.id), "群組不存在");
                List<User> l = new ArrayList<>(); for (Long i : ids) if (st.users.containsKey(i)) l.add(st.users.get(i));
                return users(l, me);
            }
            // ---- customer service ----
            case "/sysUcAdmin/info": return admin(q.me());
            case "/app/getUserByCustomerId": {
                check(st.agent.id.equals(Req.s(q.query(), "id")), "客服不存在");
                LinkedHashSet<Long> ids = new LinkedHashSet<>();
                List<Msg> ms = new ArrayList<>(st.msgs.values()); Collections.reverse(ms);
                for (Msg m : ms) if (m.kind.equals("6")) ids.add(m.from == st.agent.imId ? m.to : m.from);
                List<User> l = new ArrayList<>(); for (Long i : ids) if (st.users.containsKey(i)) l.add(st.users.get(i));
                return page(users(l, null), b);
            }
            // ---- VIP and share ----
            case "/tjjz/tj": return o("fl", true, "hyx", "開通金鑽會員", "hyd", "解鎖全部功能", "hy", "金鑽會員", "xhy", "續費會員");
            case "/ucMemDj/getPageNew": {
                Map<String, Object> plan = o("createTime", "", "delFlag", "0", "id", 1, "name", "金鑽會員", "dj", 300.0, "type", "1", "updateTime", "",
                        "usdDj", 9.99, "memYxq", "30天");
                for (String k : List.of("memTq", "xxsc", "tj", "zx", "lf", "zs", "sh", "sl", "sd", "sp", "spd", "spv", "ldqy", "zxkf", "viMas", "grv")) plan.put(k, "1");
                return page(List.of(plan), b);
            }
            case "/googlePay/check": q.me(); throw new Fail(500, "無法驗證購買憑證");
            case "/ucenter/icon": q.me(); return o("qsj", "開通金鑽", "qsjbjt", apiUrl() + "static/vip_bg.png", "tqwb", "會員特權", "xsfywb", "限時優惠",
                    "yhyIcon", apiUrl() + "static/vip_on.png", "zhyIcon", apiUrl() + "static/vip_off.png");
            case "/share/getShoreUrl": return apiUrl() + "p/share.html?ref=" + q.me().id;
            case "/share/getQRCode": return apiUrl() + "p/share.html?ref=" + q.me().id + "&qr=1";
            case "/dateShare/statistical": return shareStats(q.me(), (int) q.l("type"));
            case "/dateShare/list": {
                User me = q.me(); List<Map<String, Object>> l = new ArrayList<>();
                String type = Req.s(q.query(), "type"), today = Store.day(st.now()), month = today.substring(0, 7);
                for (User u : referred(me)) if ("2".equals(type) || Store.day(u.created).startsWith("1".equals(type) ? month : today)) l.add(o("id", String.valueOf(u.id), "jz", u.jz, "jzPath", "", "nickName", st.ps(u, "nickName"),
                        "ovTime", "", "regTime", Store.time(u.created), "type", type));
                return page(l, b);
            }
            default: return null;
        }
    }

    private Map<String, Object> region(Object[] r, List<?> children) {
        return o("children", children, "createTime", "", "delFlag", "0", "id", r[0], "latitude", r[3], "longitude", r[4], "name", r[2], "pid", r[1], "updateTime", "");
    }

    private Map<String, Object> topicRow(Store.Topic t, boolean big) {
        int hot = st.topicHot(t.name);
        Map<String, Object> m = o("createTime", Store.time(t.created), "delFlag", "0", "hot", String.valueOf(hot), "hotFlag", hot >= 3 ? "1" : "0",
                "hotIcon", apiUrl() + "static/hot.png", "hotStr", String.valueOf(hot), "id", t.id, "topic", t.name, "isselect", false);
        if (big) m.put("hotIconBig", apiUrl() + "static/hot_big.png");
        return m;
    }

    private Map<String, Object> gift(Object[] g) {
        return o("createTime", "", "delFlag", "0", "giftTypeId", String.valueOf(g[1]), "id", String.valueOf(g[0]), "jzds", String.valueOf(g[3]),
                "name", g[2], "price", String.valueOf(g[3]), "sort", String.valueOf(g[0]), "specialUrl", "", "updateTime", "",
                "url", apiUrl() + "static/gift" + g[0] + ".png");
    }

    private Map<String, Object> loginIm(String id, String nick, String avr, String age, String gender) {
        return o("nickName", nick, "id", id, "avr", avr, "age", age, "gender", gender, "accountId", id, "ip", "127.0.0.1", "port", wsPort(), "url", wsUrl());
    }

    private Post like(Req q) {
        User me = q.me(); boolean on = q.l("delFlag") == 1;
        if (q.l("type") == 1) {
            Post p = st.posts.get(q.l("dynamicId"));
            check(p != null && st.users.containsKey(p.userId), "動態不存在");
            if (on && p.likers.add(me.id) && p.userId != me.id) {
                Notice n = new Notice(); n.id = ++st.noticeSeq; n.postId = p.id; n.from = me.id; n.type = "1"; n.created = st.now();
                st.notices.add(n);
            } else if (!on) p.likers.remove(me.id);
            return p;
        }
        User u = other(q.l("beUserId"));
        check(u != me, "不能喜歡自己");
        String k = Store.k(me.id, u.id);
        if (on) { if (st.userLikes.add(k)) { st.likeTimes.put(k, st.now());
            notice(u.id, "type", "4", "title", "有人喜歡你", "msg", st.ps(me, "nickName") + "喜歡了你", "imUserName", String.valueOf(me.id)); } }
        else st.userLikes.remove(k);
        return null;
    }

    private Map<String, Object> loveBean(User me, User u) {
        boolean blocked = st.blockedEither(me.id, u.id);
        Map<String, Object> my = loveItem(me, u), ot = loveItem(u, me);
        String rs = st.invites.contains(Store.k(me.id, u.id)) || st.invites.contains(Store.k(u.id, me.id)) ? "1" : "0";
        return o("flag", blocked, "giftStatus", "0", "loveDto", o("my", my, "other", ot),
                "message", blocked ? (st.blocks.contains(Store.k(me.id, u.id)) ? "你已屏蔽對方" : "對方已將你屏蔽") : "",
                "note", st.notes.getOrDefault(Store.k(me.id, u.id), ""), "oppositeSide", st.userInfo(u, me),
                "relation", st.couples.contains(Store.pair(me.id, u.id)) ? "1" : "0", "signNote", "", "relationStatus", rs,
                "sendFlag", st.vip(me) || st.sentToday(me.id) < dailyQuota);
    }

    private Map<String, Object> loveItem(User a, User b) {
        return o("avr", st.ps(a, "avr"), "progress", st.progress.getOrDefault(Store.k(a.id, b.id), 0), "imUserName", String.valueOf(a.id),
                "nickName", st.ps(a, "nickName"), "phoneCerti", a.phoneCerti, "realCerti", a.realCerti, "gender", st.ps(a, "gender"),
                "total", 1000, "userId", (int) a.id, "userType", a.userType);
    }

    private List<User> referred(User me) {
        List<User> l = new ArrayList<>();
        for (User u : st.users.values()) if (u.referre.equals(String.valueOf(me.id))) l.add(u);
        return l;
    }

    /**
     * Referral statistics of a promoter: registrations through its link per day, over the last 7 days (the chart
     * and list) and 30 days (monthStaDto). The three pages (type 0, 1, 2) read the counts in their own forms:
     * type 0 a plain number, type 1 a number with a one-character unit, type 2 a percentage ("50%") of all referrals.
     */
    private Map<String, Object> shareStats(User me, int type) {
        List<User> ref = referred(me);
        long dayMs = 86400000L, now = st.now();
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 29; i >= 0; i--) {
            String d = Store.day(now - i * dayMs);
            long n = ref.stream().filter(u -> Store.day(u.created).equals(d)).count();
            days.add(o("dateTime", d, "data", type == 1 ? n + "人" : String.valueOf(n), "percent", (ref.isEmpty() ? 0 : n * 100 / ref.size()) + "%",
                    "time", d.substring(5), "unitUpToStand", n > 0 ? "1" : "0"));
        }
        List<Map<String, Object>> week = days.subList(days.size() - 7, days.size());
        Map<String, Object> today = days.get(days.size() - 1);
        long nToday = ref.stream().filter(u -> Store.day(u.created).equals(Store.day(now))).count();
        long nWeek = ref.stream().filter(u -> now - u.created < 7 * dayMs).count();
        return o("avr", st.ps(me, "avr"), "id", String.valueOf(me.id), "nickName", st.ps(me, "nickName"), "type", String.valueOf(type),
                "dayStaDto", o("dating", Store.day(now), "describe", "今日邀請", "total", type == 2 ? today.get("percent") : nToday + "人",
                        "upToStand", nToday > 0 ? "1" : "0", "dayDto", today),
                "weekStaDto", o("dating", Store.day(now - 6 * dayMs) + "~" + Store.day(now), "describe", "本週邀請",
                        "total", type == 2 ? (ref.isEmpty() ? 0 : nWeek * 100 / ref.size()) + "%" : nWeek + "人", "upToStand", nWeek > 0 ? "1" : "0", "weekDtos", week),
                "monthStaDto", o("monthDto", days), "lineChartDtos", week);
    }
}
