/*
 * Checks the main screen's four tabs and the instant-message path from push to local storage.
 * Tests create accounts and sign in through inherited helpers, tap bottom-bar items, and poll with
 * waitUntil until background work has landed: socket login, database writes, list updates. Peer
 * messages are injected by posting JSON to the chat service with the peer's token, and their
 * effect is read back through NewDemoDbHelper's DAOs. One test seeds a cached purchase value and
 * scans Robolectric's log for the activity's refusal text.
 */
package com.dalnelor.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.dalnelor.attachment.app.App;
import com.dalnelor.attachment.db.NewDemoDbHelper;
import com.dalnelor.attachment.db.entity.MessageEntity;
import com.dalnelor.attachment.ui.activity.MainActivity;
import com.dalnelor.attachment.ui.fragment.DynamicNewFragment;
import com.dalnelor.attachment.ui.fragment.HomeFragment;
import com.dalnelor.attachment.ui.fragment.InfoFragment;
import com.dalnelor.attachment.ui.fragment.MeFragment;
import com.dalnelor.attachment.util.CacheUtil;
import com.google.gson.JsonObject;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The main screen with its four tabs, and the IM connection that stores pushed messages. */
public class MainScreenTest extends AppTest {

  /**
   * Posts a JSON body with the caller's token header and parses the reply as one JSON object. An
   * IOException becomes an AssertionError, so callers need no throws clause and the test simply
   * fails.
   */
  static JsonObject im(String path, String token, String json) {
    Request r = new Request.Builder().url("http://127.0.0.1:8010" + path).header("token", token)
        .post(RequestBody.create(json, MediaType.get("application/json"))).build();
    // try-with-resources closes the response, releasing its connection even if parsing throws.
    try (Response resp = new OkHttpClient().newCall(r).execute()) {
      return com.google.gson.JsonParser.parseString(resp.body().string()).getAsJsonObject();
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  /** Sends a one-to-one message as another device; returns the message's data item. */
  static JsonObject send(String[] from, String to, String type, String context) {
    // The sender's identity is split across the array that account returns: index 0 is the token
    // sent as the header, index 1 is the user id placed in fromUserId.
    JsonObject o = new JsonObject();
    o.addProperty("fromUserId", from[1]);
    o.addProperty("toUserId", to);
    o.addProperty("type", type);
    o.addProperty("context", context);
    JsonObject env = im("/chat/chat/singleChat", from[0], o.toString());
    // The whole envelope is the failure message, so a non-200 code shows the server's full reply.
    assertEquals(env.toString(), 200, env.get("code").getAsInt());
    // Takes the first data item of the first msgTypeDtos entry; an empty array throws rather than
    // yielding null.
    return env.getAsJsonObject("data").getAsJsonArray("msgTypeDtos").get(0).getAsJsonObject()
        .getAsJsonArray("data").get(0).getAsJsonObject();
  }

  /** Taps the bottom bar's item at index, as a finger would. */
  static void tab(View bar, int index) {
    // The bar's first child is the group holding one view per item, so index picks the item
    // directly.
    ViewGroup items = (ViewGroup) ((ViewGroup) bar).getChildAt(0);
    items.getChildAt(index).performClick();
    // Lets the click's page change settle before callers read the pager.
    idle(1000);
  }

  /**
   * Reached through App.instance, so tests read what the running app stored.
   */
  static NewDemoDbHelper db() {
    return NewDemoDbHelper.getInstance(App.instance);
  }

  @Test
  public void mainScreenOpensEachTab() {
    account("tabs.e1@standin.tw", "阿明", "0");
    MainActivity main = signIn("tabs.e1@standin.tw");
    idle(1000);
    View bar = main.findViewById(R.id.mainBottom);
    ViewPager2 pager = main.findViewById(R.id.mainViewpager);
    assertTrue(visibleTexts(main).containsAll(List.of("首頁", "貼文", "消息", "我的")));
    Class<?>[] pages = {HomeFragment.class, DynamicNewFragment.class, InfoFragment.class, MeFragment.class};
    // Walks from the last page down to the first, so each tap targets a page other than the one
    // just checked and the loop ends on the first page.
    for (int i = 3; i >= 0; i--) {
      tab(bar, i);
      assertEquals(i, pager.getCurrentItem());
      // pages holds Class<?>, so the cast fixes the helper's result type as Fragment.
      Fragment f = fragment(main, (Class<Fragment>) pages[i]);
      assertNotNull(pages[i].getSimpleName(), f);
      // Resumed plus shown means this is the page on screen, not one the pager merely created.
      assertTrue(pages[i].getSimpleName(), f.isResumed() && f.requireView().isShown());
    }
    tab(bar, 3);
    // The nickname can arrive after the tab is shown, so it is polled rather than asserted at
    // once.
    waitUntil("the Me tab shows the nickname", () -> visibleTexts(main).contains("阿明"));
  }

  @Test
  public void pushedMessageIsStoredAndListed() {
    String[] me = account("me.e1@standin.tw", "小明", "0");
    String[] peer = account("peer.e1@standin.tw", "小華", "1");
    MainActivity main = signIn("me.e1@standin.tw");
    // The push can only reach the app once its socket has logged in, so the send waits for that.
    waitUntil("the websocket logs in", () -> server.socketLoggedIn(me[1]));
    String msgId = send(peer, me[1], "0", "你好嗎").get("msgId").getAsString();
    waitUntil("the message is stored", () -> db().getNewMessageDao().getMessageId(msgId) != null);
    MessageEntity m = db().getNewMessageDao().getMessageId(msgId);
    assertEquals("你好嗎", m.context);
    assertEquals(peer[1], m.fromUserId);
    // Waits until the server holds no pending frames for this user, i.e. nothing queued for the
    // app is left.
    waitUntil("the stand-in is told it arrived", () -> server.pendingFrames(me[1]).isEmpty());
    // A normal user (userType 0) opens no heartbeat channel.
    assertFalse(server.heartbeats().stream().anyMatch(h -> h.startsWith(me[1] + ":")));
    // Index 2 is the third page, InfoFragment in the order checked by the first test.
    tab(main.findViewById(R.id.mainBottom), 2);
    waitUntil("the Messages tab lists it", () -> visibleTexts(main).contains("你好嗎"));
  }

  @Test
  public void oneDialogKeepsOneConversationAndImagesKeepTheirSize() {
    String[] me = account("me2.e1@standin.tw", "小安", "0");
    String[] peer = account("peer2.e1@standin.tw", "小玉", "1");
    // A message sent while the user is away waits on the stand-in until the socket logs in.
    JsonObject first = send(peer, me[1], "0", "在嗎");
    signIn("me2.e1@standin.tw");
    // The reply's dialoId names the conversation both messages belong to; it is used below to
    // count them.
    String dialog = first.get("dialoId").getAsString();
    waitUntil("the waiting message is stored",
        () -> db().getNewMessageDao().getMessageId(first.get("msgId").getAsString()) != null);
    waitUntil("its conversation is stored", () -> db().getNewConversationDao().getConversationType("1").size() == 1);
    // Type "1" carries a JSON context with both paths and the size as strings "40" by "30".
    JsonObject img = send(peer, me[1], "1",
        "{\"maxPath\":\"http://127.0.0.1:8112/static/a.png\",\"minPath\":\"http://127.0.0.1:8112/static/a.png\",\"wide\":\"40\",\"height\":\"30\"}");
    String imgId = img.get("msgId").getAsString();
    waitUntil("the image is stored", () -> db().getNewMessageDao().getMessageId(imgId) != null);
    MessageEntity m = db().getNewMessageDao().getMessageId(imgId);
    assertEquals("40", m.imageWidth);
    assertEquals("30", m.imageHeight);
    // Both messages share the dialog id, so the conversation holds exactly 2: the waiting text and
    // the image.
    assertEquals(2, db().getNewMessageDao().getMessageConversationId(dialog).size());
    // The single conversation's timestamp must move to the image's crTime; the next line checks no
    // second conversation appeared for the same dialog.
    waitUntil("the conversation carries the last time", () -> img.get("crTime").getAsString()
        .equals(db().getNewConversationDao().getConversationType("1").get(0).timestamp));
    assertEquals(1, db().getNewConversationDao().getConversationType("1").size());
  }

  @Test
  public void savedOrderIsRecheckedAndRefused() {
    String[] me = account("dd.e1@standin.tw", "小金", "0");
    // Clears earlier logs so refusedLogged sees only entries from this run.
    ShadowLog.clear();
    grantStartPermissions();
    // Seeds a saved purchase token before sign-in, so the main screen finds it when it starts.
    CacheUtil.INSTANCE.setDD("purchase-token-1");
    signIn("dd.e1@standin.tw");
    // The check runs 5 s after the main screen opens.
    for (int i = 0; i < 15 && !refusedLogged(); i++) {
      idle(1000);
      try { Thread.sleep(200); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }
    assertTrue("the stand-in's refusal reaches the app", refusedLogged());
    // After the refusal the server's record for this user has jz set to 0.
    assertTrue(server.userJson(me[1]).contains("\"jz\":0"));
  }

  /**
   * Only MainActivity's entries count; entries without a message are skipped before the text
   * match.
   */
  private static boolean refusedLogged() {
    return ShadowLog.getLogs().stream()
        .anyMatch(l -> "MainActivity".equals(l.tag) && l.msg != null && l.msg.contains("無法驗證購買憑證"));
  }
}
