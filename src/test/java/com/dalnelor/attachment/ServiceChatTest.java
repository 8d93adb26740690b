/*
 * End-to-end Robolectric tests over AppTest that sign in through the app, click views, and check
 * both what the screens show and what the server or a socket Peer received. Most helpers are
 * shared from ChatTest, and App2 counts messages in the app's own database by conversation type.
 * Each test sets up accounts, likes, groups or replies through api/im calls before signIn or while
 * a screen is open, and then waits for the app to show the result.
 */
package com.dalnelor.attachment;

import static com.dalnelor.attachment.ChatTest.findText;
import static com.dalnelor.attachment.ChatTest.im;
import static com.dalnelor.attachment.ChatTest.mail;
import static com.dalnelor.attachment.ChatTest.messagesTab;
import static com.dalnelor.attachment.ChatTest.meTab;
import static com.dalnelor.attachment.ChatTest.next;
import static com.dalnelor.attachment.ChatTest.nextIntent;
import static com.dalnelor.attachment.ChatTest.pause;
import static com.dalnelor.attachment.ChatTest.row;
import static com.dalnelor.attachment.ChatTest.send;
import static com.dalnelor.attachment.ChatTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelor.attachment.ChatTest.Peer;
import com.dalnelor.attachment.chat.conversation.ConversationActivity;
import com.dalnelor.attachment.chat.conversation.ConversationGroupActivity;
import com.dalnelor.attachment.chat.conversation.ConversationKFActivity;
import com.dalnelor.attachment.db.entity.MessageEntity;
import com.dalnelor.attachment.ui.activity.CivilizationActivity;
import com.dalnelor.attachment.ui.activity.GoolePlayActivity;
import com.dalnelor.attachment.ui.activity.GoolePlayWActivity;
import com.dalnelor.attachment.ui.activity.GroupMembershipActivity;
import com.dalnelor.attachment.ui.activity.MainActivity;
import com.dalnelor.attachment.ui.activity.MessageToRemindActivity;
import com.dalnelor.attachment.ui.activity.SearchConversationActivity;
import com.dalnelor.attachment.ui.activity.SysMessageActivity;
import com.dalnelor.attachment.ui.fragment.InfoFragment;
import com.google.gson.JsonObject;
import org.junit.Test;

/** System messages, customer service, group chat, conversation search, notification settings. */
public class ServiceChatTest extends AppTest {

  // The welcome card opens the pact page; a like arrives as a card whose button opens a chat.
  @Test
  public void systemMessagesOpenPactAndChat() {
    // account returns an array whose index 0 is used as the token for api calls and index 1 as the
    // user id.
    String[] bob = account(mail("bob"), "系統博", "0");
    String alice = mail("alice");
    String[] a = account(alice, "系統愛", "1");
    // Bob likes alice before she signs in, so the like is already waiting when her session starts;
    // delFlag 1 adds a like here.
    api("/ucLike/updateIsNoLike", bob[0], "{\"beUserId\":" + a[1] + ",\"type\":0,\"delFlag\":1}");
    MainActivity main = signIn(alice);
    // Two system cards are expected, the welcome card and the like card, both in type "3"
    // conversations.
    waitUntil("both cards stored", () -> App2.messages("3") == 2);
    InfoFragment info = messagesTab(main);
    info.requireView().findViewById(R.id.ll_system_message).performClick();
    SysMessageActivity sys = next(main, SysMessageActivity.class);
    assertTrue(shows(sys, "系統博喜歡了你"));
    assertTrue(shows(sys, "歡迎加入"));
    RecyclerView list = sys.findViewById(R.id.srv_sys);
    // The two cards can come in either order, so the like card's row is found from row 0's texts:
    // 0 if row 0 shows "有人喜歡你", else 1, and the welcome card is then row 1 - like.
    int like = texts(row(list, 0, 0)).contains("有人喜歡你") ? 0 : 1;
    row(list, 1 - like, R.id.iv_wmjygy).performClick();
    assertNotNull(next(sys, CivilizationActivity.class));
    pause();
    row(list, like, R.id.mb_confirm).performClick();
    ConversationActivity chat = next(sys, ConversationActivity.class);
    // The chat opened from the like card must be addressed to bob's user id.
    assertEquals(bob[1], chat.getToUserId());
    // The conversation id can be filled in after the screen opens, so it is polled until it is
    // non-null and non-empty.
    waitUntil("the dialog id", () -> chat.getConversationId() != null && !chat.getConversationId().isEmpty());
  }

  /** Counts of what the app stored, read from its own database. */
  static final class App2 {
    /** Stored messages over the conversations of a type ("2" group, "3" system). */
    static int messages(String type) {
      // Reads the helper through App.instance, so the application must already be created when
      // this is called.
      com.dalnelor.attachment.db.NewDemoDbHelper db =
          com.dalnelor.attachment.db.NewDemoDbHelper.getInstance(com.dalnelor.attachment.app.App.instance);
      int n = 0;
      // Adds up the message counts of every conversation of the given type; with no such
      // conversation the result is 0.
      for (com.dalnelor.attachment.db.entity.ConversationEntity c : db.getNewConversationDao().getConversationType(type)) {
        n += db.getNewMessageDao().getMessageConversationId(c.conversationId).size();
      }
      return n;
    }
  }

  // From the VIP page's help screen, a message to customer service reaches the agent.
  @Test
  public void customerServiceFromVipHelp() {
    String alice = mail("alice");
    account(alice, "客戶愛", "1");
    // The Peer for the agent's IM id is made before the app sends anything, so its got checks
    // below can see the message.
    Peer agent = new Peer(server.agentImId());
    MainActivity main = signIn(alice);
    meTab(main);
    // The route runs through the Me tab's iv_jz_go row to the VIP page, then its gooleplay_iv_wt
    // help screen, then gooleplay_tv_lxkf to the customer-service thread.
    main.findViewById(R.id.iv_jz_go).performClick();
    GoolePlayActivity vip = next(main, GoolePlayActivity.class);
    vip.findViewById(R.id.gooleplay_iv_wt).performClick();
    GoolePlayWActivity help = next(vip, GoolePlayWActivity.class);
    help.findViewById(R.id.gooleplay_tv_lxkf).performClick();
    ConversationKFActivity kf = next(help, ConversationKFActivity.class);
    send(kf, "儲值沒有到帳");
    waitUntil("the agent got it", () -> agent.got("儲值沒有到帳"));
    waitUntil("the bubble", () -> shows(kf, "儲值沒有到帳"));
  }

  // From the Messages tab: the agent's reply shows in the thread.
  @Test
  public void customerServiceFromMessagesTab() {
    String alice = mail("alice");
    String[] a = account(alice, "客戶二", "1");
    Peer agent = new Peer(server.agentImId());
    MainActivity main = signIn(alice);
    messagesTab(main).requireView().findViewById(R.id.ll_online_customer_service).performClick();
    ConversationKFActivity kf = next(main, ConversationKFActivity.class);
    send(kf, "請問怎麼認證");
    waitUntil("the agent got it", () -> agent.got("請問怎麼認證"));
    // The agent's reply is posted straight to the IM endpoint with fromType "0" and toType "1", so
    // the app receives it as it would receive a live reply.
    JsonObject r = im("/chat/chat/customer", "", "{\"fromId\":\"" + server.agentImId() + "\",\"toId\":\"" + a[1]
        + "\",\"type\":\"0\",\"context\":\"請到我的頁面點認證\",\"toType\":\"1\",\"fromType\":\"0\"}");
    assertEquals(r.toString(), 200, r.get("code").getAsInt());
    waitUntil("the reply in the thread", () -> shows(kf, "請到我的頁面點認證"));
    // The send reply gave the question the server's message id; reopened, the thread offers its recall.
    kf.finish();
    messagesTab(main).requireView().findViewById(R.id.ll_online_customer_service).performClick();
    ConversationKFActivity again = next(main, ConversationKFActivity.class);
    waitUntil("the thread again", () -> shows(again, "請到我的頁面點認證"));
    java.util.List<MessageEntity> thread = again.getAdaptera().getData();
    int mine = 0;
    while (!"請問怎麼認證".equals(thread.get(mine).context)) mine++;
    // The frame the agent received carries the same msgId as the stored message's messageId, so
    // the stored id is the server's id.
    assertTrue(agent.got("\"msgId\":\"" + thread.get(mine).messageId + "\""));
    // Opens the long-press menu on that row and picks "撤回".
    ChatTest.menu(again.findViewById(R.id.msgRecyclerView), mine, "撤回");
    waitUntil("the agent is told of the recall", () -> agent.got("\"cancel\":\"1\""));
    waitUntil("the bubble shows the recall", () -> !shows(again, "請問怎麼認證") && shows(again, "您撤回了一條消息"));
  }

  // A group message opens from the Messages tab's group entry; a reply reaches the member and is
  // recalled; the member's portrait lookup stores the profile; members listed.
  @Test
  public void groupChatAndMembers() {
    String[] bob = account(mail("bob"), "群博", "0");
    String alice = mail("alice");
    String[] a = account(alice, "群愛", "1");
    // A group is created whose two members are alice and bob, by their numeric user ids.
    String group = server.createGroup(Long.parseLong(a[1]), Long.parseLong(bob[1]));
    JsonObject r = im("/chat/chat/groupChat", bob[0], "{\"fromUserId\":\"" + bob[1] + "\",\"groupId\":\"" + group
        + "\",\"type\":\"0\",\"context\":\"大家好\"}");
    assertEquals(r.toString(), 200, r.get("code").getAsInt());
    Peer bobSocket = new Peer(bob[1]);
    MainActivity main = signIn(alice);
    // Type "2" is the group conversation; exactly one stored message shows that the message bob
    // posted before sign-in arrived.
    waitUntil("the group message stored", () -> App2.messages("2") == 1);
    InfoFragment info = messagesTab(main);
    info.requireView().findViewById(R.id.ll_group).performClick();
    ConversationGroupActivity chat = next(main, ConversationGroupActivity.class);
    waitUntil("the group thread", () -> shows(chat, "大家好"));
    // A pull-down with nothing older keeps the thread as it is.
    ChatTest.refreshListener(chat.findViewById(R.id.swipeRefreshLayout)).onRefresh();
    assertEquals("大家好", chat.getAdaptera().getData().get(0).context);
    send(chat, "週五聚餐");
    waitUntil("bob got the group message", () -> bobSocket.got("週五聚餐"));
    java.util.List<MessageEntity> thread = chat.getAdaptera().getData();
    // Waits for the last message's status to become "1" so the recall acts on a message the server
    // has acknowledged.
    waitUntil("sent", () -> "1".equals(thread.get(thread.size() - 1).status));
    ChatTest.menu(chat.findViewById(R.id.msgRecyclerView), thread.size() - 1, "撤回");
    waitUntil("the bubble shows the recall", () -> !shows(chat, "週五聚餐") && shows(chat, "您撤回了一條消息"));
    chat.findViewById(R.id.chat_iv_more).performClick();
    GroupMembershipActivity members = next(chat, GroupMembershipActivity.class);
    // "共2人" counts alice and bob.
    waitUntil("the member count", () -> shows(members, "共2人"));
    // The portrait's lookup stored the member's profile.
    waitUntil("the member's profile stored", () -> MainScreenTest.db().getNewUserDao().getUserId(bob[1]) != null);
  }

  // The search screen opens from the Messages tab; a notice switch is saved; the master row's dialog.
  @Test
  public void searchOpensAndNoticeSettings() {
    String alice = mail("alice");
    String[] a = account(alice, "設定愛", "1");
    MainActivity main = signIn(alice);
    messagesTab(main).requireView().findViewById(R.id.iv_toolbar_search).performClick();
    assertNotNull(next(main, SearchConversationActivity.class));
    meTab(main);
    main.findViewById(R.id.tv_info_remind).performClick();
    MessageToRemindActivity remind = next(main, MessageToRemindActivity.class);
    assertTrue(shows(remind, "已開啓"));
    // The switches are loaded from the server after the screen opens; getLtkg is "0" before the
    // tap.
    waitUntil("the switches loaded", () -> "0".equals(remind.getLtkg()));
    remind.findViewById(R.id.iv_ltxx).performClick();
    waitUntil("the toast", () -> toasted("聊天消息關閉成功！"));
    String list = api("/ucMsgRemind/list", a[0], "{}").get("data").toString();
    // After chat notices are turned off, the server's saved list must hold an entry with onOff "1"
    // and type "3".
    assertTrue(list, list.contains("\"onOff\":\"1\",\"type\":\"3\""));
    remind.findViewById(R.id.lay_kg).performClick();
    // Lets queued work run so the dialog opened by lay_kg is in the window before its texts are
    // searched.
    idle(100);
    View root = remind.getWindow().getDecorView();
    assertNotNull(texts(root).toString(), findText(root, "關閉通知權限"));
    remind.findViewById(R.id.tzqx_btn_positive).performClick();
    // nextIntent only reads the started intent; the positive button must point at the app's
    // details settings screen.
    Intent settings = nextIntent(remind);
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
  }
}
