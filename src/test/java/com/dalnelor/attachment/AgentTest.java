/*
 * Drives the app in customer-service agent mode under Robolectric against the local server that
 * AppTest starts. Each test registers user accounts through the HTTP API, logs the agent in
 * through the screens with agent(), and usually has a user write with ask() before checking
 * screens, the local message database, notifications or sockets. row() and indexOf() find a user's
 * row in the nearby list so its views can be read or clicked. The tests rely on AppTest's per-test
 * reset and on waitUntil polling, because replies arrive on other threads.
 */
package com.dalnelor.attachment;

import static com.dalnelor.attachment.MainScreenTest.db;
import static com.dalnelor.attachment.MainScreenTest.im;
import static com.dalnelor.attachment.MainScreenTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import com.dalnelor.attachment.bean.UserInfo;
import com.dalnelor.attachment.chat.conversation.ConversationKFActivity;
import com.dalnelor.attachment.kf.activity.KFMainActivity;
import com.dalnelor.attachment.kf.activity.KFUserInfoActivity;
import com.dalnelor.attachment.kf.fragment.KFHomeFragment;
import com.dalnelor.attachment.kf.fragment.KFInfoFragment;
import com.dalnelor.attachment.kf.fragment.KFMeFragment;
import com.dalnelor.attachment.kf.fragment.KFMyDynamicFragment;
import com.dalnelor.attachment.livedatas.LiveDataBus;
import com.dalnelor.attachment.msg.NettyClient;
import com.dalnelor.attachment.ui.activity.SearchActivity;
import com.dalnelor.attachment.ui.activity.MessageToRemindActivity;
import com.dalnelor.attachment.ui.fragment.home.KFNearbyFragment;
import com.google.gson.JsonObject;
import java.util.Collection;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The customer-service agent's mode, logged in from the start with the stand-in's agent account. */
public class AgentTest extends AppTest {

  /**
   * Goes through the welcome, registration and login screens, then casts whatever activity the
   * login opened, so a login that lands anywhere but KFMainActivity fails with a
   * ClassCastException.
   */
  static KFMainActivity agent() {
    KFMainActivity kf = (KFMainActivity) logIn("agent@standin.local", "agent123");
    // Advances the paused main looper one second of test clock so the home screen's start-up posts
    // run before the caller inspects it.
    idle(1000);
    return kf;
  }

  /** A user writes to customer service; returns the message's data item. */
  static JsonObject ask(String[] user, String context) {
    // Builds the chat payload: fromId is the user's id (user[1]) and toId the agent's IM id; the
    // request itself is authorised with the user's token (user[0]).
    JsonObject o = new JsonObject();
    o.addProperty("fromId", user[1]);
    o.addProperty("toId", server.agentImId());
    o.addProperty("type", "0");
    o.addProperty("context", context);
    JsonObject env = im("/chat/chat/customer", user[0], o.toString());
    // The whole envelope is the assertion message, so a failing code shows the server's reply.
    assertEquals(env.toString(), 200, env.get("code").getAsInt());
    // Walks data.msgTypeDtos[0].data[0]; an empty array at either level throws, so the reply must
    // carry at least one group with one item.
    return env.getAsJsonObject("data").getAsJsonArray("msgTypeDtos").get(0).getAsJsonObject()
        .getAsJsonArray("data").get(0).getAsJsonObject();
  }

  /** The row view at position, laying the list out first if it has not been yet. */
  static View row(RecyclerView rv, int position) {
    // Layout is forced only when no holder exists yet, at an exact 1080x1920; a position past the
    // rows that fit in that height still has no holder, and the final line then throws
    // NullPointerException.
    if (rv.findViewHolderForAdapterPosition(position) == null) {
      rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      rv.layout(0, 0, 1080, 1920);
    }
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  static int indexOf(KFNearbyFragment near, String userId) {
    List<UserInfo> data = near.getMAdapter().getData();
    // userId is turned into a string before comparing, so a numeric id matches its text form; -1
    // means not listed, which the tests' waitUntil conditions treat as not yet.
    for (int i = 0; i < data.size(); i++) if (String.valueOf(data.get(i).getUserId()).equals(userId)) return i;
    return -1;
  }

  @Test
  public void agentStartsConnectedAndStoresUserMessages() throws Exception {
    String[] user = account("k1.user@standin.tw", "客人甲", "1");
    // The heartbeat count is taken before the login, so the wait below needs a beat sent after it,
    // not one left by an earlier test.
    int beats = server.heartbeats().size();
    KFMainActivity kf = agent();
    waitUntil("the agent's websocket logs in", () -> server.socketLoggedIn(server.agentImId()));
    waitUntil("a heartbeat", () -> server.heartbeats().size() > beats);
    // The agent leaves the app: the user's message comes as a notification.
    Collection<Activity> shown = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED);
    // Stopping every resumed activity puts the app in the background; the test then expects the
    // incoming message to be shown as a notification.
    for (Activity a : shown) InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
    String msgId = ask(user, "請問怎麼開通會員").get("msgId").getAsString();
    // The message is stored only after it reaches the socket, so this polls instead of reading at
    // once.
    waitUntil("the message is stored", () -> db().getNewMessageDao().getMessageId(msgId) != null);
    assertEquals(user[1], db().getNewMessageDao().getMessageId(msgId).fromUserId);
    NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    // A message left unacknowledged by an earlier test may come again and be notified too.
    waitUntil("a notification of the message", () -> shadowOf(nm).getAllNotifications().stream()
        .anyMatch(n -> "請問怎麼開通會員".equals(n.extras.getString(Notification.EXTRA_TEXT))));
    // Restarting the home screen brings the app back to the foreground, which the next assertion
    // checks through the flag AppTest clears before each test.
    InstrumentationRegistry.getInstrumentation().callActivityOnStart(kf);
    assertFalse(Constants.isout_status);
    tab(kf.findViewById(R.id.mainBottom_kf), 2);
    waitUntil("the Messages tab lists it under the user's name", () -> visibleTexts(kf).contains("請問怎麼開通會員")
        && texts(fragment(kf, KFInfoFragment.class).requireView()).contains("客人甲"));
    // Closing the agent's home closes its heartbeat channel.
    java.lang.reflect.Field client = KFMainActivity.class.getDeclaredField("client");
    // client is a private field of the home screen, read by reflection to check its connection
    // before and after the destroy.
    client.setAccessible(true);
    assertTrue(((NettyClient) client.get(kf)).isConnected());
    InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(kf);
    assertFalse(((NettyClient) client.get(kf)).isConnected());
  }

  @Test
  public void agentSeesAssignedUsers() {
    String[] user = account("k2.user@standin.tw", "客人乙", "1");
    // The user writes before the agent logs in, so the nearby list has to show the user once the
    // agent's home loads rather than waiting for a live push.
    ask(user, "你好");
    KFMainActivity kf = agent();
    KFNearbyFragment near = fragment(kf, KFNearbyFragment.class);
    waitUntil("the user is listed", () -> indexOf(near, user[1]) >= 0);
    View r = row(near.requireView().findViewById(R.id.srv), indexOf(near, user[1]));
    assertEquals("客人乙", ((TextView) r.findViewById(R.id.tv_name)).getText().toString());
    // The search finds the user by nickname.
    fragment(kf, KFHomeFragment.class).requireView().findViewById(R.id.iv_toolbar_search).performClick();
    // follow fails if the search click starts any activity other than SearchActivity.
    SearchActivity s = follow(kf, SearchActivity.class);
    ((EditText) s.findViewById(R.id.edt_search)).setText("客人乙");
    s.findViewById(R.id.search).performClick();
    waitUntil("the user is found", () -> texts(s.findViewById(R.id.srv)).contains("客人乙"));
  }

  @Test
  public void agentOpensAUsersProfile() {
    String[] user = account("k3.user@standin.tw", "客人丙", "0");
    ask(user, "在嗎");
    KFMainActivity kf = agent();
    KFNearbyFragment near = fragment(kf, KFNearbyFragment.class);
    waitUntil("the user is listed", () -> indexOf(near, user[1]) >= 0);
    row(near.requireView().findViewById(R.id.srv), indexOf(near, user[1])).findViewById(R.id.cl_item).performClick();
    KFUserInfoActivity info = follow(kf, KFUserInfoActivity.class);
    waitUntil("the profile shows", () -> visibleTexts(info).contains("客人丙"));
    // The chat button opens the customer-service chat, where the agent answers under the agent's IM id.
    ChatTest.Peer userSocket = new ChatTest.Peer(user[1]);
    info.findViewById(R.id.btn_send_msg).performClick();
    ConversationKFActivity chat = follow(info, ConversationKFActivity.class);
    waitUntil("the user's message in the thread", () -> ChatTest.shows(chat, "在嗎"));
    ChatTest.send(chat, "您好，請說");
    waitUntil("the user got the reply", () -> userSocket.got("您好，請說"));
    // The receipt is matched as raw JSON text in what the user's socket received.
    waitUntil("the user got the read receipt", () -> userSocket.got("\"msgType\":\"16\""));
    // Checks that the reply went out under the agent's IM id, not under the user's own id.
    assertTrue(userSocket.got("\"fromUserId\":\"" + server.agentImId() + "\""));
  }

  @Test
  public void agentPostsTabListsTheAgentsPosts() {
    KFMainActivity kf = agent();
    tab(kf.findViewById(R.id.mainBottom_kf), 1);
    KFMyDynamicFragment posts = fragment(kf, KFMyDynamicFragment.class);
    // Waits until the empty-state layout exists, then requires it to be shown, so the agent's
    // posts list must come back empty.
    waitUntil("the posts list answers", () -> posts.requireView().findViewById(R.id.mydynamic_empty_conlay) != null);
    assertTrue(posts.requireView().findViewById(R.id.mydynamic_empty_conlay).isShown());
  }

  @Test
  public void agentMeTab() {
    KFMainActivity kf = agent();
    tab(kf.findViewById(R.id.mainBottom_kf), 3);
    List<String> texts = visibleTexts(kf);
    // The full list of visible texts is the failure message, so a mismatch shows what the screen
    // held.
    assertTrue(texts.toString(), texts.contains("客服專員") && texts.contains("ID:c1"));
    View me = fragment(kf, KFMeFragment.class).requireView();
    me.findViewById(R.id.tv_id).performClick();
    // A short idle lets the toast posted by the click be recorded before it is read.
    idle(100);
    assertEquals("已複製到剪貼板", latestToast());
    ClipboardManager cb = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    // The clipboard gets the bare id, without the label shown in front of it on screen.
    assertEquals("c1", cb.getPrimaryClip().getItemAt(0).getText().toString());
    me.findViewById(R.id.tv_info_remind).performClick();
    follow(kf, MessageToRemindActivity.class);
  }

  @Test
  public void recalledUserMessageIsMarkedForTheAgent() {
    String[] user = account("k1.recall@standin.tw", "客人丁", "1");
    agent();
    waitUntil("the agent's websocket logs in", () -> server.socketLoggedIn(server.agentImId()));
    String msgId = ask(user, "打錯字了").get("msgId").getAsString();
    waitUntil("the message is stored", () -> db().getNewMessageDao().getMessageId(msgId) != null);
    // A freshly stored message starts with recall "0"; the wait below needs it to turn "1".
    assertEquals("0", db().getNewMessageDao().getMessageId(msgId).recall);
    JsonObject o = new JsonObject();
    o.addProperty("formId", user[1]);
    o.addProperty("msgId", msgId);
    assertEquals(200, im("/chat/chat/revocation", user[0], o.toString()).get("code").getAsInt());
    waitUntil("the recall reaches the agent", () -> "1".equals(db().getNewMessageDao().getMessageId(msgId).recall));
    // A recall of a message not stored here is still announced to the open screens.
    String gone = ask(user, "這句也不要了").get("msgId").getAsString();
    waitUntil("the second message is stored", () -> db().getNewMessageDao().getMessageId(gone) != null);
    // The second message's row is deleted locally, so its recall finds nothing to mark and can
    // only show up as the bus announcement.
    db().getNewMessageDao().deleteMechanism(db().getNewMessageDao().getMessageId(gone));
    idle(500);
    // The bus value is taken before the recall; the wait compares by reference, so any new value
    // object counts, even one equal to the old.
    Object announced = LiveDataBus.get().with("message_shou_recall").getValue();
    // The first payload is reused, so only msgId changes and the sender key stays the same.
    o.addProperty("msgId", gone);
    assertEquals(200, im("/chat/chat/revocation", user[0], o.toString()).get("code").getAsInt());
    waitUntil("the recall is announced", () -> LiveDataBus.get().with("message_shou_recall").getValue() != announced);
  }
}
