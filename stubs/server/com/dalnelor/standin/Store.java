// Stand-in for the app's own HTTP server's data (host, not served): users, posts, likes, blocks, messages and the
// seeded dictionaries a fresh install cannot create. Everything else is created by what the app sends.
package com.dalnelor.standin;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.*;

/**
 * Keeps all server-side state in memory and turns it into response maps: users, posts, messages,
 * notices, topics and files sit in maps and lists, while likes, blocks, notes and credit progress
 * are keyed by "from>to" strings built by k, so each direction is stored separately and is split
 * back apart when counting. userInfo and post build the ordered field maps a given viewer sees;
 * post starts from the author's userInfo and then overrides fields such as id, distance and
 * createTime. A null viewer gives an empty distance and "0" for the like and relation flags. Likes
 * and blocks whose user is no longer in users are skipped when counting. Every time-based value
 * (age, "days ago", messages sent today, topic creation) reads now(), so changing clockOffset
 * shifts them all together, and dialog keeps one id per unordered pair of users, so both
 * directions of a chat share it.
 */
final class Store {
    static final class User {
        long id; String email, password, token = "", referre = "", realCerti = "0", phoneCerti = "0", tel = "",
                userType = "0", nowAddress = "", pushToken = "", aduitTime = "", certPath = "";
        final JsonObject p = new JsonObject();          // profile strings set through updateUserInfo
        final List<String[]> album = new ArrayList<>();  // {fileId, url}
        boolean online; Double lat, lng; int jz, jzds; long created;
    }
    static final class Post {
        long id, userId, created; String topic = "", context = ""; Double lat, lng;
        final List<String[]> imgs = new ArrayList<>(); final LinkedHashSet<Long> likers = new LinkedHashSet<>();
    }
    static final class Msg {
        long id, from, to, crTime; String kind, type, context, dialoId, group = ""; boolean cancel, read;
    }
    static final class Notice { long id, postId, from, created; String type; boolean read; }
    static final class Topic { long id, userId, created; String name; }
    static final class Agent { long imId; String id, name, userName, password; }
    static final class FileItem { final byte[] data; final String type; FileItem(byte[] d, String t) { data = d; type = t; } }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();             // address -> last code sent
    final Set<String> userLikes = new HashSet<>();                 // "from>to"
    final Map<String, Long> likeTimes = new HashMap<>();
    final Set<String> blocks = new LinkedHashSet<>();              // "from>to"
    final Map<String, String> notes = new HashMap<>();             // "me>other" -> note
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, Topic> topics = new LinkedHashMap<>();
    final Map<Long, Msg> msgs = new LinkedHashMap<>();
    final Map<String, String> dialogs = new HashMap<>();           // "lo-hi" -> dialoId
    final Map<String, List<Long>> groups = new LinkedHashMap<>();
    final Map<String, FileItem> files = new HashMap<>();
    final Map<Long, List<JsonObject>> reminds = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>(), chatRecords = new ArrayList<>();
    final Set<String> couples = new HashSet<>(), invites = new HashSet<>(), relieves = new HashSet<>();
    final Map<String, Integer> progress = new HashMap<>();         // "from>to" -> credit points given
    final List<Object[]> credits = new ArrayList<>();              // {from, to, score, time, cause}
    long seq = 100000, msgSeq = 0, fileSeq = 0, postSeq = 0, noticeSeq = 0, topicSeq = 0, dialogSeq = 5000000, clockOffset;

    // ---- seeds: regions, dictionaries, country codes, gifts, plan, customer service ----
    static final Object[][] REGIONS = {{1, 0, "台灣", "23.6978", "120.9605"}, {11, 1, "台北市", "25.0330", "121.5654"},
            {12, 1, "新北市", "25.0120", "121.4657"}, {13, 1, "台中市", "24.1477", "120.6736"}, {14, 1, "高雄市", "22.6273", "120.3014"},
            {2, 0, "香港", "22.3193", "114.1694"}, {21, 2, "香港島", "22.2783", "114.1747"}, {22, 2, "九龍", "22.3186", "114.1796"}};
    static final String[][] COUNTRIES = {{"886", "TW", "台灣"}, {"852", "HK", "香港"}, {"853", "MO", "澳門"}, {"86", "CN", "中國"},
            {"81", "JP", "日本"}, {"65", "SG", "新加坡"}, {"60", "MY", "馬來西亞"}, {"1", "US", "美國"}};
    static final Object[][] GIFT_TYPES = {{1, "熱門", "0"}, {2, "浪漫", "1"}};
    static final Object[][] GIFTS = {{101, 1, "玫瑰", 10}, {102, 1, "咖啡", 20}, {103, 1, "蛋糕", 50}, {201, 2, "鑽戒", 200}, {202, 2, "跑車", 500}};
    static final List<String> SENSITIVE = List.of("微信", "轉帳", "匯款", "投資");
    static final int[][] DICT = {{18, 60}, {140, 210}, {0, 200}}; // age, height, distance (km)
    final Agent agent = new Agent();
    final long adminId = 1;
    static final String ADMIN_NAME = "客服小幫手";

    Store() {
        agent.imId = 900001; agent.id = "c1"; agent.name = "客服專員"; agent.userName = "agent@standin.local"; agent.password = "agent123";
    }

    long now() { return System.currentTimeMillis() + clockOffset; }
    static String day(long t) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t)); }
    static String time(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }
    static String k(long a, long b) { return a + ">" + b; }

    User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) if (token.equals(u.token)) return u;
        return null;
    }
    User byEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }
    boolean blockedEither(long a, long b) { return blocks.contains(k(a, b)) || blocks.contains(k(b, a)); }
    boolean vip(User u) { return u != null && u.jz == 1; }

    String dialog(long a, long b) {
        String key = Math.min(a, b) + "-" + Math.max(a, b);
        return dialogs.computeIfAbsent(key, x -> String.valueOf(++dialogSeq));
    }

    String ps(User u, String key) { return u.p.has(key) ? u.p.get(key).getAsString() : ""; }

    static int num(String s) {
        String d = s == null ? "" : s.replaceAll("^\\D*(\\d+).*$", "$1");
        try { return Integer.parseInt(d); } catch (NumberFormatException e) { return -1; }
    }

    int age(User u) {
        String[] f = ps(u, "birthday").split("\\D+");
        if (f.length < 3 || f[0].isEmpty()) return 0;
        try {
            Calendar now = Calendar.getInstance(); now.setTimeInMillis(now());
            int y = Integer.parseInt(f[0]), m = Integer.parseInt(f[1]), d = Integer.parseInt(f[2]);
            int age = now.get(Calendar.YEAR) - y;
            int nm = now.get(Calendar.MONTH) + 1, nd = now.get(Calendar.DAY_OF_MONTH);
            if (nm < m || (nm == m && nd < d)) age--;
            return Math.max(age, 0);
        } catch (NumberFormatException e) { return 0; }
    }

    static Double km(Double lat1, Double lng1, Double lat2, Double lng2) {
        if (lat1 == null || lng1 == null || lat2 == null || lng2 == null) return null;
        double r = 6371.0, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
    static String fmtKm(Double d) { return d == null ? "" : String.format(Locale.US, "%.1fkm", d); }

    /** Name of the seeded sub-region nearest to the coordinates. */
    static String nearestRegion(double lat, double lng) {
        String best = ""; double bd = Double.MAX_VALUE;
        for (Object[] r : REGIONS) {
            if ((int) r[1] == 0) continue;
            double d = km(lat, lng, Double.valueOf((String) r[3]), Double.valueOf((String) r[4]));
            if (d < bd) { bd = d; best = (String) r[2]; }
        }
        return best;
    }

    int count(String suffixOrPrefix, boolean prefix) {
        int n = 0;
        for (String s : userLikes) {
            String[] f = s.split(">");
            if (!users.containsKey(Long.valueOf(f[0])) || !users.containsKey(Long.valueOf(f[1]))) continue;
            if (prefix ? f[0].equals(suffixOrPrefix) : f[1].equals(suffixOrPrefix)) n++;
        }
        return n;
    }

    /** A UserInfo as the viewer sees it: age, distance, like, note and counters computed from stored data. */
    Map<String, Object> userInfo(User u, User v) {
        Map<String, Object> m = new LinkedHashMap<>();
        String[] strs = {"avr", "avrId", "birthday", "constellation", "declarationDating", "education", "height", "income",
                "introduceMyself", "nickName", "personalSignature", "professional", "gender", "weight"};
        for (String s : strs) m.put(s, ps(u, s));
        String id = String.valueOf(u.id);
        m.put("age", age(u)); m.put("childManagement", 0); m.put("code", ""); m.put("createTime", time(u.created));
        m.put("delFlag", "0"); m.put("distance", v == null ? "" : fmtKm(km(v.lat, v.lng, u.lat, u.lng)));
        m.put("email", u.email); m.put("endAge", ""); m.put("startAge", "");
        m.put("hasNoLike", v != null && userLikes.contains(k(v.id, u.id)) ? "1" : "0");
        m.put("id", id); m.put("latitude", u.lat == null ? "" : u.lat.toString()); m.put("longitude", u.lng == null ? "" : u.lng.toString());
        int likeMe = count(id, false);
        m.put("likeNumber", likeMe); m.put("likeMeNum", likeMe); m.put("myLikeNum", count(id, true));
        int shield = 0;
        for (String b : blocks) if (b.startsWith(id + ">") && users.containsKey(Long.valueOf(b.split(">")[1]))) shield++;
        m.put("shieldNum", shield);
        m.put("loginDate", ""); m.put("loginIp", "127.0.0.1"); m.put("nowAddress", u.nowAddress); m.put("onLine", u.online ? 1 : 0);
        m.put("password", ""); m.put("phoneCerti", u.phoneCerti);
        List<String> urls = new ArrayList<>(), ids = new ArrayList<>();
        for (String[] a : u.album) { ids.add(a[0]); urls.add(a[1]); }
        m.put("photoAlbum", urls.isEmpty() ? null : urls); m.put("photoIds", ids); m.put("platform", "Android"); // an empty album is sent as null (HomeFragment.editPhoto)
        m.put("realCerti", u.realCerti); m.put("referrerId", 0);
        m.put("relation", v != null && couples.contains(pair(u.id, v.id)) ? "1" : "0");
        m.put("remark", ""); m.put("roleId", 0); m.put("status", "0"); m.put("systemSendStatus", "0"); m.put("tel", u.tel);
        m.put("thirdId", ""); m.put("upDown", ""); m.put("updateTime", ""); m.put("userId", u.id); m.put("userName", u.email);
        m.put("userType", u.userType); m.put("jz", u.jz); m.put("overTime", ""); m.put("isSelect", false);
        m.put("note", v == null ? "" : notes.getOrDefault(k(v.id, u.id), ""));
        return m;
    }

    static String pair(long a, long b) { return Math.min(a, b) + "-" + Math.max(a, b); }

    Map<String, Object> post(Post p, User v) {
        User u = users.get(p.userId);
        Map<String, Object> m = new LinkedHashMap<>(userInfo(u, v));
        List<String> urls = new ArrayList<>(), ids = new ArrayList<>(), avs = new ArrayList<>();
        for (String[] i : p.imgs) { ids.add(i[0]); urls.add(i[1]); }
        for (Long l : p.likers) if (users.containsKey(l)) avs.add(ps(users.get(l), "avr"));
        long days = (now() - p.created) / 86400000L;
        m.put("address", u.nowAddress); m.put("aduitStatus", "1"); m.put("context", p.context); m.put("createTime", time(p.created));
        m.put("daysDiff", days == 0 ? "今天" : days + "天前");
        m.put("distance", v == null ? "" : fmtKm(km(v.lat, v.lng, p.lat, p.lng)));
        m.put("dynImgIds", String.join(",", ids)); m.put("dynamicImgIds", ids); m.put("dynamicImgs", urls);
        m.put("id", p.id); m.put("imUserName", String.valueOf(u.id));
        m.put("latitude", p.lat == null ? "" : p.lat.toString()); m.put("longitude", p.lng == null ? "" : p.lng.toString());
        m.put("likeDyAvrs", avs); m.put("likeNumber", p.likers.size());
        m.put("likeStatus", v != null && p.likers.contains(v.id) ? "1" : "0");
        m.put("likeFalg", v != null && userLikes.contains(k(v.id, u.id)) ? "1" : "0");
        m.put("recom", p.likers.isEmpty() ? "0" : "1"); m.put("topic", p.topic); m.put("updateTime", time(p.created));
        return m;
    }

    /** The four notice settings every new user starts with (1 posts, 2 likes, 3 chat, 4 other; onOff "0" = on). */
    void seedReminds(User u) {
        List<JsonObject> l = new ArrayList<>();
        for (int t = 1; t <= 4; t++) {
            JsonObject o = new JsonObject();
            o.addProperty("createTime", time(u.created)); o.addProperty("id", (int) (u.id * 10 + t)); o.addProperty("onOff", "0");
            o.addProperty("type", String.valueOf(t)); o.addProperty("updateTime", ""); o.addProperty("userId", (int) u.id);
            l.add(o);
        }
        reminds.put(u.id, l);
    }

    int sentToday(long userId) {
        String today = day(now()); int n = 0;
        for (Msg m : msgs.values()) if (m.from == userId && "0".equals(m.kind) && day(m.crTime).equals(today)) n++;
        return n;
    }

    Topic topic(String name, long userId) {
        return topics.computeIfAbsent(name, n -> { Topic t = new Topic(); t.id = ++topicSeq; t.name = n; t.userId = userId; t.created = now(); return t; });
    }
    int topicHot(String name) {
        int n = 0;
        for (Post p : posts.values()) if (p.topic.equals(name)) n += 1 + p.likers.size();
        return n;
    }
}
