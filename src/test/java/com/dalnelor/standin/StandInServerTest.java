/*
 * Tests StandInServer on its own, with no app, over HTTP through OkHttp, over its websocket, and
 * over the raw heartbeat socket. setUp starts a new server for each test with all four ports given
 * as 0, and tearDown stops it. call picks the IM or API base URL, sends the token header (empty
 * when the token is null), GETs when the body is null and POSTs JSON otherwise, requires HTTP 200,
 * and parses the envelope. ok and err then check the envelope's own code. user builds a full
 * account through the same endpoints the app uses.
 */
package com.dalnelor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.*;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/** Rules of the stand-in server, through HTTP and the websocket as the app uses them. */
public class StandInServerTest {
    private StandInServer server;
    private final OkHttpClient http = new OkHttpClient();

    @Before public void setUp() throws Exception { server = new StandInServer(0, 0, 0, 0); server.start(); }
    @After public void tearDown() { server.stop(); }

    private JsonObject call(boolean im, String path, String token, String json) throws Exception {
        // substring(1) drops the path's leading slash, since the base URLs end in "/".
        Request.Builder rb = new Request.Builder().url((im ? server.imUrl() : server.apiUrl()) + path.substring(1))
                .header("token", token == null ? "" : token);
        rb = json == null ? rb.get() : rb.post(RequestBody.create(json, MediaType.get("application/json")));
        try (Response r = http.newCall(rb.build()).execute()) {
            // Every reply is HTTP 200; success or failure is in the envelope's code, as in the 401
            // codes checked below.
            assertEquals(200, r.code());
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
    private JsonObject api(String path, String token, String json) throws Exception { return call(false, path, token, json); }
    private JsonObject im(String path, String token, String json) throws Exception { return call(true, path, token, json); }
    /**
     * ok passes only when the envelope code is 200 and returns the envelope for chaining; err
     * passes only when the code is not 200 and returns its message.
     */
    private static JsonObject ok(JsonObject env) { assertEquals(env.toString(), 200, env.get("code").getAsInt()); return env; }
    private static String err(JsonObject env) { assertNotEquals(env.toString(), 200, env.get("code").getAsInt()); return env.get("message").getAsString(); }

    /** Registers, fills the profile and sets a location; returns {token, userId}. */
    private String[] user(String email, String nick, String gender, double lat) throws Exception {
        ok(api("/app/sendCode", null, "{\"email\":\"" + email + "\"}"));
        JsonObject d = ok(api("/app/registerNew", null, "{\"userName\":\"" + email + "\",\"password\":\"secret1\",\"code\":\""
                + server.lastCode(email) + "\",\"referre\":\"\"}")).getAsJsonObject("data");
        String t = d.get("token").getAsString();
        // The birthday 1995-3-21 is what the age check in the nearby list relies on.
        ok(api("/ucenter/updateUserInfo", t, "{\"nickName\":\"" + nick + "\",\"gender\":\"" + gender + "\",\"birthday\":\"1995-3-21\",\"height\":\"170\"}"));
        ok(api("/ucenter/getLongitudeLatitude", t, "{\"latitude\":" + lat + ",\"longitude\":121.5}"));
        return new String[]{t, d.getAsJsonObject("ucenter").get("userId").getAsString()};
    }

    /** The next frame of that message type (system notices may come between). */
    private static JsonObject frame(BlockingQueue<String> frames, String msgType) throws InterruptedException {
        // Waits up to 5 seconds for each frame, skips frames with another msgType or none at all,
        // and fails after 5 seconds with nothing.
        for (String t; (t = frames.poll(5, TimeUnit.SECONDS)) != null; ) {
            JsonObject f = JsonParser.parseString(t).getAsJsonObject();
            if (f.has("msgType") && msgType.equals(f.get("msgType").getAsString())) return f;
        }
        throw new AssertionError("no frame of type " + msgType);
    }

    private static JsonArray records(JsonObject env) { return env.getAsJsonObject("data").getAsJsonArray("records"); }
    private static boolean hasUser(JsonArray recs, String id) {
        for (int i = 0; i < recs.size(); i++) if (recs.get(i).getAsJsonObject().get("userId").getAsString().equals(id)) return true;
        return false;
    }
    /**
     * The same filter for every caller: age 18 to 60, height 140 to 210, distance 200, first page
     * of 20.
     */
    private String near(String token) { return "{\"current\":1,\"size\":20,\"query\":{\"startAge\":18,\"endAge\":60,\"startHeight\":140,\"endHeight\":210,\"distance\":200}}"; }
    private String chat(String from, String to, String text) {
        return "{\"fromUserId\":\"" + from + "\",\"toUserId\":\"" + to + "\",\"type\":\"0\",\"context\":\"" + text + "\"}";
    }

    @Test public void registrationAndLoginErrors() throws Exception {
        assertEquals("郵箱格式不正確", err(api("/app/sendCode", null, "{\"email\":\"not-an-address\"}")));
        ok(api("/app/sendCode", null, "{\"email\":\"ann@example.com\"}"));
        String code = server.lastCode("ann@example.com");
        assertTrue(code.matches("\\d{6}"));
        String reg = "{\"userName\":\"ann@example.com\",\"password\":\"secret1\",\"code\":\"%s\",\"referre\":\"\"}";
        // A wrong code that differs from the real one: 111111 if the real code happens to be
        // 000000, else 000000.
        assertEquals("驗證碼錯誤", err(api("/app/registerNew", null, String.format(reg, "000000".equals(code) ? "111111" : "000000"))));
        JsonObject d = ok(api("/app/registerNew", null, String.format(reg, code))).getAsJsonObject("data");
        assertFalse(d.get("token").getAsString().isEmpty());
        // A new account starts with an empty nickName.
        assertEquals("", d.getAsJsonObject("ucenter").get("nickName").getAsString());
        // The same valid code fails for another email, so a code only works for the address it was
        // sent to.
        assertEquals("驗證碼錯誤", err(api("/app/registerNew", null, String.format(reg.replace("ann@", "bob@"), code))));
        ok(api("/app/sendCode", null, "{\"email\":\"ann@example.com\"}"));
        // A fresh code does not help once the email is registered.
        assertEquals("該郵箱已註冊", err(api("/app/registerNew", null, String.format(reg, server.lastCode("ann@example.com")))));

        assertEquals("密碼錯誤", err(api("/app/login", null, "{\"userName\":\"ann@example.com\",\"password\":\"wrong!\"}")));
        assertEquals("帳號不存在", err(api("/app/login", null, "{\"userName\":\"nobody@example.com\",\"password\":\"secret1\"}")));
        String token = ok(api("/app/login", null, "{\"userName\":\"ann@example.com\",\"password\":\"secret1\"}")).getAsJsonObject("data").get("token").getAsString();
        // An empty token and an unknown token both get 401 in the envelope, and so does a valid
        // token after loginOut.
        assertEquals(401, api("/ucenter/editOnLoad", "", "{}").get("code").getAsInt());
        assertEquals(401, api("/ucenter/editOnLoad", "bogus", "{}").get("code").getAsInt());
        ok(api("/ucenter/editOnLoad", token, "{}"));
        ok(api("/ucenter/loginOut", token, "{}"));
        assertEquals(401, api("/ucenter/editOnLoad", token, "{}").get("code").getAsInt());
    }

    @Test public void dailyMessageQuotaAndPurchaseChecks() throws Exception {
        // With a quota of 2, the two rounds of promotion plus message use it up, so a third of
        // each is refused.
        server.dailyQuota = 2;
        String[] a = user("a@example.com", "阿明", "0", 25.03), b = user("b@example.com", "小美", "1", 25.04);
        for (int i = 0; i < 2; i++) {
            ok(api("/ucMsgLim/promotion", a[0], "{\"beUcenterId\":" + b[1] + "}"));
            ok(im("/chat/chat/singleChat", a[0], chat(a[1], b[1], "hi" + i)));
        }
        assertFalse(ok(api("/ucMsgLim/isOrNoSend", a[0], "{\"beUserId\":\"" + a[1] + "\"}")).getAsJsonObject("data").get("limFlag").getAsBoolean());
        err(api("/ucMsgLim/promotion", a[0], "{\"beUcenterId\":" + b[1] + "}"));
        err(im("/chat/chat/singleChat", a[0], chat(a[1], b[1], "one more")));
        // bind reports sendFlag false while the quota is spent.
        assertFalse(ok(api("/love/bind", a[0], "{\"beUcenterId\":" + b[1] + "}")).getAsJsonObject("data").get("sendFlag").getAsBoolean());

        assertTrue(ok(api("/tjjz/tj", a[0], "{}")).getAsJsonObject("data").get("fl").getAsBoolean());
        // The purchase check refuses any token, and jz stays 0 until markPaid.
        err(api("/googlePay/check", a[0], "{\"packageName\":\"p\",\"productId\":\"xunmihuiyuan\",\"purchaseToken\":\"any\"}"));
        assertEquals(0, ok(api("/ucenter/getUcenter/" + a[1], a[0], null)).getAsJsonObject("data").get("jz").getAsInt());
        server.markPaid(a[1]);
        // After markPaid the limit no longer applies, and a message past the quota goes through.
        assertTrue(ok(api("/ucMsgLim/isOrNoSend", a[0], "{\"beUserId\":\"" + a[1] + "\"}")).getAsJsonObject("data").get("limFlag").getAsBoolean());
        ok(im("/chat/chat/singleChat", a[0], chat(a[1], b[1], "paid now")));

        ok(api("/realCert/add", b[0], "{\"path\":\"http://127.0.0.1/x.png\"}"));
        // After the certification upload the status is 1; approveCertification moves it to "2".
        assertEquals(1, ok(api("/realCert/aduitStatus", b[0], "{}")).getAsJsonObject("data").get("realCerti").getAsInt());
        server.approveCertification(b[1]);
        assertEquals("2", ok(api("/ucenter/getUcenter/" + b[1], b[0], null)).getAsJsonObject("data").get("realCerti").getAsString());
    }

    @Test public void blockedUsersLeftOutOfLists() throws Exception {
        String[] a = user("a@example.com", "阿明", "0", 25.03), b = user("b@example.com", "小美", "1", 25.04), c = user("c@example.com", "小華", "1", 25.10);
        ok(api("/ucDynamic/add", b[0], "{\"topic\":\"旅行\",\"context\":\"去海邊\",\"dynImgIds\":\"\"}"));
        JsonArray seen = records(ok(api("/ucenter/near", a[0], near(a[0]))));
        // a sees b and c, both gender "1", and not itself; the age field comes from the 1995
        // birthday, which is at least 28.
        assertEquals(2, seen.size());
        assertEquals("1", seen.get(0).getAsJsonObject().get("gender").getAsString());
        assertFalse(seen.get(0).getAsJsonObject().get("distance").getAsString().isEmpty());
        assertTrue(seen.get(0).getAsJsonObject().get("age").getAsInt() >= 28);

        // After a blocks b, each is left out of the other's nearby list, b is left out of a's name
        // search and post list, and b's message to a is refused with "對方已將你屏蔽".
        ok(api("/ucShield/add", a[0], "{\"beUserId\":" + b[1] + ",\"delFlag\":1}"));
        JsonArray after = records(ok(api("/ucenter/near", a[0], near(a[0]))));
        assertFalse(hasUser(after, b[1])); assertTrue(hasUser(after, c[1]));
        assertFalse(hasUser(records(ok(api("/ucenter/near", b[0], near(b[0])))), a[1]));
        assertEquals(0, records(ok(api("/ucenter/getUcenterByIdAndNickName", a[0], "{\"current\":1,\"size\":10,\"query\":{\"nickName\":\"小美\"}}"))).size());
        assertEquals(0, records(ok(api("/ucDynamic/list", a[0], "{\"current\":1,\"size\":10,\"query\":{}}"))).size());
        assertTrue(hasUser(records(ok(api("/ucShield/list", a[0], "{\"current\":1,\"size\":10}"))), b[1]));
        assertEquals("對方已將你屏蔽", err(im("/chat/chat/singleChat", b[0], chat(b[1], a[1], "hello"))));

        // Unblocking takes b's user id as the id, and afterwards b and b's post come back.
        ok(api("/ucShield/del", a[0], "{\"id\":" + b[1] + "}"));
        assertTrue(hasUser(records(ok(api("/ucenter/near", a[0], near(a[0])))), b[1]));
        assertEquals(1, records(ok(api("/ucDynamic/list", a[0], "{\"current\":1,\"size\":10,\"query\":{}}"))).size());
    }

    @Test public void likesToggleAndCount() throws Exception {
        String[] a = user("a@example.com", "阿明", "0", 25.03), b = user("b@example.com", "小美", "1", 25.04);
        ok(api("/ucLike/updateIsNoLike", a[0], "{\"beUserId\":" + b[1] + ",\"delFlag\":1,\"type\":0}"));
        JsonObject bv = ok(api("/ucenter/getUcenter/" + b[1], a[0], null)).getAsJsonObject("data");
        // As seen by a, b shows hasNoLike "1" and one like; delFlag 0 then removes the like and
        // the count returns to 0.
        assertEquals("1", bv.get("hasNoLike").getAsString());
        assertEquals(1, bv.get("likeMeNum").getAsInt());
        assertTrue(hasUser(records(ok(api("/ucLike/list", b[0], "{\"current\":1,\"size\":10,\"query\":{\"likeFlag\":0}}"))), a[1]));
        ok(api("/ucLike/updateIsNoLike", a[0], "{\"beUserId\":" + b[1] + ",\"delFlag\":0,\"type\":0}"));
        assertEquals(0, ok(api("/ucenter/getUcenter/" + b[1], a[0], null)).getAsJsonObject("data").get("likeMeNum").getAsInt());
        assertEquals(0, records(ok(api("/ucLike/list", a[0], "{\"current\":1,\"size\":10,\"query\":{\"likeFlag\":1}}"))).size());

        ok(api("/ucDynamic/add", b[0], "{\"topic\":\"美食\",\"context\":\"拉麵\",\"dynImgIds\":\"\"}"));
        String list = "{\"current\":1,\"size\":10,\"query\":{\"userId\":" + b[1] + "}}";
        String postId = records(ok(api("/ucDynamic/list", a[0], list))).get(0).getAsJsonObject().get("id").getAsString();
        // news is false before b's post gets a like and true after one.
        assertFalse(ok(api("/ucDynamic/news", b[0], "{}")).get("data").getAsBoolean());
        ok(api("/ucLike/updateIsNoLike", a[0], "{\"beUserId\":" + b[1] + ",\"dynamicId\":" + postId + ",\"delFlag\":1,\"type\":1}"));
        JsonObject p = records(ok(api("/ucDynamic/list", a[0], list))).get(0).getAsJsonObject();
        assertEquals(1, p.get("likeNumber").getAsInt()); assertEquals("1", p.get("likeStatus").getAsString());
        assertTrue(ok(api("/ucDynamic/news", b[0], "{}")).get("data").getAsBoolean());
        assertEquals("美食", ok(api("/ucTopic/getHotAndNew", a[0], "{}")).getAsJsonObject("data").getAsJsonArray("hots").get(0).getAsString());
        ok(api("/ucLike/updateIsNoLike", a[0], "{\"beUserId\":" + b[1] + ",\"dynamicId\":" + postId + ",\"delFlag\":0,\"type\":1}"));
        assertEquals(0, records(ok(api("/ucDynamic/list", a[0], list))).get(0).getAsJsonObject().get("likeNumber").getAsInt());
    }

    @Test public void messageDeliveryAckAndRecall() throws Exception {
        String[] a = user("a@example.com", "阿明", "0", 25.03), b = user("b@example.com", "小美", "1", 25.04);
        JsonObject sent = ok(im("/chat/chat/singleChat", a[0], chat(a[1], b[1], "你好"))).getAsJsonObject("data");
        // The message id and dialoId are at data.msgTypeDtos[0].data[0] of the send reply.
        JsonObject item = sent.getAsJsonArray("msgTypeDtos").get(0).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        String msgId = item.get("msgId").getAsString(), dialoId = item.get("dialoId").getAsString();
        assertEquals(dialoId, ok(api("/ucenter/getDialoId/" + a[1], b[0], null)).getAsJsonObject("data").get("dialoId").getAsString());
        // b has no socket yet, so the message waits as one pending frame.
        assertEquals(1, server.pendingFrames(b[1]).size());

        JsonObject login = ok(im("/chat/rimUser/login", b[0], "{\"id\":" + b[1] + "}")).getAsJsonObject("data");
        assertEquals(server.wsUrl(), login.get("url").getAsString());
        BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        WebSocket ws = http.newWebSocket(new Request.Builder().url(login.get("url").getAsString()).build(), new WebSocketListener() {
            // On open the client sends the accountId from the IM login with b's id and type "0".
            @Override public void onOpen(WebSocket s, Response r) { s.send("{\"accountId\":\"" + login.get("accountId").getAsString() + "\",\"id\":\"" + b[1] + "\",\"type\":\"0\"}"); }
            @Override public void onMessage(WebSocket s, String text) { frames.add(text); }
        });
        // The first frame is the loginHeartType reply; the pending message then comes as a type
        // "0" frame.
        assertTrue(frames.poll(5, TimeUnit.SECONDS).contains("loginHeartType"));
        JsonObject f = frame(frames, "0");
        assertEquals("你好", f.getAsJsonArray("msgTypeDtos").get(0).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("context").getAsString());
        // cancel, given the dialoId as accountId and the msgId, clears b's pending frames.
        ok(im("/chat/chat/cancel", b[0], "{\"accountId\":\"" + dialoId + "\",\"type\":\"0\",\"msgId\":\"" + msgId + "\"}"));
        assertTrue(server.pendingFrames(b[1]).isEmpty());

        ok(im("/chat/chat/flag", b[0], "{\"toId\":\"" + a[1] + "\",\"type\":\"0\",\"dialoId\":\"" + dialoId + "\"}"));
        // Only the sender may recall; a's recall reaches b as a type "15" frame carrying the
        // msgId.
        assertEquals("發送者不符", err(im("/chat/chat/revocation", b[0], "{\"formId\":\"" + a[1] + "\",\"toId\":\"" + b[1] + "\",\"msgType\":\"0\",\"msgId\":\"" + msgId + "\"}")));
        ok(im("/chat/chat/revocation", a[0], "{\"formId\":\"" + a[1] + "\",\"toId\":\"" + b[1] + "\",\"msgType\":\"0\",\"msgId\":\"" + msgId + "\",\"dialoId\":\"" + dialoId + "\"}"));
        JsonObject recall = frame(frames, "15");
        assertTrue(recall.toString().contains("\"msgId\":\"" + msgId + "\""));

        String late = ok(im("/chat/chat/singleChat", a[0], chat(a[1], b[1], "稍後"))).getAsJsonObject("data").getAsJsonArray("msgTypeDtos")
                .get(0).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("msgId").getAsString();
        assertTrue(frame(frames, "0").toString().contains("稍後"));
        // Moving the server clock 4 minutes passes the 3-minute recall limit.
        server.advanceClock(4 * 60_000);
        assertEquals("超過3分鐘，無法撤回", err(im("/chat/chat/revocation", a[0], "{\"formId\":\"" + a[1] + "\",\"msgId\":\"" + late + "\"}")));
        ws.close(1000, null);
    }

    @Test public void heartbeatPortAcceptsHeartbeats() throws Exception {
        try (Socket s = new Socket("127.0.0.1", server.heartbeatPort())) {
            OutputStream out = s.getOutputStream();
            out.write("{code:0,uid:42}".getBytes(StandardCharsets.UTF_8));
            // The bytes 0,0,0,15 come right before the second frame, and 15 is that frame's length
            // in bytes.
            out.write(new byte[]{0, 0, 0, 15}); out.write("{code:1,uid:42}".getBytes(StandardCharsets.UTF_8));
            out.flush();
            // Polls for up to 50 × 50 ms, 2.5 seconds, while the socket is still open, stopping
            // early once two heartbeats are recorded.
            for (int i = 0; i < 50 && server.heartbeats().size() < 2; i++) Thread.sleep(50);
        }
        // Each heartbeat is recorded as uid:code, in arrival order.
        assertEquals(java.util.List.of("42:0", "42:1"), server.heartbeats());
    }
}
