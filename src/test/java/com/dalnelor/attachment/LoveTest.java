/*
 * Robolectric end-to-end tests for the heart value, gifts and the relationship invite and break-up
 * inside a one-to-one chat, run against a local test server. Each test creates accounts and sets
 * up server state through `api` and `server`, then signs in. It reaches the chat through the
 * nearby list and the profile screen, clicks through menus, dialogs and message cards, and checks
 * both what is shown and what the server recorded: point balances and IM frames waiting for the
 * peer. The static `seq` counter, shared by all tests, keeps generated emails distinct.
 */
package com.dalnelor.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelor.attachment.chat.conversation.ConversationActivity;
import com.dalnelor.attachment.chat.lw.VirtualGiftFragment;
import com.dalnelor.attachment.db.entity.MessageEntity;
import com.dalnelor.attachment.ui.activity.MainActivity;
import com.dalnelor.attachment.ui.activity.UserInfoActivity;
import com.dalnelor.attachment.ui.activity.XyzjlActivity;
import com.dalnelor.attachment.ui.adapter.NearbyAdapter;
import com.dalnelor.attachment.ui.fragment.home.NearbyFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Heart value, gifts and the virtual relationship inside a one-to-one chat. */
public class LoveTest extends AppTest {
  /**
   * Only `next` advances this counter, so every email built in one run gets a different number.
   */
  private static int seq;

  /** Signs in from the start and waits until the IM service bound by the app has logged its socket in. */
  private static MainActivity signedIn(String email) {
    // Sign-in alone is not enough: the chat's socket must be logged in first. Otherwise cards and
    // pushes sent later would not reach this device.
    MainActivity main = signIn(email);
    String id = String.valueOf(server.userId(email));
    // Both conditions are needed: the app must have taken this user's id as its socket id, and the
    // IM service must be bound.
    waitUntil("the IM login", () -> id.equals(Constants.websocket_id) && main.getJWebSClientService() != null);
    waitUntil("the socket", () -> server.socketLoggedIn(id));
    return main;
  }

  @Test
  public void coupleAddsHeartValueFromTheChatMenu() {
    String[][] ab = couple();
    ConversationActivity chat = openChat(signedIn(mail(ab, 0)), ab[1][1], "小乙");
    // `couple()` already made the two partners, so the chat must load with relation "1" before the
    // menu offers heart value.
    assertEquals("1", chat.getLoveBean().getRelation());
    View more = chat.findViewById(R.id.chat_iv_more);
    more.performClick();
    idle(500);
    // `last` is used because the popup menu is added to the window after the screen's content, so
    // its view is the last match.
    last(chat, R.id.tv_edit_xyz).performClick();
    waitUntil("the heart-value dialog", () -> last(chat, R.id.edt_xyz) != null);
    // Shows the starting balance of 100 points.
    assertEquals("100", ((TextView) last(chat, R.id.tv_jzz)).getText().toString());
    ((EditText) last(chat, R.id.edt_xyz)).setText("30");
    last(chat, R.id.btn_positive).performClick();
    // 100 points minus the 30 entered leaves 70.
    waitUntil("points spent", () -> server.points(ab[0][1]) == 70);
    // The bar's total now includes the 30 just given.
    waitUntil("the bar refreshed", () -> visibleTexts(chat).contains("您的縂信用值數30/1000"));
  }

  // ---- Checked mistake: a balance too small never reaches the server; the recharge dialog shows ----
  @Test
  public void heartValueAboveTheBalanceOpensRecharge() {
    String[][] ab = couple();
    ConversationActivity chat = openChat(signedIn(mail(ab, 0)), ab[1][1], "小乙");
    chat.findViewById(R.id.chat_iv_more).performClick();
    idle(500);
    last(chat, R.id.tv_edit_xyz).performClick();
    waitUntil("the heart-value dialog", () -> last(chat, R.id.edt_xyz) != null);
    ((EditText) last(chat, R.id.edt_xyz)).setText("500");
    // Entering 500 against a balance of 100 is refused before any request, so the recharge dialog
    // appears instead.
    last(chat, R.id.btn_positive).performClick();
    idle(1000);
    assertTrue(visibleTexts(chat).contains("心意值"));
    // Both the test server and the app's balance endpoint must still report the untouched 100.
    assertEquals(100, server.points(ab[0][1]));
    assertTrue(api("/ucJzds/getJzds", ab[0][0], "{}").toString().contains("\"jzds\":100"));
  }

  // ---- A gift, and its checked mistake: a gift dearer than the balance ----
  @Test
  public void sendVirtualGiftReachesThePeer() {
    // Neither account is made VIP or certified here, which is why the invite icon stays hidden.
    String[] a = account(next("a"), "小甲", "0"), b = account(next("b"), "小乙", "1");
    ConversationActivity chat = openChat(signedIn(mailOf(a)), b[1], "小乙");
    assertEquals(View.GONE, chat.findViewById(R.id.iv_invite).getVisibility()); // free users: no invite
    // The gift dialog needs both the gift list and the balance loaded, or it would open with
    // nothing to send.
    waitUntil("gift list", () -> !chat.getGiftListNewBeans().isEmpty() && !chat.getYe().isEmpty());
    chat.findViewById(R.id.iv_lwan).performClick();
    idle(500);
    Dialog d = ShadowDialog.getLatestDialog();
    assertNotNull(d);
    // The dialog shows the sender's balance of 100.
    assertTrue(texts(d.getWindow().getDecorView()).contains("100"));
    // Sending the first gift of the first tab takes 100 down to 90, and a frame containing "gift"
    // waits for the peer.
    giftSend(chat, 0).performClick();           // 玫瑰, 10 points
    waitUntil("gift charged", () -> server.points(a[1]) == 90);
    waitUntil("gift pushed", () -> frames(b[1], "gift"));
    // the dearer tab: 鑽戒 200 > 90
    idle(1000);
    chat.findViewById(R.id.iv_lwan).performClick();
    idle(500);
    // Switches the dialog to the second tab, whose first gift costs 200. That is more than the 90
    // left, so only a toast appears and the balance stays at 90.
    ShadowDialog.getLatestDialog().findViewById(R.id.lay_zslw).performClick();
    idle(500);
    giftSend(chat, 1).performClick();
    waitUntil("refused", () -> toasted("金鑽點數不足"));
    assertEquals(90, server.points(a[1]));
  }

  @Test
  public void inviteIntoRelationshipSendsTheCard() {
    String[] a = account(next("a"), "小甲", "0"), b = account(next("b"), "小乙", "1");
    // The invite icon is shown only once both users are paid and certified.
    vipAndCertified(a, b);
    ConversationActivity chat = openChat(signedIn(mailOf(a)), b[1], "小乙");
    View invite = chat.findViewById(R.id.iv_invite);
    waitUntil("invite shown", () -> invite.getVisibility() == View.VISIBLE);
    invite.performClick();
    waitUntil("the build-love dialog", () -> visibleTexts(chat).contains("確定建立戀愛關係？"));
    last(chat, R.id.btn_positive).performClick();
    waitUntil("invite card pushed to the peer", () -> frames(b[1], "invite"));
    // The peer's bind call now reports relation status "1" for the inviter.
    assertTrue(api("/love/bind", b[0], "{\"beUcenterId\":\"" + a[1] + "\"}").toString().contains("\"relationStatus\":\"1\""));
  }

  // ---- Answer an invite, then end the relationship ----
  @Test
  public void answerInviteThenEndRelationship() {
    String[] a = account(next("a"), "小甲", "0"), b = account(next("b"), "小乙", "1");
    vipAndCertified(a, b);
    // The peer invites through the server, then pushes the card its device would send, so the card
    // lands in this user's thread.
    api("/love/invite", b[0], "{\"beUcenterId\":\"" + a[1] + "\"}");
    card(b, a, "invite");
    ConversationActivity chat = openChat(signedIn(mailOf(a)), b[1], "小乙");
    clickCard(chat, "invite", R.id.btn_tyreceive);
    // Accepting the card turns the chat's relation to "1" and pushes an "invitePrompt" reply to
    // the peer.
    waitUntil("couple", () -> "1".equals(chat.getLoveBean().getRelation()));
    waitUntil("reply pushed", () -> frames(b[1], "invitePrompt"));
    idle(1000);
    chat.findViewById(R.id.chat_iv_more).performClick();
    idle(500);
    last(chat, R.id.tv_jc_love).performClick();
    waitUntil("the end-love dialog", () -> visibleTexts(chat).contains("確定解除戀愛關係？"));
    last(chat, R.id.btn_positive).performClick();
    // The event sits inside the string-valued `context`, so its quotes appear escaped in the raw
    // frame; the pattern matches that escaped form.
    waitUntil("relieve card pushed", () -> frames(b[1], "\\\"event\\\":\\\"relieve"));
    // The peer accepts the break-up through the API, and the reply must contain 200.
    assertTrue(api("/loveRelieve/agreeOrRefuse", b[0], "{\"beUcenterId\":\"" + a[1] + "\",\"status\":1}").toString().contains("200"));
  }

  // ---- Answer a break-up ----
  @Test
  public void answerBreakUp() {
    String[][] ab = couple();
    String[] a = ab[0], b = ab[1];
    // The break-up request from the peer does not end the relation until this user answers the
    // card, so it still reads "1" here.
    api("/loveRelieve/remove", b[0], "{\"beUcenterId\":\"" + a[1] + "\"}");
    card(b, a, "relieve");
    ConversationActivity chat = openChat(signedIn(mailOf(a)), b[1], "小乙");
    assertEquals("1", chat.getLoveBean().getRelation());
    clickCard(chat, "relieve", R.id.btn_tyzdyjcreceive);
    waitUntil("relation ended", () -> "0".equals(chat.getLoveBean().getRelation()));
    waitUntil("reply pushed", () -> frames(b[1], "relievePrompt"));
  }

  @Test
  public void heartValueRecordListsWhatWasGiven() {
    String[][] ab = couple();
    // Gives the partner 15 points before the chat opens, so the record screen has one entry,
    // "+15".
    api("/loveTotalInfo/jzcz", ab[0][0], "{\"beUserId\":\"" + ab[1][1] + "\",\"type\":\"0\",\"jzds\":\"15\"}");
    ConversationActivity chat = openChat(signedIn(mail(ab, 0)), ab[1][1], "小乙");
    View bar = chat.findViewById(R.id.pb_two);
    assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_progress_bar).getVisibility());
    // Tapping the progress bar opens the record screen.
    bar.performClick();
    XyzjlActivity record = go(chat, XyzjlActivity.class);
    waitUntil("the record", () -> visibleTexts(record).contains("+15"));
    assertTrue(visibleTexts(record).contains("贈送金鑽點數"));
  }

  @Test
  public void rulesDescriptionDialog() {
    String[] a = account(next("a"), "小甲", "0"), b = account(next("b"), "小乙", "1");
    ConversationActivity chat = openChat(signedIn(mailOf(a)), b[1], "小乙");
    chat.findViewById(R.id.tv_gzsm).performClick();
    // Two matching labels means the dialog title sits next to the chat's own label. The count
    // falls back to 1 once the dialog closes.
    waitUntil("the rules dialog", () -> rules(chat) == 2);
    last(chat, R.id.btn_positive).performClick();
    idle(1000);
    assertEquals(1, rules(chat));
  }

  // ---------------- helpers ----------------

  /** Like follow, passing over the guide screen the Home tab opens on a first start. */
  @SuppressWarnings("unchecked")
  private static <T extends Activity> T go(Activity from, Class<T> expected) {
    // Takes the next started intent, skipping the guide screen, checks its class against the
    // expected one, then launches it.
    android.content.Intent next = nextIntent(from);
    try {
      Class<?> type = Class.forName(next.getComponent().getClassName());
      assertTrue("expected " + expected.getSimpleName() + " but " + type.getSimpleName() + " started", expected.isAssignableFrom(type));
      return launch((Class<T>) type, next);
    } catch (ClassNotFoundException e) {
      // A target class that cannot be loaded fails the test instead of being skipped.
      throw new AssertionError(e);
    }
  }

  private static android.content.Intent nextIntent(Activity from) {
    // One-slot array so the lambda can hand the intent back out.
    final android.content.Intent[] next = new android.content.Intent[1];
    waitUntil("an activity started from " + from.getClass().getSimpleName(), () -> {
      android.content.Intent i;
      // Drains the queue of started activities. Guide-screen intents are thrown away, and an empty
      // queue returns false so `waitUntil` polls again.
      while ((i = shadowOf(from.getApplication()).getNextStartedActivity()) != null) {
        if (!i.getComponent().getClassName().endsWith(".GuideActivity")) { next[0] = i; return true; }
      }
      return false;
    });
    return next[0];
  }
  private static String next(String who) { return "love" + (++seq) + who + System.nanoTime() % 100000 + "@t.local"; }
  private static String mailOf(String[] acc) { return userMail(acc[1]); }
  private static String mail(String[][] ab, int i) { return userMail(ab[i][1]); }
  /**
   * Reads the email back from the server's user record by id, so tests only need to keep the id.
   */
  private static String userMail(String id) {
    return JsonParser.parseString(server.userJson(id)).getAsJsonObject().get("email").getAsString();
  }

  private static long rules(Activity a) { return visibleTexts(a).stream().filter("規則說明"::equals).count(); }

  private static void vipAndCertified(String[]... users) {
    for (String[] u : users) { server.markPaid(u[1]); server.approveCertification(u[1]); }
  }

  /** Two VIP, certified users already in a relationship (set up as their own devices would). */
  private static String[][] couple() {
    String[] a = account(next("a"), "小甲", "0"), b = account(next("b"), "小乙", "1");
    vipAndCertified(a, b);
    api("/love/invite", b[0], "{\"beUcenterId\":\"" + a[1] + "\"}");
    api("/love/agreeOrRefuse", a[0], "{\"beUcenterId\":\"" + b[1] + "\",\"status\":1}");
    return new String[][] {a, b};
  }

  /** The peer's device sends a relationship card through the IM server. */
  private static void card(String[] from, String[] to, String event) {
    // The card is nested three levels deep: `customExt` is serialized into `context`, and
    // `context` is serialized into the message body. `cardPos` later matches that body's type "50"
    // and event text.
    JsonObject ext = new JsonObject();
    ext.addProperty("status", "init");
    ext.addProperty("avr_me", "");
    ext.addProperty("avr_other", "");
    JsonObject ctx = new JsonObject();
    ctx.addProperty("event", event);
    ctx.addProperty("customExt", ext.toString());
    JsonObject body = new JsonObject();
    body.addProperty("fromId", from[1]);
    body.addProperty("toId", to[1]);
    body.addProperty("msgType", "110");
    body.addProperty("type", "50");
    body.addProperty("context", ctx.toString());
    // Posts as the sender's device would, with its token, to the local IM server.
    Request r = new Request.Builder().url("http://127.0.0.1:8010/chat/chat/clentDef").header("token", from[0])
        .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
    try (Response resp = new OkHttpClient().newCall(r).execute()) {
      JsonObject o = JsonParser.parseString(resp.body().string()).getAsJsonObject();
      // The whole response is the failure message, so a refused card shows why.
      assertEquals(o.toString(), 200, o.get("code").getAsInt());
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  private static boolean frames(String imId, String part) {
    // True when any frame still waiting for that IM id contains the text.
    for (String f : server.pendingFrames(imId)) if (f.contains(part)) return true;
    return false;
  }

  /** From the main screen: the Home tab's nearby list, the person's profile, its "send message" button. */
  private static ConversationActivity openChat(MainActivity main, String peerId, String nick) {
    idle(1000);
    // The nearby fragment may sit inside a child fragment manager, so the search is recursive.
    NearbyFragment nearby = find(main.getSupportFragmentManager(), NearbyFragment.class);
    assertNotNull("nearby tab", nearby);
    waitUntil("the peer in the nearby list", () -> position(nearby.getMAdapter(), peerId) >= 0);
    NearbyAdapter adapter = nearby.getMAdapter();
    int pos = position(adapter, peerId);
    RecyclerView rv = nearby.requireView().findViewById(R.id.srv);
    // Forces a fixed 1080×4000 layout so the RecyclerView binds rows and a view holder can be
    // looked up.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 4000);
    // Adapter positions count header rows, so the data index is shifted by the header count.
    RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos + adapter.getHeaderLayoutCount());
    if (h != null) {
      h.itemView.findViewById(R.id.cl_item).performClick();
    } else {
      // A row outside the laid-out area has no holder. A bare view carrying the row's id is passed
      // straight to the item-child listener instead.
      View row = new View(main);
      row.setId(R.id.cl_item);
      adapter.getOnItemChildClickListener().onItemChildClick(adapter, row, pos);
    }
    // the device's first frame builds the profile's options menu before the profile reply arrives
    org.robolectric.android.controller.ActivityController<UserInfoActivity> c =
        org.robolectric.Robolectric.buildActivity(UserInfoActivity.class, nextIntent(main)).create();
    c.get().onCreateOptionsMenu(new org.robolectric.fakes.RoboMenu(c.get()));
    c.start().postCreate(null).resume().visible();
    UserInfoActivity profile = c.get();
    // The send button is only tapped after the profile data has loaded.
    waitUntil("the profile", () -> profile.getUserinfo() != null);
    profile.findViewById(R.id.btn_send_msg).performClick();
    ConversationActivity chat = go(profile, ConversationActivity.class);
    // The relationship state must load before the tests read it.
    waitUntil("the relationship state", () -> chat.getLoveBean() != null);
    assertTrue(visibleTexts(chat).contains(nick));
    return chat;
  }

  private static int position(NearbyAdapter adapter, String userId) {
    List<?> data = adapter.getData();
    for (int i = 0; i < data.size(); i++) {
      // Returns an index into the data list, without headers, or -1 when the user is absent.
      if (String.valueOf(((com.dalnelor.attachment.bean.UserInfo) data.get(i)).getUserId()).equals(userId)) return i;
    }
    return -1;
  }

  private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
    // Depth-first search: a match at this level wins, and only added fragments are searched
    // further.
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
      if (f.isAdded()) {
        T c = find(f.getChildFragmentManager(), type);
        if (c != null) return c;
      }
    }
    return null;
  }

  /** The last view with the id in the window (dialogs are added after the screen's content). */
  private static View last(Activity a, int id) {
    return last(a.getWindow().getDecorView(), id);
  }

  private static View last(View v, int id) {
    // An invisible view hides its whole subtree, so views in a hidden part of the window are never
    // returned.
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      // Children are walked from last to first, and a child's match wins before the group itself.
      // This is how the topmost dialog's view is found before one with the same id underneath.
      for (int i = g.getChildCount() - 1; i >= 0; i--) {
        View c = last(g.getChildAt(i), id);
        if (c != null) return c;
      }
    }
    return v.getId() == id ? v : null;
  }

  /** The "send" button of the preselected gift on the dialog's shown page (tab 0 or 1). */
  private static View giftSend(ConversationActivity chat, int tab) {
    Dialog d = ShadowDialog.getLatestDialog();
    // The gift dialog is a fragment found by this tag. Its pages are children, and the last page
    // that is not hidden is the shown tab.
    Fragment dialog = chat.getSupportFragmentManager().findFragmentByTag("PreviewDeviceDialog1");
    assertNotNull(dialog);
    VirtualGiftFragment page = null;
    for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
      if (f instanceof VirtualGiftFragment && !f.isHidden()) page = (VirtualGiftFragment) f;
    }
    assertNotNull("gift page " + tab, page);
    GridView grid = page.requireView().findViewById(R.id.viewPagera).findViewById(R.id.gridView);
    // Falls back to a depth-first search when the grid is not found under `viewPagera`.
    if (grid == null) grid = findGrid(page.requireView());
    // Builds a fresh row for the first gift, the preselected one, straight from the grid's adapter
    // rather than taking an on-screen row.
    View item = grid.getAdapter().getView(0, null, grid);
    assertNotNull(d);
    return item.findViewById(R.id.tv_send);
  }

  private static GridView findGrid(View v) {
    if (v instanceof GridView) return (GridView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        GridView g = findGrid(((ViewGroup) v).getChildAt(i));
        if (g != null) return g;
      }
    }
    return null;
  }

  /** Waits for the relationship card of the event in the thread and clicks its button. */
  private static void clickCard(ConversationActivity chat, String event, int button) {
    waitUntil("the " + event + " card", () -> cardPos(chat, event) >= 0);
    int pos = cardPos(chat, event);
    RecyclerView rv = chat.findViewById(R.id.msgRecyclerView);
    // Same forced layout as in `openChat`, so the card's row is bound and its holder can be found.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 4000);
    RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos + chat.getAdapter().getHeaderLayoutCount());
    assertNotNull("card row", h);
    View b = h.itemView.findViewById(button);
    // The button must be present and actually shown, since each card exposes only the buttons for
    // its state.
    assertTrue("card button shown", b != null && b.isShown());
    b.performClick();
  }

  private static int cardPos(ConversationActivity chat, String event) {
    List<MessageEntity> data = chat.getAdapter().getData();
    for (int i = 0; i < data.size(); i++) {
      MessageEntity m = data.get(i);
      // Returns the first message of type "50" whose raw context holds `"event":"<event>"`
      // unescaped, or -1 when none does.
      if ("50".equals(m.type) && m.context != null && m.context.contains("\"event\":\"" + event + "\"")) return i;
    }
    return -1;
  }
}
