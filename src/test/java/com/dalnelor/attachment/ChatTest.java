package com.dalnelor.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalnelor.attachment.chat.conversation.ConversationActivity;
import com.dalnelor.attachment.db.NewDemoDbHelper;
import com.dalnelor.attachment.db.entity.MessageEntity;
import com.dalnelor.attachment.ui.activity.GoolePlayActivity;
import com.dalnelor.attachment.ui.activity.MainActivity;
import com.dalnelor.attachment.ui.activity.UserInfoActivity;
import com.dalnelor.attachment.ui.activity.WebViewActivity;
import com.dalnelor.attachment.ui.fragment.InfoFragment;
import com.dalnelor.attachment.ui.fragment.home.NearbyFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** The Messages tab and one-to-one conversations, against the stand-in and its websocket. */
public class ChatTest extends AppTest {
  /**
   * One client serves every IM call and every Peer socket of the class.
   */
  private static final OkHttpClient HTTP = new OkHttpClient();
  /**
   * Counter appended to every address. It is never reset, so addresses stay distinct across tests
   * of one run even when the time part repeats.
   */
  private static int seq;

  // ---------------- helpers ----------------

  /** A fresh address for each account of a run. */
  static String mail(String who) {
    return who + (System.nanoTime() % 1000000) + (seq++) + "@chat.test";
  }

  /** Calls the stand-in's IM HTTP server as another device would. */
  static JsonObject im(String path, String token, String json) {
    // A null token is sent as an empty header value, since OkHttp's header builder does not accept
    // null values.
    Request r = new Request.Builder().url("http://127.0.0.1:8010" + path).header("token", token == null ? "" : token)
        .post(RequestBody.create(json, MediaType.get("application/json"))).build();
    // try-with-resources closes the response, and an I/O failure becomes an AssertionError so
    // callers need no throws clause.
    try (Response resp = HTTP.newCall(r).execute()) {
      // The reply must be a JSON object; any other body makes the parse or the cast fail.
      return JsonParser.parseString(resp.body().string()).getAsJsonObject();
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  /** Another device's text message; returns its msgId. */
  static String say(String[] from, String toId, String text) {
    // The body is built by string concatenation, so the text must hold no quotes or backslashes.
    // from[0] is the sender's token and from[1] the sender's user id.
    JsonObject env = im("/chat/chat/singleChat", from[0], "{\"fromUserId\":\"" + from[1] + "\",\"toUserId\":\"" + toId
        + "\",\"type\":\"0\",\"context\":\"" + text + "\"}");
    // The whole envelope is the failure message, so a refused send shows the server's reply.
    assertEquals(env.toString(), 200, env.get("code").getAsInt());
    // The message id is read from data.msgTypeDtos[0].data[0].msgId of the reply.
    return env.getAsJsonObject("data").getAsJsonArray("msgTypeDtos").get(0).getAsJsonObject()
        .getAsJsonArray("data").get(0).getAsJsonObject().get("msgId").getAsString();
  }

  /** Another device's websocket, logged in under an IM id; collects the frames it is sent. */
  static final class Peer {
    /**
     * Frames are added on OkHttp's reader thread while the test thread reads them, hence the
     * synchronized list.
     */
    final List<String> frames = Collections.synchronizedList(new ArrayList<>());

    Peer(String imId) {
      // Only onMessage is handled. A failed or closed socket records nothing, so it surfaces as a
      // timeout in whoever waits on got.
      WebSocket ws = HTTP.newWebSocket(new Request.Builder().url("ws://127.0.0.1:8011/ws").build(), new WebSocketListener() {
        @Override public void onMessage(WebSocket s, String text) { frames.add(text); }
      });
      // The socket's first frame logs it in under the given IM id.
      ws.send("{\"id\":\"" + imId + "\"}");
      // The constructor does not return until the server reports the login, so frames sent to this
      // id afterwards reach the list.
      waitUntil("the peer's socket logged in", () -> server.socketLoggedIn(imId));
    }

    boolean got(String part) {
      // Iterating a synchronized list needs a lock on the list itself, or an add from the reader
      // thread could break the loop.
      synchronized (frames) {
        // Substring match on the raw frame, so callers can look for message text or a JSON
        // fragment such as "msgType":"15".
        for (String f : frames) if (f.contains(part)) return true;
      }
      return false;
    }
  }

  /** The next click on a view is not taken for a repeat. */
  static void pause() {
    // The clock is moved on a second so the next click is not taken as a repeat; the looper then
    // runs so work posted by the last action finishes.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    idle(10);
  }

  /** The next started intent, passing over the guide screen the Home tab opens on a first start. */
  static Intent nextIntent(Activity from) {
    // One-element array so the lambda can hand the found intent out.
    final Intent[] next = new Intent[1];
    waitUntil("an activity started from " + from.getClass().getSimpleName(), () -> {
      Intent i;
      // Drains queued started intents in order and discards guide screens. An intent with no
      // component is kept, not skipped.
      while ((i = shadowOf(from.getApplication()).getNextStartedActivity()) != null) {
        if (i.getComponent() == null || !i.getComponent().getClassName().endsWith(".GuideActivity")) {
          next[0] = i;
          return true;
        }
      }
      // Returning false lets waitUntil pump and look again for an intent started later.
      return false;
    });
    return next[0];
  }

  /** Like follow, passing over the guide screen. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T next(Activity from, Class<T> expected) {
    Intent i = nextIntent(from);
    try {
      // The class named by the intent is loaded and checked against the expected type before
      // launching, so the wrong screen fails with both names in the message.
      Class<?> type = Class.forName(i.getComponent().getClassName());
      assertTrue("expected " + expected.getSimpleName() + " but " + type.getSimpleName(), expected.isAssignableFrom(type));
      // The intent itself is passed so the launched activity gets whatever extras the app put on
      // it.
      return launch((Class<T>) type, i);
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** The bottom bar's Messages entry. */
  static InfoFragment messagesTab(MainActivity main) {
    ((BottomNavigationView) main.findViewById(R.id.mainBottom)).setSelectedItemId(R.id.menu_system);
    idle(500);
    // Selecting the item through the bottom bar's API fires the same selection handling as a tap.
    return fragment(main, InfoFragment.class);
  }

  /** The bottom bar's Me entry. */
  static void meTab(MainActivity main) {
    ((BottomNavigationView) main.findViewById(R.id.mainBottom)).setSelectedItemId(R.id.menu_me);
    idle(500);
  }

  /** A row's view (or one of its children) of a list, after bringing it on screen. */
  static View row(RecyclerView rv, int position, int childId) {
    // scrollToPosition alone waits for a layout pass. The explicit measure and layout at 1080×1920
    // make the RecyclerView bind the row, so the holder lookup below finds it.
    rv.scrollToPosition(position);
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 1920);
    idle(10);
    RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
    assertNotNull("row " + position, vh);
    // A childId of 0 returns the whole row.
    return childId == 0 ? vh.itemView : vh.itemView.findViewById(childId);
  }

  static boolean shows(Activity a, String text) {
    // Substring match against each text visibleTexts reports for the activity.
    for (String t : visibleTexts(a)) if (t.contains(text)) return true;
    return false;
  }

  /** A new user who was sent a text by another, signed in and on the Messages tab once it is listed. */
  static MainActivity signInWithMessageFrom(String[] sender, String text) {
    String alice = mail("alice");
    String[] a = account(alice, "愛麗", "1");
    // The text is sent before the recipient signs in, so it is waiting when the app first loads.
    say(sender, a[1], text);
    MainActivity main = signIn(alice);
    messagesTab(main);
    waitUntil("the conversation", () -> shows(main, text));
    return main;
  }

  /** Messages tab: opens the first conversation of the list, which shows the given text. */
  static ConversationActivity openChatFromTab(MainActivity main, String lastText) {
    InfoFragment info = messagesTab(main);
    waitUntil("the conversation in the list", () -> shows(main, lastText));
    // Row 0 is taken as the conversation. Each caller here has exchanged messages with a single
    // peer only, so the list holds one row.
    row(info.requireView().findViewById(R.id.rv_like_lista), 0, 0).performClick();
    ConversationActivity chat = next(main, ConversationActivity.class);
    waitUntil("the thread", () -> shows(chat, lastText));
    return chat;
  }

  static void send(Activity chat, String text) {
    ((EditText) chat.findViewById(R.id.editText)).setText(text);
    chat.findViewById(R.id.sendButton).performClick();
    // Pumps the looper so the send and its reply are handled before the caller checks.
    idle(10);
  }

  static List<MessageEntity> thread(ConversationActivity chat) {
    // The adapter's backing list, so checks see the entries the thread is bound to.
    return chat.getAdapter().getData();
  }

  static MessageEntity last(ConversationActivity chat) {
    // Fails with an exception on an empty thread.
    return thread(chat).get(thread(chat).size() - 1);
  }

  static int positionOf(List<MessageEntity> l, String msgId) {
    // Positions are looked up by messageId because sends, recalls and deletions shift the list
    // between menu calls.
    for (int i = 0; i < l.size(); i++) if (msgId.equals(l.get(i).messageId)) return i;
    throw new AssertionError("no message " + msgId + " in " + l.size());
  }

  /** Long-presses a bubble and picks an entry of the popup menu by its title. */
  static void menu(RecyclerView msgs, int pos, String title) {
    View r = row(msgs, pos, 0);
    // A received bubble has contextlayreceive. When that is absent or hidden, the row is the
    // user's own and contextlaysent is pressed instead.
    View bubble = r.findViewById(R.id.contextlayreceive);
    if (bubble == null || !bubble.isShown()) bubble = r.findViewById(R.id.contextlaysent);
    bubble.performLongClick();
    idle(10);
    // The popup's content is measured and laid out by hand, bounded by the screen size, so its
    // entries have sizes and positions before clickText searches them.
    View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
    clickText(content, title);
    // pause keeps the next long press or click from being taken as a repeat.
    pause();
  }

  /** Clicks the clickable view holding a text. */
  static void clickText(View root, String text) {
    View v = findText(root, text);
    // On failure the message lists every text under root.
    assertNotNull("no '" + text + "' in " + texts(root), v);
    while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
    assertNotNull(v);
    v.performClick();
    idle(10);
  }

  static View findText(View v, String text) {
    // Invisible or gone subtrees are skipped whole, so hidden entries are never matched.
    if (v.getVisibility() != View.VISIBLE) return null;
    // The whole text must match, not a substring. contentEquals compares against the CharSequence
    // the TextView returns, spans included.
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = findText(((ViewGroup) v).getChildAt(i), text);
        // Depth-first; the first match in child order wins.
        if (f != null) return f;
      }
    }
    return null;
  }

  // ---------------- tests ----------------

  // A message from another user arrives through the websocket; the Messages tab lists it and opens it.
  @Test
  public void messagesTabListsIncomingConversation() {
    String[] bob = account(mail("bob"), "阿博", "0");
    MainActivity main = signInWithMessageFrom(bob, "今晚有空嗎");
    InfoFragment info = fragment(main, InfoFragment.class);
    // The empty-state view fragment_info_zwsj is hidden once a conversation is listed.
    assertFalse(info.requireView().findViewById(R.id.fragment_info_zwsj).isShown());
    // A peer not stored yet is asked of the server: the row names the sender before the thread opens.
    waitUntil("the row names the sender", () -> texts(row(info.requireView().findViewById(R.id.rv_like_lista), 0, 0)).contains("阿博"));
    row(info.requireView().findViewById(R.id.rv_like_lista), 0, 0).performClick();
    ConversationActivity chat = next(main, ConversationActivity.class);
    // The thread is opened towards bob's user id, the second element of his account.
    assertEquals(bob[1], chat.getToUserId());
    waitUntil("the thread", () -> shows(chat, "今晚有空嗎"));
    // Opening the thread fetches the sender's profile: the row then carries the nickname.
    RecyclerView list = info.requireView().findViewById(R.id.rv_like_lista);
    // Switching to the Me tab and back makes the list bind again, so the nickname fetched when the
    // thread opened can appear. The check repeats the switch until it does.
    waitUntil("the row names the sender", () -> {
      meTab(main);
      messagesTab(main);
      return texts(row(list, 0, 0)).contains("阿博");
    });
  }

  // A row dragged left with a finger shows 刪除; tapping it removes the conversation from the list and from Room.
  @Test
  public void messagesTabRowSlidesLeftToDelete() {
    MainActivity main = signInWithMessageFrom(account(mail("bob"), "博文", "0"), "滑開刪掉");
    InfoFragment info = fragment(main, InfoFragment.class);
    // The Room query with argument "1" holds exactly the one seeded conversation before the swipe
    // and nothing after the delete.
    NewDemoDbHelper db = MainScreenTest.db();
    assertEquals(1, db.getNewConversationDao().getConversationType("1").size());
    RecyclerView list = info.requireView().findViewById(R.id.rv_like_lista);
    ViewGroup r = (ViewGroup) row(list, 0, 0);
    View delete = r.findViewById(R.id.view_item_delete);
    // Before the swipe the delete button lies past the row's right edge: its left side, shifted by
    // the row's scroll, is at or beyond the row's width.
    assertTrue("刪除 starts beyond the right edge", delete.getWidth() > 0 && delete.getLeft() - r.getScrollX() >= r.getWidth());
    // Every event of the gesture hits the list at the row's vertical middle and shares one down
    // time.
    int y = r.getTop() + r.getHeight() / 2;
    long down = SystemClock.uptimeMillis();
    touch(list, down, MotionEvent.ACTION_DOWN, r.getWidth() - 20, y);
    // For a row 1080 wide: down at 1060, moves from 1020 in 40-pixel steps through 700, then up at
    // 680.
    for (int x = r.getWidth() - 60; x > r.getWidth() - 400; x -= 40) touch(list, down, MotionEvent.ACTION_MOVE, x, y);
    touch(list, down, MotionEvent.ACTION_UP, r.getWidth() - 400, y);
    idle(500);
    // After release the row settles scrolled by exactly the delete button's width, neither partly
    // open nor further.
    assertEquals("the row slid by the width of 刪除", delete.getWidth(), r.getScrollX());
    // The tap point is the button's centre in list coordinates: its left minus the row's scroll,
    // plus half its width.
    int x = delete.getLeft() - r.getScrollX() + delete.getWidth() / 2;
    down = SystemClock.uptimeMillis();
    touch(list, down, MotionEvent.ACTION_DOWN, x, y);
    touch(list, down, MotionEvent.ACTION_UP, x, y);
    // Removal is asynchronous in both places, so Room is polled first and then the adapter and
    // screen.
    waitUntil("gone from Room", () -> db.getNewConversationDao().getConversationType("1").isEmpty());
    waitUntil("gone from the list", () -> !shows(main, "滑開刪掉") && list.getAdapter().getItemCount() == 0);
  }

  /** One finger event handed to a view, at a point of its own. */
  static void touch(View v, long downTime, int action, int x, int y) {
    // Coordinates are in the receiving view's own space. Each event is stamped now, while the
    // shared downTime ties the moves and the up to one gesture.
    MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
    v.dispatchTouchEvent(e);
    // MotionEvents come from a pool; recycle returns this one once it has been dispatched.
    e.recycle();
    // A short pump after each event lets the scroller step between moves.
    idle(16);
  }

  // From a profile found on the Home tab, a first text goes to the other user's socket.
  @Test
  public void sendTextFromProfileReachesReceiver() {
    String[] bob = account(mail("bob"), "小博", "0");
    String alice = mail("alice");
    account(alice, "小愛", "1");
    // Bob's socket is logged in before alice signs in, so nothing sent to him can arrive before it
    // listens.
    Peer bobSocket = new Peer(bob[1]);
    MainActivity main = signIn(alice);
    idle(500);
    RecyclerView rv = fragment(main, NearbyFragment.class).requireView().findViewById(R.id.srv);
    waitUntil("bob on the Home list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
    int pos = -1;
    // Bob is found by nickname row by row, since his position in the Home list is not fixed; the
    // loop stops at the first match.
    for (int i = 0; i < rv.getAdapter().getItemCount() && pos < 0; i++) {
      if (texts(row(rv, i, 0)).contains("小博")) pos = i;
    }
    assertTrue("bob listed", pos >= 0);
    row(rv, pos, R.id.cl_item).performClick();
    UserInfoActivity profile = next(main, UserInfoActivity.class);
    waitUntil("the profile", () -> shows(profile, "小博"));
    profile.findViewById(R.id.btn_send_msg).performClick();
    ConversationActivity chat = next(profile, ConversationActivity.class);
    // Sending needs the conversation id, which arrives asynchronously after the screen opens.
    waitUntil("the dialog id", () -> chat.getConversationId() != null && !chat.getConversationId().isEmpty());
    send(chat, "週末去爬山吧");
    waitUntil("bob's socket got it", () -> bobSocket.got("週末去爬山吧"));
    // A status of "1" on the last MessageEntity is what these checks treat as sent.
    waitUntil("the bubble sent", () -> shows(chat, "週末去爬山吧") && "1".equals(last(chat).status));
  }

  // Rules: whole-word sensitive masking, and the last free message of the day opens the VIP page.
  @Test
  public void sensitiveWordsAreMaskedAndQuotaOpensVip() {
    String[] bob = account(mail("bob"), "博仔", "0");
    String alice = mail("alice");
    String[] a = account(alice, "愛仔", "1");
    // Spending dailyQuota − 2 sends leaves two free ones for the test. The second of those reaches
    // the last free message and opens the VIP page; with a quota of 10, eight are spent here.
    for (int i = 0; i < server.dailyQuota - 2; i++) say(a, bob[1], "早安" + i);
    say(bob, a[1], "你也早");
    Peer bobSocket = new Peer(bob[1]);
    MainActivity main = signIn(alice);
    // The VIP switch and the sensitive-word list both arrive after sign-in, and sending before
    // they arrive would bypass the rules under test.
    waitUntil("the VIP switch", () -> Constants.Companion.getTjjz_switch_status());
    ConversationActivity chat = openChatFromTab(main, "你也早");
    waitUntil("the word list", () -> chat.getCi_list() != null);
    send(chat, "微信");
    // A message made only of the word goes out as "**"; the quotes in the pattern show the whole
    // JSON string value was replaced.
    waitUntil("the masked text sent", () -> bobSocket.got("\"**\""));
    assertTrue(shows(chat, "**"));
    assertFalse(bobSocket.got("微信"));
    pause();
    send(chat, "加我微信吧");
    // Inside a sentence the word is left as it is: only a message that is the word as a whole is
    // masked.
    waitUntil("a word inside a sentence is kept", () -> bobSocket.got("加我微信吧"));
    assertNotNull(next(chat, GoolePlayActivity.class));
    // The chat finishes itself when it opens the VIP page.
    assertTrue(chat.isFinishing());
  }

  // A picture picked from the album is uploaded and sent; the receiver gets its addresses.
  @Test
  public void sendPictureFromAlbum() throws Exception {
    String[] bob = account(mail("bob"), "圖博", "0");
    String alice = mail("alice");
    String[] a = account(alice, "圖愛", "1");
    say(bob, a[1], "傳張照片來");
    Peer bobSocket = new Peer(bob[1]);
    MainActivity main = signIn(alice);
    ConversationActivity chat = openChatFromTab(main, "傳張照片來");
    // extImageView opens the extra panel, and icon_0 there starts PictureSelector's activity for
    // the album.
    chat.findViewById(R.id.extImageView).performClick();
    idle(1000); // PictureSelector ignores a first tap within 600 ms of the clock's start
    chat.findViewById(R.id.icon_0).performClick();
    // The started intent is only taken off the queue and checked, never launched; picked then
    // hands the file straight to the app's result callback.
    assertEquals(PictureSelectorSupporterActivity.class.getName(),
        shadowOf(chat.getApplication()).getNextStartedActivity().getComponent().getClassName());
    // One picture a pick: the chat sends one outgoing message at a time.
    assertEquals(com.luck.picture.lib.config.SelectModeConfig.SINGLE,
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().selectionMode);
    java.io.File png = new java.io.File(chat.getCacheDir(), "photo.png");
    // A 64×48 RGB image, all black since a new BufferedImage starts zeroed, is written with the
    // JVM's ImageIO.
    javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
    picked(png);
    // The frame bob receives for a picture carries a maxPath field.
    waitUntil("bob got the picture", () -> bobSocket.got("maxPath"));
    // type "1" marks the last entry as a picture, and status "1" as sent.
    waitUntil("the picture sent", () -> "1".equals(last(chat).type) && "1".equals(last(chat).status));
    // The remote address is on the IM HTTP server, so the upload went there.
    assertTrue(last(chat).remoteUrl, last(chat).remoteUrl.startsWith("http://127.0.0.1:8010/"));
  }

  // Copy, report, delete a received message; recall an own one, which reaches the other side.
  @Test
  public void messageMenuCopiesDeletesReportsAndRecalls() {
    String[] bob = account(mail("bob"), "博哥", "0");
    String alice = mail("alice");
    String[] a = account(alice, "愛姐", "1");
    // his is bob's message id, used to find the bubble's current position before each menu action.
    String his = say(bob, a[1], "匯款到這個帳戶");
    Peer bobSocket = new Peer(bob[1]);
    MainActivity main = signIn(alice);
    ConversationActivity chat = openChatFromTab(main, "匯款到這個帳戶");
    RecyclerView msgs = chat.findViewById(R.id.msgRecyclerView);
    send(chat, "剛剛說錯了");
    waitUntil("bob got it", () -> bobSocket.got("剛剛說錯了"));
    waitUntil("sent", () -> "1".equals(last(chat).status));
    String mine = last(chat).messageId;
    // Copy puts the full message text on the clipboard as the first item of the primary clip.
    menu(msgs, positionOf(thread(chat), his), "複製");
    ClipboardManager cb = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("匯款到這個帳戶", cb.getPrimaryClip().getItemAt(0).getText().toString());
    menu(msgs, positionOf(thread(chat), his), "舉報");
    // Report asks in a dialog first; the report reaches the server only after 確定 is clicked.
    android.app.Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(texts(confirm.getWindow().getDecorView()).contains("確認舉報該條訊息嗎？"));
    clickText(confirm.getWindow().getDecorView(), "確定");
    waitUntil("the report stored", () -> server.reports().toString().contains(his));
    menu(msgs, positionOf(thread(chat), mine), "撤回");
    // The recall reaches bob's socket as a frame with msgType 15.
    waitUntil("the recall reaches bob", () -> bobSocket.got("\"msgType\":\"15\""));
    waitUntil("the bubble shows the recall", () -> !shows(chat, "剛剛說錯了"));
    menu(msgs, positionOf(thread(chat), his), "刪除");
    waitUntil("the message removed", () -> !shows(chat, "匯款到這個帳戶"));
  }

  // The thread shows the latest 15; a pull-down brings the older ones.
  @Test
  public void pullDownLoadsOlderMessages() {
    String[] bob = account(mail("bob"), "老博", "0");
    server.markPaid(bob[1]);
    String alice = mail("alice");
    String[] a = account(alice, "老愛", "1");
    for (int i = 1; i <= 20; i++) {
      say(bob, a[1], "第" + i + "則");
      // The server clock moves a second after each message, so the twenty get distinct, ordered
      // times.
      server.advanceClock(1000);
    }
    MainActivity main = signIn(alice);
    ConversationActivity chat = openChatFromTab(main, "第20則");
    // The first page holds the newest fifteen, 第6則 through 第20則, oldest first.
    waitUntil("the first page", () -> thread(chat).size() == 15);
    assertEquals("第6則", thread(chat).get(0).context);
    SwipeRefreshLayout pull = chat.findViewById(R.id.swipeRefreshLayout);
    // The listener a pull-down would call is invoked directly instead of simulating the drag.
    refreshListener(pull).onRefresh();
    idle(10);
    assertEquals(20, thread(chat).size());
    assertEquals("第1則", thread(chat).get(0).context);
    // Once the older five are in, the spinner has to be stopped.
    assertFalse(pull.isRefreshing());
  }

  /** The listener a pull-down gesture calls. */
  static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout l) {
    try {
      // The listener is read from the private field mListener by reflection; any reflection
      // failure becomes an AssertionError.
      java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
      f.setAccessible(true);
      return (SwipeRefreshLayout.OnRefreshListener) f.get(l);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  // The top-right menu opens the profile; the anti-fraud tip opens its page and stays hidden afterwards.
  @Test
  public void chatMenuAndTipBar() {
    String[] bob = account(mail("bob"), "阿博哥", "0");
    String alice = mail("alice");
    String[] a = account(alice, "阿愛姐", "1");
    say(bob, a[1], "哈囉");
    MainActivity main = signIn(alice);
    ConversationActivity chat = openChatFromTab(main, "哈囉");
    // The menu acts on the peer's profile, so its arrival is waited for before opening.
    waitUntil("the peer's profile loaded", () -> chat.getUserinfo() != null);
    chat.findViewById(R.id.chat_iv_more).performClick();
    idle(100);
    // The menu entries are searched for in the chat's own decor view.
    View menu = chat.getWindow().getDecorView();
    assertNotNull(texts(menu).toString(), findText(menu, "查看主頁"));
    assertNotNull(findText(menu, "修改備註"));
    clickText(menu, "查看主頁");
    UserInfoActivity profile = next(chat, UserInfoActivity.class);
    waitUntil("bob's profile", () -> shows(profile, "阿博哥"));
    View tip = chat.findViewById(R.id.ll_tz_bar);
    assertTrue(tip.isShown());
    tip.performClick();
    assertNotNull(next(chat, WebViewActivity.class));
    // Tapping the tip also hides it in the chat that stays open underneath.
    assertFalse(tip.isShown());
    // A later visit keeps the tip hidden.
    pause();
    // Reopening from the Messages tab gives a new ConversationActivity, whose tip must start
    // hidden.
    row(messagesTab(main).requireView().findViewById(R.id.rv_like_lista), 0, 0).performClick();
    ConversationActivity again = next(main, ConversationActivity.class);
    assertFalse(again.findViewById(R.id.ll_tz_bar).isShown());
  }
}
