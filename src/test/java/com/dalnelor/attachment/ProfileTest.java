/*
 * Robolectric tests that drive the profile screens: the Me tab counters, another user's profile,
 * the note editor, reports, the block list, the like lists, profile editing and the avatar change.
 * Each test first creates accounts and seeds likes, blocks, posts, photos or flags through the
 * HTTP API or the server object, and only then signs in, so the first screen load already sees
 * that state. It then taps views and checks both the texts on screen and the user record the
 * server stores. The helpers at the end advance the main looper, follow the intents the app
 * starts, find RecyclerView rows, wait for MaterialDialogs and hand image files to the app's
 * picker callback.
 */
package com.dalnelor.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.dalnelor.attachment.bean.UserInfo;
import com.dalnelor.attachment.chat.conversation.ConversationActivity;
import com.dalnelor.attachment.generalpurposerview.StringScrollPicker;
import com.dalnelor.attachment.ui.activity.CertificationActivity;
import com.dalnelor.attachment.ui.activity.EditNoteActivity;
import com.dalnelor.attachment.ui.activity.GoolePlayActivity;
import com.dalnelor.attachment.ui.activity.JbActivity;
import com.dalnelor.attachment.ui.activity.LikeActivity;
import com.dalnelor.attachment.ui.activity.MainActivity;
import com.dalnelor.attachment.ui.activity.ShieldListActivity;
import com.dalnelor.attachment.ui.activity.UserEditActivity;
import com.dalnelor.attachment.ui.activity.UserInfoActivity;
import com.dalnelor.attachment.ui.fragment.MeFragment;
import com.dalnelor.attachment.ui.fragment.MyDynamicFragment;
import com.dalnelor.attachment.ui.fragment.home.NearbyFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profiles, notes, reports, blocks, likes and the Me tab, from the program's start. */
public class ProfileTest extends AppTest {

  @Test
  public void meTabShowsCountersVipRowCertificationAndCopiesId() {
    String[] me = account("c10me@x.tw", "小美", "1");
    String[] bob = account("c10bob@x.tw", "阿博", "0");
    api("/ucLike/updateIsNoLike", bob[0], "{\"beUserId\":" + me[1] + ",\"delFlag\":1,\"type\":0}");
    // Certification is approved on the server before sign-in, so the first load shows the
    // certified state and a disabled button.
    server.approveCertification(me[1]);
    MainActivity main = signIn("c10me@x.tw");
    View tab = meTab(main);
    // The like seeded above is the signal that the profile finished loading; the assertions below
    // depend on that.
    waitUntil("counters", () -> text(tab, R.id.tv_like_me).equals("1"));
    assertEquals("小美", text(tab, R.id.tv_nickname));
    assertEquals("ID:" + me[1], text(tab, R.id.tv_id));
    assertEquals("0", text(tab, R.id.tv_me_like));
    assertEquals("0", text(tab, R.id.tv_blacklist));
    assertEquals("已認證", text(tab, R.id.tv_zr_go_rz));
    assertFalse(tab.findViewById(R.id.tv_zr_go_rz).isEnabled());
    assertEquals("去認證", text(tab, R.id.tv_sj_go_rz));
    // The expected VIP row texts are fetched from the icon endpoint with my token instead of being
    // written into the test, so they match whatever the server returns.
    JsonObject icon = api("/ucenter/icon", me[0], "{}").getAsJsonObject("data");
    waitUntil("VIP row", () -> text(tab, R.id.tv_up_jz_title).equals(icon.get("tqwb").getAsString()));
    assertTrue(tab.findViewById(R.id.ll_jz).isShown());
    assertEquals(icon.get("qsj").getAsString(), text(tab, R.id.iv_jz_go));

    // The label shows "ID:" plus the number, but the clipboard must hold the bare id, as the two
    // assertions on me[1] show.
    tab.findViewById(R.id.tv_id).performClick();
    idle(1);
    assertEquals(me[1], clipboard());
    assertToast("已複製到剪貼板");

    tab.findViewById(R.id.tv_sj_go_rz).performClick();
    Intent cert = next(main);
    assertEquals(CertificationActivity.class.getName(), cert.getComponent().getClassName());
    // A default of -1 makes a missing "type" extra fail instead of passing by accident.
    assertEquals(1, cert.getIntExtra("type", -1));
    tab.findViewById(R.id.iv_jz_go).performClick();
    assertEquals(GoolePlayActivity.class.getName(), next(main).getComponent().getClassName());
  }

  @Test
  public void profileShowsInfoPostsPhotosAndCopiesId() {
    String[] bob = account("c1bob@x.tw", "阿博", "0");
    // Bob uploads one picture of type 2 and one post with no topic and no images, so his profile
    // has exactly one post and a non-empty photo list.
    upload(bob[0], 2);
    api("/ucDynamic/add", bob[0], "{\"topic\":\"\",\"context\":\"今天去海邊\",\"dynImgIds\":\"\"}");
    account("c1me@x.tw", "小美", "1");
    UserInfoActivity info = profileFromNearby(signIn("c1me@x.tw"), Long.parseLong(bob[1]));
    // Bob was created with "0" as the third argument, and his profile is expected to show "男" and
    // the pronoun used in the posts heading.
    assertEquals("男", text(info, R.id.iv_xb));
    assertEquals("他的貼文", text(info, R.id.tv_tdtw));
    assertEquals("找朋友", text(info, R.id.tv_sign));
    assertEquals("170cm • 60kg", text(info, R.id.tv_hw));
    assertTrue(info.findViewById(R.id.btn_send_msg).isShown());
    MyDynamicFragment posts = fragment(info, MyDynamicFragment.class);
    // The posts fragment loads after its view is up, so the looper is advanced before waiting for
    // exactly one item.
    idle(1);
    waitUntil("their posts", () -> posts.mAdapter.getData().size() == 1);
    assertEquals("今天去海邊", posts.mAdapter.getData().get(0).getContext());

    info.findViewById(R.id.tv_id).performClick();
    idle(1);
    assertEquals(bob[1], clipboard());

    RecyclerView rv = info.findViewById(R.id.rv);
    assertTrue(rv.isShown());
    row(rv, 0).performClick();
    // The album row opens an image viewer; only the package prefix of the started class is
    // checked.
    assertTrue(next(info).getComponent().getClassName().startsWith("com.luck.picture.lib"));
  }

  @Test
  public void sendMessageFromProfileOpensChat() {
    String[] bob = account("c2bob@x.tw", "阿博", "0");
    account("c2me@x.tw", "小美", "1");
    UserInfoActivity info = profileFromNearby(signIn("c2me@x.tw"), Long.parseLong(bob[1]));
    info.findViewById(R.id.btn_send_msg).performClick();
    // The chat is opened from the intent the button started, which carries the id as a String
    // extra and the nickname.
    ConversationActivity chat = follow(info, ConversationActivity.class);
    assertEquals(bob[1], chat.getIntent().getStringExtra("toUserId"));
    assertEquals("阿博", chat.getIntent().getStringExtra("nickName"));
    assertTrue(visibleTexts(chat).contains("阿博"));
  }

  @Test
  public void setAndClearRemarkName() {
    String[] bob = account("c5bob@x.tw", "阿博", "0");
    String[] me = account("c5me@x.tw", "小美", "1");
    MainActivity main = signIn("c5me@x.tw");
    UserInfoActivity info = profileFromNearby(main, Long.parseLong(bob[1]));
    EditNoteActivity note = openNoteEditor(info);
    EditText edt = note.findViewById(R.id.edt_note);
    // A note made only of spaces keeps the OK button disabled.
    edt.setText("  ");
    assertFalse(note.findViewById(R.id.btn_ok).isEnabled());
    edt.setText("老同學");
    // Three characters typed out of a 20-character limit give "3/20".
    assertEquals("3/20", text(note, R.id.tv_num));
    note.findViewById(R.id.btn_ok).performClick();
    MaterialDialog ok = waitDialog("備註修改成功");
    press(ok, WhichButton.POSITIVE);
    // Pressing the dialog's positive button is what finishes the editor.
    assertTrue(note.isFinishing());
    waitUntil("profile shows the note", () -> text(info, R.id.tv_nickname).equals("老同學"));
    assertEquals("老同學", profileAs(me[0], bob[1]).get("note").getAsString());
    // The note's event reloads the nearby list once, so 阿博 is listed once, under the note.
    List<?> nearby = fragment(main, NearbyFragment.class).mAdapter.getData();
    waitUntil("the nearby list reloaded", () -> nearby.stream().anyMatch(u -> "老同學".equals(((UserInfo) u).getNote())));
    // One more idle second lets any second reload land before the duplicate count is taken.
    idle(1);
    // Exactly one entry must carry Bob's id, so a reload that appended instead of replacing would
    // fail here.
    assertEquals(1, nearby.stream().filter(u -> ((UserInfo) u).getUserId() == Long.parseLong(bob[1])).count());

    EditNoteActivity again = openNoteEditor(info);
    // The restore-nickname action clears the note; the server then returns an empty string, not a
    // missing field.
    again.findViewById(R.id.tv_hfnc).performClick();
    press(waitDialog("恢復昵稱成功"), WhichButton.POSITIVE);
    waitUntil("nickname again", () -> text(info, R.id.tv_nickname).equals("阿博"));
    assertEquals("", profileAs(me[0], bob[1]).get("note").getAsString());
  }

  @Test
  public void reportUserWithReasonTextAndThreeImages() {
    String[] bob = account("c6bob@x.tw", "阿博", "0");
    account("c6me@x.tw", "小美", "1");
    UserInfoActivity info = profileFromNearby(signIn("c6me@x.tw"), Long.parseLong(bob[1]));
    JbActivity jb = openReport(info);
    // Reason rb_2 is sent as the context text checked below.
    jb.findViewById(R.id.rb_2).performClick();
    ((EditText) jb.findViewById(R.id.other_reasons)).setText("一直傳騷擾訊息");
    // The seven characters of the explanation give "7/100".
    assertEquals("7/100", text(jb, R.id.tv_num));
    pickImages(jb, jb.findViewById(R.id.iv_add), 3);
    assertTrue(jb.findViewById(R.id.img_3).isShown());
    // Three images fill every slot, so the add button is hidden.
    assertFalse(jb.findViewById(R.id.iv_add).isShown());
    // Counting relative to the earlier size keeps the check independent of reports already stored.
    int before = server.reports().size();
    jb.findViewById(R.id.btn_confirm).performClick();
    MaterialDialog done = waitDialog("提交舉報信息成功");
    List<String> reports = server.reports();
    assertEquals(before + 1, reports.size());
    // The newest report is the last one in the list and is parsed as JSON.
    JsonObject r = JsonParser.parseString(reports.get(reports.size() - 1)).getAsJsonObject();
    assertEquals(bob[1], r.get("beUserId").getAsString());
    assertEquals("騷擾辱罵", r.get("context").getAsString());
    assertEquals("一直傳騷擾訊息", r.get("explains").getAsString());
    assertEquals(0, r.get("type").getAsInt());
    // The image ids are sent as one comma-separated string, so three uploads give three parts.
    assertEquals(3, r.get("reportImgId").getAsString().split(",").length);
    press(done, WhichButton.POSITIVE);
    assertTrue(jb.isFinishing());
  }

  @Test
  public void emptyReportIsRefusedBeforeAnythingIsSent() {
    String[] bob = account("c6ebob@x.tw", "阿博", "0");
    account("c6eme@x.tw", "小美", "1");
    UserInfoActivity info = profileFromNearby(signIn("c6eme@x.tw"), Long.parseLong(bob[1]));
    JbActivity jb = openReport(info);
    int before = server.reports().size();
    // With no reason chosen, the first refusal names the missing reason.
    jb.findViewById(R.id.btn_confirm).performClick();
    press(waitDialog(jb.getString(R.string.base_no_report_reasons)), WhichButton.POSITIVE);
    jb.findViewById(R.id.rb_12).performClick();
    jb.findViewById(R.id.btn_confirm).performClick();
    // After choosing rb_12 but adding no image, the second refusal names the missing picture.
    press(waitDialog(jb.getString(R.string.base_no_report_picture)), WhichButton.POSITIVE);
    idle(1);
    // Neither refusal reached the server, and the report screen stays open.
    assertEquals(before, server.reports().size());
    assertFalse(jb.isFinishing());
  }

  @Test
  public void blockListShowsBlockedUsersAndUnblocks() {
    String[] me = account("c8me@x.tw", "小美", "1");
    String[] bob = account("c8bob@x.tw", "阿博", "0");
    String[] carl = account("c8carl@x.tw", "阿卡", "0");
    // Both blocks are stored through the API before sign-in, so the counter starts at 2.
    api("/ucShield/add", me[0], "{\"beUserId\":" + bob[1] + ",\"delFlag\":1}");
    api("/ucShield/add", me[0], "{\"beUserId\":" + carl[1] + ",\"delFlag\":1}");
    MainActivity main = signIn("c8me@x.tw");
    View tab = meTab(main);
    waitUntil("block count", () -> text(tab, R.id.tv_blacklist).equals("2"));
    ((View) tab.findViewById(R.id.tv_blacklist).getParent()).performClick();
    ShieldListActivity list = follow(main, ShieldListActivity.class);
    waitUntil("list", () -> text(list, R.id.toolbar_title).equals("黑名單(2)"));
    RecyclerView rv = list.findViewById(R.id.srv);
    // The order of the two rows is not fixed, so Bob's position is picked by name.
    int pos = text(row(rv, 0), R.id.tv_name).equals("阿博") ? 0 : 1;
    // The tv_time view in a row acts as the unblock button and asks for confirmation first.
    row(rv, pos).findViewById(R.id.tv_time).performClick();
    press(waitDialog("確定解除黑名單？"), WhichButton.POSITIVE);
    waitUntil("one left", () -> text(list, R.id.toolbar_title).equals("黑名單(1)"));
    assertToast("移除黑名單成功");
    assertEquals("阿卡", text(row(rv, 0), R.id.tv_name));
    // The server's block count drops from 2 to 1 along with the list.
    assertEquals(1, JsonParser.parseString(server.userJson(me[1])).getAsJsonObject().get("shieldNum").getAsInt());
  }

  @Test
  public void freeUserIsSentToVipPageAndSeesWhomSheLikes() {
    String[] me = account("c9me@x.tw", "小美", "1");
    String[] bob = account("c9bob@x.tw", "阿博", "0");
    api("/ucLike/updateIsNoLike", me[0], "{\"beUserId\":" + bob[1] + ",\"delFlag\":1,\"type\":0}");
    api("/ucLike/updateIsNoLike", bob[0], "{\"beUserId\":" + me[1] + ",\"delFlag\":1,\"type\":0}");
    MainActivity main = signIn("c9me@x.tw");
    View tab = meTab(main);
    // The clicks below are made only after the Constants switch reads true, so they run with that
    // switch on.
    waitUntil("counters", () -> text(tab, R.id.tv_me_like).equals("1") && Constants.Companion.getTjjz_switch_status());
    ((View) tab.findViewById(R.id.tv_like_me).getParent()).performClick();
    assertEquals(GoolePlayActivity.class.getName(), next(main).getComponent().getClassName());

    ((View) tab.findViewById(R.id.tv_me_like).getParent()).performClick();
    LikeActivity likes = follow(main, LikeActivity.class);
    assertEquals("我喜歡", text(likes, R.id.toolbar_title));
    waitUntil("list", () -> likes.likeListAdapter.getData().size() == 1);
    RecyclerView rv = likes.findViewById(R.id.srv);
    assertEquals("阿博", text(row(rv, 0), R.id.tv_name));
    row(rv, 0).findViewById(R.id.iv_avatar_max).performClick();
    // The profile starts while the list is shown, so it is built with followHeld, like the profile
    // opened from the nearby list.
    UserInfoActivity info = followHeld(likes, UserInfoActivity.class);
    waitUntil("profile", () -> text(info, R.id.tv_nickname).equals("阿博"));
    // the row's send-message opens the chat with him; its heart takes the like back on the server
    row(rv, 0).findViewById(R.id.ll_send_msg).performClick();
    ConversationActivity chat = follow(likes, ConversationActivity.class);
    assertEquals(bob[1], chat.getIntent().getStringExtra("toUserId"));
    row(rv, 0).findViewById(R.id.ll_like).performClick();
    // The heart sends the unlike; the row leaves the list and the server's count goes back to 0.
    waitUntil("the list emptied", () -> likes.likeListAdapter.getData().isEmpty());
    assertEquals(0, JsonParser.parseString(server.userJson(me[1])).getAsJsonObject().get("myLikeNum").getAsInt());
  }

  @Test
  public void paidUserSeesWhoLikedHer() {
    String[] me = account("c9pme@x.tw", "小美", "1");
    String[] carl = account("c9pcarl@x.tw", "阿卡", "0");
    api("/ucLike/updateIsNoLike", carl[0], "{\"beUserId\":" + me[1] + ",\"delFlag\":1,\"type\":0}");
    // Being marked paid before sign-in is what lets the "like me" row open the list.
    server.markPaid(me[1]);
    MainActivity main = signIn("c9pme@x.tw");
    View tab = meTab(main);
    waitUntil("counters", () -> text(tab, R.id.tv_like_me).equals("1") && Constants.Companion.getTjjz_switch_status());
    ((View) tab.findViewById(R.id.tv_like_me).getParent()).performClick();
    LikeActivity likes = follow(main, LikeActivity.class);
    assertEquals("喜歡我", text(likes, R.id.toolbar_title));
    waitUntil("list", () -> likes.likeListAdapter.getData().size() == 1);
    assertEquals("阿卡", text(row(likes.findViewById(R.id.srv), 0), R.id.tv_name));
  }

  @Test
  public void editProfileDeletesAndAddsPhotosUsesPickersAndSaves() {
    String[] me = account("c3me@x.tw", "小美", "1");
    // One album photo exists before the form opens, so the counter reads "1/6".
    upload(me[0], 2);
    MainActivity main = signIn("c3me@x.tw");
    View tab = meTab(main);
    tab.findViewById(R.id.iv_edit).performClick();
    UserEditActivity edit = follow(main, UserEditActivity.class);
    waitUntil("form", () -> text(edit, R.id.edt_nickname).equals("小美"));
    assertEquals("1/6", text(edit, R.id.tv_photo_num));
    RecyclerView rv = edit.findViewById(R.id.srv);
    row(rv, 0).findViewById(R.id.iv_delete).performClick();
    press(waitDialog("確定要刪除嗎？"), WhichButton.POSITIVE);
    // The wait covers the server album, the form's list and its add tile, which is the only item
    // left once the photo is gone.
    waitUntil("photo deleted", () -> album(me[1]) == 0 && edit.getMList().size() == 1 && edit.getMList().get(0).isAdd());
    // The tap on the add tile opens the picker; one picked file brings the counter back to "1/6".
    pickImages(edit, row(rv, 0).findViewById(R.id.ll_add), 1);
    assertEquals("1/6", text(edit, R.id.tv_photo_num));

    edit.findViewById(R.id.tv_height).performClick();
    idle(1);
    StringScrollPicker heights = edit.getWindow().getDecorView().findViewById(R.id.ssp_list);
    // Position 5 is selected and its text read back, so the expectation follows the picker's own
    // list.
    heights.setSelectedPosition(5);
    String height = heights.getSelectedItem();
    // The picker's confirm view sits in the activity's window, not in a separate dialog.
    clickInWindow(edit, R.id.tv_confirm);
    assertEquals(height, text(edit, R.id.tv_height));
    edit.findViewById(R.id.tv_profession).performClick();
    idle(1);
    // Another category, confirmed without touching the names: its first name is taken.
    ((StringScrollPicker) edit.getWindow().getDecorView().findViewById(R.id.profession_type)).setSelectedPosition(1);
    clickInWindow(edit, R.id.tv_confirm);
    String job = text(edit, R.id.tv_profession);
    assertEquals("銷售專員", job);
    edit.findViewById(R.id.tv_education).performClick();
    idle(1);
    // Education is confirmed with its default selection, and whatever text results is what the
    // server must store.
    clickInWindow(edit, R.id.tv_confirm);
    String school = text(edit, R.id.tv_education);
    edit.findViewById(R.id.tv_birthday).performClick();
    idle(1);
    // The birthday picker is a PopupWindow, so it is found as the application's latest popup
    // rather than in the activity.
    View calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    StringScrollPicker years = calendar.findViewById(R.id.ssp_year);
    years.setSelectedPosition(years.getData().indexOf("1992年"));
    ((StringScrollPicker) calendar.findViewById(R.id.ssp_month)).setSelectedPosition(4);
    calendar.findViewById(R.id.tv_confirm).performClick();
    idle(1);
    assertEquals("1992-05-01", text(edit, R.id.tv_birthday));
    ((EditText) edit.findViewById(R.id.edt_nickname)).setText("小美美");
    ((EditText) edit.findViewById(R.id.edt_self_introduce)).setText("喜歡旅行");

    edit.findViewById(R.id.btn_confirm).performClick();
    // Saving takes two dialogs: a confirmation, then the completion message whose button finishes
    // the screen.
    press(waitDialog("確認更新編輯的內容嗎？"), WhichButton.POSITIVE);
    press(waitDialog("更改完成"), WhichButton.POSITIVE);
    assertTrue(edit.isFinishing());
    // Every edited field is compared with the user record the server stored, including the album
    // size after one delete and one add.
    JsonObject u = JsonParser.parseString(server.userJson(me[1])).getAsJsonObject();
    assertEquals("小美美", u.get("nickName").getAsString());
    assertEquals(height, u.get("height").getAsString());
    assertEquals(job, u.get("professional").getAsString());
    assertEquals(school, u.get("education").getAsString());
    assertEquals("喜歡旅行", u.get("introduceMyself").getAsString());
    assertEquals("1992-05-01", u.get("birthday").getAsString());
    assertEquals(1, album(me[1]));
  }

  @Test
  public void changeAvatarFromMeTab() {
    String[] me = account("c4me@x.tw", "小美", "1");
    MainActivity main = signIn("c4me@x.tw");
    View tab = meTab(main);
    tab.findViewById(R.id.iv_avatar).performClick();
    // The avatar tap shows a sheet dialog whose texts include the change-avatar title.
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(texts(sheet.getWindow().getDecorView()).contains("更换头像"));
    pickImages(main, sheet.findViewById(R.id.tv_photo), 1);
    press(waitDialog("頭像更新完成"), WhichButton.POSITIVE);
    String avr = JsonParser.parseString(server.userJson(me[1])).getAsJsonObject().get("avr").getAsString();
    // The new avatar address points at the file path of the local server on port 8112; the message
    // shows the actual value on failure.
    assertTrue(avr, avr.startsWith("http://127.0.0.1:8112/files/"));
    // The cached user is updated with the same address the server stored.
    assertEquals(avr, com.dalnelor.attachment.util.CacheUtil.INSTANCE.getUser().getAvr());
  }

  // ---------------- helpers ----------------
  private static final OkHttpClient HTTP = new OkHttpClient();

  /**
   * Moves the main looper's clock forward, running every task posted or delayed within that many
   * seconds; the tests call it after taps so posted work finishes.
   */
  private static void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  /**
   * Throws if the id is missing or the view is not a TextView.
   */
  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  private static String text(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  /** A toast with that text was shown (the app's toasts carry their text in their own view). */
  private static void assertToast(String msg) {
    List<String> seen = new ArrayList<>();
    // Toasts with their own view are searched for texts, since ShadowToast.showedToast looks at
    // the toast text instead; either match passes, and the failure message lists what was seen.
    for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
      if (t.getView() != null) seen.addAll(texts(t.getView()));
    }
    assertTrue(msg + " in " + seen, ShadowToast.showedToast(msg) || seen.contains(msg));
  }

  private static String clipboard() {
    ClipboardManager cm = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
    // Reads the first item of the primary clip; this fails with an exception if nothing was
    // copied.
    return cm.getPrimaryClip().getItemAt(0).getText().toString();
  }

  /** The next activity the app asked to start (taken off the queue). */
  private static Intent next(Activity from) {
    // The idle lets a start that was posted after a click run before the queue is read.
    idle(1);
    Intent i = shadowOf(from.getApplication()).getNextStartedActivity();
    assertNotNull("an activity was started", i);
    return i;
  }

  /** Bottom bar → Me tab; returns the tab's view once the profile has loaded. */
  private static View meTab(MainActivity main) {
    idle(1);
    main.findViewById(R.id.menu_me).performClick();
    idle(1);
    MeFragment me = fragment(main, MeFragment.class);
    // The nickname placeholder and the "ID:" prefix together show that the profile data replaced
    // the layout's defaults.
    waitUntil("my profile", () -> me.getView() != null && !text(me.getView(), R.id.tv_nickname).equals("暱稱")
        && text(me.getView(), R.id.tv_id).startsWith("ID:"));
    idle(1);
    return me.getView();
  }

  /** Home tab (nearby list) → the user's card → their profile, loaded. */
  private static UserInfoActivity profileFromNearby(MainActivity main, long userId) {
    idle(1);
    NearbyFragment near = fragment(main, NearbyFragment.class);
    // A one-element array lets the lambda record the position; when the id appears more than once,
    // the last match wins.
    int[] pos = {-1};
    waitUntil("the user in the nearby list", () -> {
      List<?> data = near.mAdapter.getData();
      for (int i = 0; i < data.size(); i++) {
        if (((com.dalnelor.attachment.bean.UserInfo) data.get(i)).getUserId() == userId) pos[0] = i;
      }
      return pos[0] >= 0;
    });
    // The click goes to the card's cl_item view in the row at the found position.
    row(near.getView().findViewById(R.id.srv), pos[0]).findViewById(R.id.cl_item).performClick();
    UserInfoActivity info = followHeld(main, UserInfoActivity.class);
    // Both the loaded user object and the ID label must agree before the profile counts as loaded.
    waitUntil("profile", () -> info.getUserinfo() != null && text(info, R.id.tv_id).equals("ID:" + userId));
    idle(1);
    return info;
  }

  /**
   * Brings up the started activity while the stand-in holds its replies for a moment, so the
   * activity's first frames (its toolbar menu) come before its first reply, as on a device.
   */
  private static <T extends Activity> T followHeld(Activity from, Class<T> type) {
    Intent i = next(from);
    assertEquals(type.getName(), i.getComponent().getClassName());
    Object store;
    try {
      // Reads the server's private "st" field by reflection to get the object whose monitor is
      // held below.
      java.lang.reflect.Field f = server.getClass().getDeclaredField("st");
      f.setAccessible(true);
      store = f.get(server);
    } catch (ReflectiveOperationException e) {
      // A reflection failure turns into a test failure instead of a checked exception.
      throw new AssertionError(e);
    }
    T a;
    // While this block holds the monitor, any other thread that synchronizes on the same object
    // waits until the activity is set up and one second of looper time has passed.
    synchronized (store) {
      // The activity is built from the captured intent, so its extras are the ones the app sent,
      // and setup takes it through create, start and resume.
      a = org.robolectric.Robolectric.buildActivity(type, i).setup().get();
      idle(1);
    }
    return a;
  }

  private static void openMoreMenu(UserInfoActivity info) {
    View more = info.findViewById(R.id.menu_more);
    // The more button is clicked as a view when it is in the layout, and otherwise through the
    // shadow's options-menu click.
    if (more != null) more.performClick(); else shadowOf(info).clickMenuItem(R.id.menu_more);
    idle(1);
  }

  private static EditNoteActivity openNoteEditor(UserInfoActivity info) {
    openMoreMenu(info);
    // The more menu is the latest dialog, and its note entry starts the editor.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_nick_edit).performClick();
    return follow(info, EditNoteActivity.class);
  }

  private static JbActivity openReport(UserInfoActivity info) {
    openMoreMenu(info);
    Dialog sheet = ShadowDialog.getLatestDialog();
    // The sheet is expected to hide the tv_lh entry; the report entry is tapped next.
    assertFalse("this version offers no block entry", sheet.findViewById(R.id.tv_lh).isShown());
    sheet.findViewById(R.id.tv_jb).performClick();
    return follow(info, JbActivity.class);
  }

  /** Taps the view that opens the device's picker, then hands the app's own callback n image files. */
  @SuppressWarnings("unchecked")
  private static void pickImages(Activity a, View opener, int n) {
    // The shadow SystemClock moves forward a second before each tap, so taps in one test see
    // increasing clock readings.
    org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    opener.performClick();
    idle(1);
    // The picker intent is taken off the queue, so a later next() does not see it; only its
    // presence is checked.
    Intent picker = shadowOf(a.getApplication()).getNextStartedActivity();
    assertNotNull("the picker was opened", picker);
    File[] files = new File[n];
    // nanoTime in each name keeps the files distinct within one call and across calls.
    for (int i = 0; i < n; i++) files[i] = new File(png(a, "pick" + System.nanoTime() + ".png"));
    picked(files);
    idle(1);
  }

  private static String png(android.content.Context c, String name) {
    File f = new File(c.getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(f)) {
      // An 8×8 ARGB bitmap is written as PNG into the context's cache directory; a write failure
      // becomes an AssertionError.
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
    return f.getAbsolutePath();
  }

  /** Uploads a picture as that account's other device would (type 2 = album). */
  private static void upload(String token, int type) {
    // Fixed PNG bytes, embedded as Base64, are the uploaded picture.
    byte[] png = java.util.Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    // A multipart form carries the image under "multipartFiles" and the type as text.
    RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("multipartFiles", "a.png", RequestBody.create(png, MediaType.get("image/png")))
        .addFormDataPart("type", String.valueOf(type)).build();
    // The upload goes straight to the local server with the account's token header, bypassing the
    // app.
    Request r = new Request.Builder().url("http://127.0.0.1:8112/appFile/upload").header("token", token).post(body).build();
    try (Response resp = HTTP.newCall(r).execute()) {
      // The response body must mention "files/", and try-with-resources closes the response even
      // when the assertion fails.
      assertTrue(resp.body().string().contains("files/"));
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  private static JsonObject profileAs(String token, String userId) {
    // Returns the "data" object of the profile as the token's owner sees it, which includes that
    // owner's note for the user.
    return api("/ucenter/getUcenterByImId", token, "{\"userId\":" + userId + "}").getAsJsonObject("data");
  }

  private static int album(String userId) {
    // Counts the entries of the "photoAlbum" array in the server's user record.
    return JsonParser.parseString(server.userJson(userId)).getAsJsonObject().getAsJsonArray("photoAlbum").size();
  }

  /** The row view at that adapter position, laying the list out first if needed. */
  private static View row(RecyclerView rv, int pos) {
    RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
    if (h == null) {
      // Without an attached window the list may have no holders yet, so it is measured and laid
      // out at a fixed 1080×4000 size; a position that still has no holder fails the assertion.
      rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
      rv.layout(0, 0, 1080, 4000);
      h = rv.findViewHolderForAdapterPosition(pos);
    }
    assertNotNull("row " + pos, h);
    return h.itemView;
  }

  /** Waits for the latest MaterialDialog to show that message. */
  private static MaterialDialog waitDialog(String message) {
    // Only the latest dialog is checked, so an earlier dialog with the same text does not count;
    // it must be a showing MaterialDialog whose texts contain the message.
    waitUntil("dialog " + message, () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
        && ShadowDialog.getLatestDialog().isShowing()
        && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
    return (MaterialDialog) ShadowDialog.getLatestDialog();
  }

  private static void press(MaterialDialog d, WhichButton which) {
    // Clicks the MaterialDialog action button for that side, then idles so its callback runs.
    DialogActionExtKt.getActionButton(d, which).performClick();
    idle(1);
  }

  /** Clicks a view of a DialogX dialog, which lives in the activity's own window. */
  private static void clickInWindow(Activity a, int id) {
    // The id is looked up from the decor view, which covers views added to the window outside the
    // content layout.
    a.getWindow().getDecorView().findViewById(id).performClick();
    idle(1);
  }

}
