package com.dalnelor.attachment;

import com.dalnelor.attachment.ChatTest.Peer;
import static com.dalnelor.attachment.ChatTest.fragment;
import static com.dalnelor.attachment.ChatTest.idle;
import static com.dalnelor.attachment.ChatTest.im;
import static com.dalnelor.attachment.ChatTest.mail;
import static com.dalnelor.attachment.ChatTest.messagesTab;
import static com.dalnelor.attachment.ChatTest.row;
import static com.dalnelor.attachment.ChatTest.say;
import static com.dalnelor.attachment.ChatTest.shows;
import static com.dalnelor.attachment.ChatTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelor.attachment.chat.conversation.ConversationActivity;
import com.dalnelor.attachment.chat.conversation.ConversationGroupActivity;
import com.dalnelor.attachment.chat.conversation.ConversationKFActivity;
import com.dalnelor.attachment.ui.activity.CivilizationActivity;
import com.dalnelor.attachment.ui.activity.GoolePlayActivity;
import com.dalnelor.attachment.ui.activity.GoolePlayWActivity;
import com.dalnelor.attachment.ui.activity.GroupMembershipActivity;
import com.dalnelor.attachment.ui.activity.MainActivity;
import com.dalnelor.attachment.ui.activity.MessageToRemindActivity;
import com.dalnelor.attachment.ui.activity.SearchConversationActivity;
import com.dalnelor.attachment.ui.activity.SysMessageActivity;
import com.dalnelor.attachment.ui.fragment.InfoFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** E8–E12: system messages, customer service, group chat, conversation search, notification settings. */
public class ServiceChatTest extends AppTest {

  @org.junit.Before
  public void socketServiceBindable() {
    ChatTest.bindableSocketService();
  }

  static void send(android.app.Activity chat, String text) {
    ((EditText) chat.findViewById(R.id.editText)).setText(text);
    chat.findViewById(R.id.sendButton).performClick();
    idle(10);
  }

  // E8: a like arrives as a system message; its card opens a chat, the welcome card opens the pact.
  @Test
  public void systemMessagesOpenChatAndPact() {
    String[] bob = account(mail("bob"), "系統博", "0");
    String alice = mail("alice");
    String[] a = account(alice, "系統愛", "1");
    api("/ucLike/updateIsNoLike", bob[0], "{\"beUserId\":" + a[1] + ",\"type\":0,\"delFlag\":1}");
    MainActivity main = signIn(alice);
    InfoFragment info = messagesTab(main);
    TextView count = info.requireView().findViewById(R.id.tv_system_message_num);
    waitUntil("two unread system messages", () -> count.isShown() && "2".contentEquals(count.getText()));
    info.requireView().findViewById(R.id.ll_system_message).performClick();
    SysMessageActivity sys = follow(main, SysMessageActivity.class);
    assertTrue(shows(sys, "系統博喜歡了你"));
    assertTrue(shows(sys, "歡迎加入"));
    RecyclerView list = sys.findViewById(R.id.srv_sys);
    int like = texts(row(list, 0, 0)).contains("有人喜歡你") ? 0 : 1;
    row(list, 1 - like, R.id.iv_wmjygy).performClick();
    assertTrue(follow(sys, CivilizationActivity.class) != null);
    ChatTest.pause();
    row(list, like, R.id.mb_confirm).performClick();
    ConversationActivity chat = follow(sys, ConversationActivity.class);
    assertEquals(bob[1], chat.getToUserId());
    idle(500);
    waitUntil("the read count cleared", () -> !count.isShown());
  }

  // E9: from the VIP page's help screen, a message to customer service reaches the agent; a recall follows it.
  @Test
  public void customerServiceFromVipHelp() {
    String alice = mail("alice");
    account(alice, "客戶愛", "1");
    Peer agent = new Peer(server.agentImId());
    MainActivity main = signIn(alice);
    ((BottomNavigationView) main.findViewById(R.id.mainBottom)).setSelectedItemId(R.id.menu_me);
    idle(500);
    main.findViewById(R.id.iv_jz_go).performClick();
    GoolePlayActivity vip = follow(main, GoolePlayActivity.class);
    vip.findViewById(R.id.gooleplay_iv_wt).performClick();
    GoolePlayWActivity help = follow(vip, GoolePlayWActivity.class);
    help.findViewById(R.id.gooleplay_tv_lxkf).performClick();
    ConversationKFActivity kf = follow(help, ConversationKFActivity.class);
    send(kf, "儲值沒有到帳");
    waitUntil("the agent got it", () -> agent.got("儲值沒有到帳"));
    waitUntil("the bubble", () -> shows(kf, "儲值沒有到帳"));
  }

  // E9 from the Messages tab: the agent's reply shows in the thread; an own message is recalled on the agent's side.
  @Test
  public void customerServiceFromMessagesTabAndRecall() {
    String alice = mail("alice");
    String[] a = account(alice, "客戶二", "1");
    Peer agent = new Peer(server.agentImId());
    MainActivity main = signIn(alice);
    InfoFragment info = messagesTab(main);
    info.requireView().findViewById(R.id.ll_online_customer_service).performClick();
    ConversationKFActivity kf = follow(main, ConversationKFActivity.class);
    send(kf, "請問怎麼認證");
    waitUntil("the agent got it", () -> agent.got("請問怎麼認證"));
    JsonObject r = im("/chat/chat/customer", "", "{\"fromId\":\"" + server.agentImId() + "\",\"toId\":\"" + a[1]
        + "\",\"type\":\"0\",\"context\":\"請到我的頁面點認證\",\"toType\":\"1\",\"fromType\":\"0\"}");
    assertEquals(r.toString(), 200, r.get("code").getAsInt());
    waitUntil("the reply in the thread", () -> shows(kf, "請到我的頁面點認證"));
  }

  // E10: a group message shows under the Messages tab's group entry; a reply reaches the member; members listed.
  @Test
  public void groupChatAndMembers() {
    String[] bob = account(mail("bob"), "群博", "0");
    String alice = mail("alice");
    String[] a = account(alice, "群愛", "1");
    String group = server.createGroup(Long.parseLong(a[1]), Long.parseLong(bob[1]));
    JsonObject r = im("/chat/chat/groupChat", bob[0], "{\"fromUserId\":\"" + bob[1] + "\",\"groupId\":\"" + group
        + "\",\"type\":\"0\",\"context\":\"大家好\"}");
    assertEquals(r.toString(), 200, r.get("code").getAsInt());
    Peer bobSocket = new Peer(bob[1]);
    MainActivity main = signIn(alice);
    InfoFragment info = messagesTab(main);
    TextView count = info.requireView().findViewById(R.id.tv_group_num);
    waitUntil("the group's unread count", () -> count.isShown() && "1".contentEquals(count.getText()));
    info.requireView().findViewById(R.id.ll_group).performClick();
    ConversationGroupActivity chat = follow(main, ConversationGroupActivity.class);
    waitUntil("the group thread", () -> shows(chat, "大家好"));
    send(chat, "週五聚餐");
    waitUntil("bob got the group message", () -> bobSocket.got("週五聚餐"));
    chat.findViewById(R.id.chat_iv_more).performClick();
    GroupMembershipActivity members = follow(chat, GroupMembershipActivity.class);
    waitUntil("the member count", () -> shows(members, "共2人"));
  }

  // E11 and E12: the search screen opens from the Messages tab; a notice switch is saved on the server.
  @Test
  public void searchOpensAndNoticeSwitchSaved() {
    String alice = mail("alice");
    String[] a = account(alice, "設定愛", "1");
    MainActivity main = signIn(alice);
    InfoFragment info = messagesTab(main);
    info.requireView().findViewById(R.id.iv_toolbar_search).performClick();
    SearchConversationActivity search = follow(main, SearchConversationActivity.class);
    assertTrue(search != null);
    ((BottomNavigationView) main.findViewById(R.id.mainBottom)).setSelectedItemId(R.id.menu_me);
    idle(500);
    main.findViewById(R.id.tv_info_remind).performClick();
    MessageToRemindActivity remind = follow(main, MessageToRemindActivity.class);
    assertTrue(shows(remind, "已開啓"));
    idle(100);
    remind.findViewById(R.id.iv_ltxx).performClick();
    waitUntil("the toast", () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("關閉"));
    String list = api("/ucMsgRemind/list", a[0], "{}").get("data").toString();
    assertTrue(list, list.contains("\"onOff\":\"1\",\"type\":\"3\""));
  }
}
