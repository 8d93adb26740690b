/*
 * Drives the Posts tab and the Me tab's post screens as a user would: tests seed accounts and
 * posts through the HTTP API, sign in, click views and follow the activities each click starts.
 * Asynchronous loads are awaited with waitUntil against the rows a RecyclerView has laid out,
 * scrolling when needed, and outcomes are checked on screen and by reading posts back from the
 * list endpoint. A Geocoder shadow and a simulated GPS fix give publishing a location. The main
 * looper is advanced by hand in whole seconds. server.markPaid decides whether the add button
 * opens the topic picker or, once the switch is on, GoolePlayActivity.
 */
package com.dalnelor.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.dalnelor.attachment.ui.activity.AddTopicActivity;
import com.dalnelor.attachment.ui.activity.EditDynamicActivity;
import com.dalnelor.attachment.ui.activity.EditPostsActivity;
import com.dalnelor.attachment.ui.activity.GoolePlayActivity;
import com.dalnelor.attachment.ui.activity.MainActivity;
import com.dalnelor.attachment.ui.activity.MeDynamicActivity;
import com.dalnelor.attachment.ui.activity.PostsNotificationActivity;
import com.dalnelor.attachment.ui.activity.TopicActivity;
import com.dalnelor.attachment.ui.activity.UserInfoActivity;
import com.dalnelor.attachment.ui.fragment.DynamicFragment;
import com.dalnelor.attachment.ui.fragment.MyDynamicFragment;
import com.dalnelor.attachment.ui.fragment.home.LikePostingFragment;
import com.dalnelor.attachment.ui.fragment.home.RecommendedFragment;
import com.dalnelor.attachment.chat.conversation.ConversationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** The Posts tab, from the program's start against the stand-in. */
@Config(shadows = PostsTest.TaipeiGeocoder.class)
public class PostsTest extends AppTest {

  @Test
  public void recommendedFeedShowsPostsAndHotTopics() {
    // account returns the token at index 0 and the user id at index 1; post uses the token.
    String[] bob = account("d1bob@x.tw", "阿博", "0");
    post(bob[0], "爬山", "山頂日出");
    post(bob[0], "爬山", "週末去爬山");
    account("d1me@x.tw", "小美", "1");
    MainActivity main = signIn("d1me@x.tw");
    RecommendedFragment rec = postsTab(main);
    // find scrolls the list, since the row may be below the fold.
    waitUntil("feed", () -> find(list(rec), "週末去爬山") != null);
    View r = find(list(rec), "週末去爬山");
    // The row shows the author, the topic with a leading #, the text and the day label.
    assertTrue(texts(r).containsAll(List.of("阿博", "#爬山", "週末去爬山", "今天")));
    // The hot-topic gate depends on this switch, so the tap below waits for it to be on.
    waitUntil("switch", () -> Constants.Companion.getTjjz_switch_status());
    // a free user's tap on a hot topic goes to the VIP screen while the switch is on
    waitUntil("hot topic strip", () -> find(rec.getView().findViewById(R.id.srvh), "爬山") != null);
    find(rec.getView().findViewById(R.id.srvh), "爬山").performClick();
    // nextStarted polls, since the start may follow an asynchronous check.
    assertEquals(GoolePlayActivity.class.getName(), nextStarted(main).getComponent().getClassName());
  }

  @Test
  public void likedFeedRanksLikedPostsAndOpensAuthorAndChat() {
    String[] bob = account("d2bob@x.tw", "阿博二", "0");
    String[] carol = account("d2carol@x.tw", "卡蘿", "1");
    long bobPost = post(bob[0], "美食", "夜市小吃推薦");
    api("/ucLike/updateIsNoLike", carol[0], like(bob[1], bobPost, 1));
    String[] me = account("d2me@x.tw", "小明", "0");
    post(me[0], "美食", "我的早餐");
    MainActivity main = signIn("d2me@x.tw");
    postsTab(main);
    // The tab layout's first child holds the tab views; index 1 opens the liked feed.
    ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.table_layouta)).getChildAt(0);
    tabs.getChildAt(1).performClick();
    idle(1);
    LikePostingFragment liked = fragment(main, LikePostingFragment.class);
    waitUntil("liked feed", () -> find(list(liked), "夜市小吃推薦") != null);
    List<String> order = new ArrayList<>();
    // Reads the adapter's data rather than visible rows, so the order covers posts not laid out.
    for (Object o : liked.mAdapter.getData()) order.add(((com.dalnelor.attachment.bean.RecommendedPostsBean) o).getContext());
    // The liked post ranks before the viewer's own post, which nobody liked.
    assertTrue(order.indexOf("夜市小吃推薦") < order.indexOf("我的早餐"));
    // The count of 1 comes from carol's like, made before sign-in.
    assertEquals("1", text(row(list(liked), "夜市小吃推薦"), R.id.like));
    row(list(liked), "夜市小吃推薦").findViewById(R.id.iv_avatar).performClick();
    Intent profile = nextStarted(main);
    assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
    // The profile screen receives the author id as a serializable Long, compared with the parsed
    // id.
    assertEquals(Long.parseLong(bob[1]), profile.getSerializableExtra("userid"));
    row(list(liked), "夜市小吃推薦").findViewById(R.id.ll_msg).performClick();
    Intent chat = nextStarted(main);
    assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
    // The chat screen receives the author id as a string.
    assertEquals(bob[1], chat.getStringExtra("toUserId"));
  }

  @Test
  public void likeAndUnlikeAPost() {
    String[] bob = account("d3bob@x.tw", "阿博三", "0");
    long id = post(bob[0], "旅行", "花蓮海邊");
    String[] me = account("d3me@x.tw", "小華", "1");
    MainActivity main = signIn("d3me@x.tw");
    RecommendedFragment rec = postsTab(main);
    waitUntil("feed", () -> find(list(rec), "花蓮海邊") != null);
    row(list(rec), "花蓮海邊").findViewById(R.id.ll_like).performClick();
    // The tap's request is asynchronous, so the count is polled until it reads 1.
    waitUntil("liked", () -> "1".equals(text(row(list(rec), "花蓮海邊"), R.id.like)));
    // After liking, the row shows wei_like; unliking is done by tapping that view.
    assertTrue(row(list(rec), "花蓮海邊").findViewById(R.id.wei_like).getVisibility() == View.VISIBLE);
    // likeStatus is read as the viewer sees the post, so it reflects this user's own like.
    assertEquals("1", postOf(me[0], bob[1], id).get("likeStatus").getAsString());
    idle(1);
    row(list(rec), "花蓮海邊").findViewById(R.id.wei_like).performClick();
    waitUntil("unliked", () -> "0".equals(text(row(list(rec), "花蓮海邊"), R.id.like)));
    assertEquals("0", postOf(me[0], bob[1], id).get("likeStatus").getAsString());
    // likeNumber drops back to 0 once the only like is taken back.
    assertEquals(0, postOf(me[0], bob[1], id).get("likeNumber").getAsInt());
  }

  @Test
  public void paidUserPublishesPostWithTopicTextImageAndLocation() throws Exception {
    String[] bob = account("d4bob@x.tw", "阿博四", "0");
    post(bob[0], "咖啡", "手沖咖啡");
    String[] me = account("d4me@x.tw", "小芳", "1");
    // Paid before sign-in, so the add button opens the topic picker instead of the gate.
    server.markPaid(me[1]);
    // The fix must exist before the editor reads the location.
    deviceInTaipei();
    MainActivity main = signIn("d4me@x.tw");
    postsTab(main);
    main.findViewById(R.id.conlay).performClick();
    AddTopicActivity pick = follow(main, AddTopicActivity.class);
    waitUntil("new topics", () -> chip(pick.findViewById(R.id.mFlMultiple_new), "咖啡") != null);
    chip(pick.findViewById(R.id.mFlMultiple_new), "咖啡").performClick();
    pick.findViewById(R.id.layoutf).performClick();
    EditDynamicActivity edit = follow(pick, EditDynamicActivity.class);
    // The picker finishes once it hands the chosen topic to the editor.
    assertTrue(pick.isFinishing());
    assertEquals("發佈貼文", text(edit.getWindow().getDecorView(), R.id.tv_title));
    assertEquals("咖啡", text(edit.getWindow().getDecorView(), R.id.tv_add_topic));
    ((EditText) edit.findViewById(R.id.editText)).setText("今天的拿鐵");
    // iv_add opens a bottom-sheet dialog; its photo entry leads to picked, which supplies the
    // file.
    edit.findViewById(R.id.iv_add).performClick();
    idle(1);
    Dialog sheet = ShadowDialog.getLatestDialog();
    sheet.findViewById(R.id.photo_tv_photo).performClick();
    idle(1);
    picked(pngFile("latte.png"));
    idle(1);
    assertFalse(sheet.isShowing());
    // Two items: the picked picture and the trailing add cell.
    assertEquals(2, ((RecyclerView) edit.findViewById(R.id.srv)).getAdapter().getItemCount());
    edit.findViewById(R.id.layout1).performClick();
    waitUntil("published", () -> dialogTexts().contains("添加貼文成功"));
    // id -1 takes the first record returned.
    JsonObject p = postOf(me[0], me[1], -1);
    assertEquals("咖啡", p.get("topic").getAsString());
    assertEquals("今天的拿鐵", p.get("context").getAsString());
    assertEquals(1, p.getAsJsonArray("dynamicImgs").size());
    // Latitude starts "25.03", the first five characters of the 25.0330 fix.
    assertEquals("25.03", p.get("latitude").getAsString().substring(0, 5));
    // Confirming the success dialog finishes the editor and refreshes the feed.
    confirm();
    assertTrue(edit.isFinishing());
    RecommendedFragment rec = fragment(main, RecommendedFragment.class);
    waitUntil("feed refreshed", () -> find(list(rec), "今天的拿鐵") != null);
  }

  @Test
  public void gateSendsFreeUserToPlayButTopicPlusReachesEditor() {
    String[] bob = account("d4gbob@x.tw", "阿博五", "0");
    post(bob[0], "電影", "看了新電影");
    account("d4gme@x.tw", "小玉", "1");
    MainActivity main = signIn("d4gme@x.tw");
    postsTab(main);
    waitUntil("switch", () -> Constants.Companion.getTjjz_switch_status());
    main.findViewById(R.id.conlay).performClick();
    // A free user with the switch on is sent to GoolePlayActivity instead of the picker.
    assertEquals(GoolePlayActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    // Me tab: the empty my-posts placeholder is gated the same way
    MyDynamicFragment mine = meTab(main);
    // Polls the root view until the empty placeholder exists before clicking it.
    waitUntil("empty view", () -> mine.getView().getRootView().findViewById(R.id.mydynamic_empty_conlay) != null);
    mine.getView().findViewById(R.id.mydynamic_empty_conlay).performClick();
    assertEquals(GoolePlayActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    // my posts -> topic cloud -> topic page "+" reaches the editor
    main.findViewById(R.id.tv_dt).performClick();
    MeDynamicActivity my = follow(main, MeDynamicActivity.class);
    idle(1);
    waitUntil("topic cloud", () -> chip(my.findViewById(R.id.mFlMultiple), "電影") != null);
    chip(my.findViewById(R.id.mFlMultiple), "電影").performClick();
    TopicActivity topic = follow(my, TopicActivity.class);
    // The topic page's iv_hyfb opens the editor with the topic filled in, with no gate on this
    // path.
    topic.findViewById(R.id.iv_hyfb).performClick();
    EditDynamicActivity edit = follow(topic, EditDynamicActivity.class);
    assertEquals("電影", text(edit.getWindow().getDecorView(), R.id.tv_add_topic));
  }

  @Test
  public void searchPickAndCreateTopic() {
    String[] bob = account("d5bob@x.tw", "阿博六", "0");
    post(bob[0], "籃球比賽", "今晚打球");
    String[] me = account("d5me@x.tw", "小強", "0");
    server.markPaid(me[1]);
    MainActivity main = signIn("d5me@x.tw");
    postsTab(main);
    main.findViewById(R.id.conlay).performClick();
    AddTopicActivity pick = follow(main, AddTopicActivity.class);
    ((EditText) pick.findViewById(R.id.editText)).setText("籃球");
    waitUntil("search result", () -> row(pick.findViewById(R.id.srv), "籃球比賽") != null);
    // The matching topic is listed exactly once.
    assertEquals(1, java.util.Collections.frequency(texts(pick.findViewById(R.id.srv)), "籃球比賽"));
    // The button reads "搜索" when the query matches an existing topic; with no match it turns to
    // "添加".
    assertEquals("搜索", text(pick.getWindow().getDecorView(), R.id.tv_search));
    row(pick.findViewById(R.id.srv), "籃球比賽").performClick();
    EditDynamicActivity edit = follow(pick, EditDynamicActivity.class);
    assertEquals("籃球比賽", text(edit.getWindow().getDecorView(), R.id.tv_add_topic));
    // change the topic: a new one is created on the stand-in and handed back to the editor
    edit.findViewById(R.id.tv_add_topic).performClick();
    // The editor asked for a result, so the picker is launched by hand from that intent.
    Intent req = nextStarted(edit);
    AddTopicActivity again = launch(AddTopicActivity.class, req);
    ((EditText) again.findViewById(R.id.editText)).setText("桌遊之夜");
    waitUntil("add button", () -> "添加".equals(text(again.getWindow().getDecorView(), R.id.tv_search)));
    again.findViewById(R.id.tv_search).performClick();
    waitUntil("topic added", () -> dialogTexts().contains("添加话题成功"));
    confirm();
    again.findViewById(R.id.layoutf).performClick();
    assertTrue(again.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    // Hands the picker's result to the editor, completing the round trip between the two
    // separately launched activities.
    shadowOf(edit).receiveResult(req, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
    assertEquals("桌遊之夜", text(edit.getWindow().getDecorView(), R.id.tv_add_topic));
    // Searching the server confirms the new topic was created exactly once.
    JsonObject found = api("/ucTopic/search", me[0], "{\"current\":1,\"size\":20,\"query\":{\"topic\":\"桌遊之夜\"}}");
    assertEquals(1, found.getAsJsonObject("data").getAsJsonArray("records").size());
  }

  @Test
  public void paidUserBrowsesATopicAndPostsIntoIt() {
    String[] bob = account("d6bob@x.tw", "阿博七", "0");
    post(bob[0], "攝影", "晨光街景");
    post(bob[0], "攝影", "夜景長曝");
    post(bob[0], "烘焙", "戚風蛋糕");
    String[] me = account("d6me@x.tw", "小安", "1");
    server.markPaid(me[1]);
    MainActivity main = signIn("d6me@x.tw");
    RecommendedFragment rec = postsTab(main);
    waitUntil("strip", () -> find(rec.getView().findViewById(R.id.srvh), "攝影") != null);
    find(rec.getView().findViewById(R.id.srvh), "攝影").performClick();
    TopicActivity topic = follow(main, TopicActivity.class);
    // Two posts: only the two under this topic, not the third author post under another topic.
    waitUntil("topic feed", () -> topic.mAdapter.getData().size() == 2);
    assertTrue(visibleTexts(topic).contains("#攝影"));
    View feed = topic.findViewById(R.id.top_srv);
    assertTrue(find(feed, "晨光街景") != null && find(feed, "夜景長曝") != null);
    assertNull(find(feed, "戚風蛋糕"));
    topic.findViewById(R.id.iv_hyfb).performClick();
    EditDynamicActivity edit = follow(topic, EditDynamicActivity.class);
    assertEquals("攝影", text(edit.getWindow().getDecorView(), R.id.tv_add_topic));
    edit.findViewById(R.id.tv_add_topic).performClick();
    // From a topic page the topic is fixed, so tapping it starts nothing.
    assertNull(shadowOf(edit).getNextStartedActivity()); // the topic is fixed here
  }

  @Test
  public void editMyPostKeepsTopicAndImages() throws Exception {
    String[] me = account("d7me@x.tw", "小琪", "1");
    // The uploaded image's id becomes dynImgIds, giving the post one kept picture.
    String img = upload(me[0], pngFile("d7.png"));
    api("/ucDynamic/add", me[0], "{\"topic\":\"閱讀\",\"context\":\"讀完一本書\",\"dynImgIds\":\"" + img + "\"}");
    deviceInTaipei();
    MainActivity main = signIn("d7me@x.tw");
    MyDynamicFragment mine = meTab(main);
    waitUntil("my posts", () -> find(list(mine), "讀完一本書") != null);
    // lay_rz_toreport opens the row's menu with edit and delete.
    find(list(mine), "讀完一本書").findViewById(R.id.lay_rz_toreport).performClick();
    idle(1);
    assertTrue(visibleTexts(main).containsAll(List.of("編輯貼文", "刪除貼文")));
    // The menu's views live in the activity's decor view, not in the fragment.
    main.getWindow().getDecorView().findViewById(R.id.lay_gzsts).performClick();
    EditPostsActivity edit = follow(main, EditPostsActivity.class);
    View screen = edit.getWindow().getDecorView();
    assertEquals("編輯貼文", text(screen, R.id.tv_title));
    assertEquals("閱讀", text(screen, R.id.tv_add_topic));
    assertEquals("讀完一本書", ((EditText) edit.findViewById(R.id.editText)).getText().toString());
    edit.findViewById(R.id.tv_add_topic).performClick();
    // In the edit screen the topic cannot change; the tap only shows a toast.
    assertEquals("不可更改!", latestToast());
    RecyclerView pics = edit.findViewById(R.id.srv);
    for (String name : List.of("d7a.png", "d7b.png")) { // two new pictures after the kept one
      // The last child is the add cell, so each round appends one picture after the kept one.
      pics.getChildAt(pics.getChildCount() - 1).findViewById(R.id.ll_add).performClick();
      idle(1);
      ShadowDialog.getLatestDialog().findViewById(R.id.photo_tv_photo).performClick();
      idle(1);
      picked(pngFile(name));
      idle(1);
    }
    ((EditText) edit.findViewById(R.id.editText)).setText("讀完兩本書");
    edit.findViewById(R.id.layout1).performClick();
    waitUntil("saved", () -> dialogTexts().contains("添加貼文成功"));
    confirm();
    assertTrue(edit.isFinishing());
    JsonObject p = postOf(me[0], me[1], -1);
    assertEquals("讀完兩本書", p.get("context").getAsString());
    assertEquals("閱讀", p.get("topic").getAsString());
    // Three pictures: the kept one plus the two added.
    assertEquals(3, p.getAsJsonArray("dynamicImgs").size());
    waitUntil("me tab shows the edit", () -> find(list(mine), "讀完兩本書") != null);
  }

  @Test
  public void deleteMyPost() {
    String[] me = account("d8me@x.tw", "小婷", "1");
    post(me[0], "心情", "要刪掉的貼文");
    post(me[0], "心情", "留下的貼文");
    MainActivity main = signIn("d8me@x.tw");
    MyDynamicFragment mine = meTab(main);
    waitUntil("my posts", () -> find(list(mine), "要刪掉的貼文") != null);
    find(list(mine), "要刪掉的貼文").findViewById(R.id.lay_rz_toreport).performClick();
    idle(1);
    // lay_jb is the menu's delete entry; it asks for confirmation first.
    main.getWindow().getDecorView().findViewById(R.id.lay_jb).performClick();
    idle(1);
    assertTrue(dialogTexts().contains("確定刪除當前貼文嗎？？"));
    confirm();
    waitUntil("deleted", () -> dialogTexts().contains("貼文刪除成功"));
    // Both conditions together show the list was reloaded, not merely cleared.
    waitUntil("list reloaded", () -> find(list(mine), "要刪掉的貼文") == null && find(list(mine), "留下的貼文") != null);
    JsonArray left = myPosts(me[0], me[1]);
    // Exactly one post remains on the server, the one not deleted.
    assertEquals(1, left.size());
    assertEquals("留下的貼文", left.get(0).getAsJsonObject().get("context").getAsString());
  }

  @Test
  public void myPostsListsOnlyMine() {
    String[] bob = account("d9bob@x.tw", "阿博九", "0");
    post(bob[0], "運動", "別人的跑步");
    String[] me = account("d9me@x.tw", "小晴", "1");
    post(me[0], "運動", "我的瑜伽");
    post(me[0], "音樂", "我的吉他");
    MainActivity main = signIn("d9me@x.tw");
    MyDynamicFragment mine = meTab(main);
    // Only this user's two posts fill the Me tab; the other author's post stays out.
    waitUntil("me tab posts", () -> mine.mAdapter.getData().size() == 2);
    main.findViewById(R.id.tv_dt).performClick();
    MeDynamicActivity my = follow(main, MeDynamicActivity.class);
    idle(1);
    DynamicFragment list = fragment(my, DynamicFragment.class);
    waitUntil("my posts screen", () -> list.mAdapter.getData().size() == 2);
    assertTrue(visibleTexts(my).contains("我的貼文"));
    View rows = list.getView().findViewById(R.id.srv);
    assertTrue(find(rows, "我的瑜伽") != null && find(rows, "我的吉他") != null);
    assertNull(find(rows, "別人的跑步"));
  }

  @Test
  public void seeWhoLikedMyPost() {
    String[] me = account("d10me@x.tw", "小萱", "1");
    long id = post(me[0], "寵物", "我家的貓");
    String[] bob = account("d10bob@x.tw", "阿博十", "0");
    api("/ucLike/updateIsNoLike", bob[0], like(me[1], id, 1));
    // carl likes then takes it back, so only bob remains a liker and the label reads one.
    String[] carl = account("d10carl@x.tw", "阿卡十", "0"); // takes the like back
    api("/ucLike/updateIsNoLike", carl[0], like(me[1], id, 1));
    api("/ucLike/updateIsNoLike", carl[0], like(me[1], id, 0));
    MainActivity main = signIn("d10me@x.tw");
    MyDynamicFragment mine = meTab(main);
    waitUntil("my post", () -> find(list(mine), "我家的貓") != null);
    assertEquals("1人點贊", text(find(list(mine), "我家的貓"), R.id.like));
    find(list(mine), "我家的貓").findViewById(R.id.my_dynamic_like).performClick();
    // The likers list appears only with the dialog, so both are awaited together.
    waitUntil("likers dialog", () -> main.getWindow().getDecorView().findViewById(R.id.lay_qx) != null
        && row(likersList(main), "阿博十") != null);
    assertNull(row(likersList(main), "阿卡十"));
    View liker = row(likersList(main), "阿博十");
    liker.findViewById(R.id.iv_avatar).performClick();
    Intent profile = nextStarted(main);
    assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
    // Here the id is read with getLongExtra, defaulting to 0 if absent.
    assertEquals(Long.parseLong(bob[1]), profile.getLongExtra("userid", 0));
  }

  @Test
  public void postNotificationsShowLikesAndClearTheDot() {
    String[] me = account("d11me@x.tw", "小蓉", "1");
    long id = post(me[0], "花藝", "今天的花束");
    String[] bob = account("d11bob@x.tw", "阿博十一", "0");
    api("/ucLike/updateIsNoLike", bob[0], like(me[1], id, 1));
    MainActivity main = signIn("d11me@x.tw");
    postsTab(main);
    View dot = main.findViewById(R.id.iv_toolbar_littlereddot);
    // The unread like makes the red dot appear.
    waitUntil("red dot", () -> dot.getVisibility() == View.VISIBLE);
    main.findViewById(R.id.linearLayout1).performClick();
    PostsNotificationActivity notes = follow(main, PostsNotificationActivity.class);
    waitUntil("notifications", () -> visibleTexts(notes).contains("阿博十一"));
    assertTrue(visibleTexts(notes).contains("貼文通知"));
    find(notes.findViewById(R.id.posts_no_srv), "阿博十一").findViewById(R.id.iv_avatar).performClick();
    Intent profile = nextStarted(notes);
    assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
    notes.finish(); // back to the Posts tab, which asked for this screen's result
    // Delivers a cancelled result to the Posts tab, which asked for this screen's result; that
    // callback clears the dot.
    shadowOf(main).receiveResult(notes.getIntent(), Activity.RESULT_CANCELED, null);
    waitUntil("dot cleared", () -> dot.getVisibility() == View.GONE);
  }

  @Test
  public void publishingNeedsATopicAndText() {
    String[] me = account("pnme@x.tw", "小慧", "1");
    server.markPaid(me[1]);
    post(me[0], "天氣", "先有一篇");
    deviceInTaipei();
    MainActivity main = signIn("pnme@x.tw");
    postsTab(main);
    main.findViewById(R.id.conlay).performClick();
    AddTopicActivity pick = follow(main, AddTopicActivity.class);
    // no topic chosen: the confirm button does nothing
    pick.findViewById(R.id.layoutf).performClick();
    idle(1);
    // Without a topic the confirm button starts nothing and keeps the picker open.
    assertNull(shadowOf(pick).getNextStartedActivity());
    assertFalse(pick.isFinishing());
    // a blank new topic is refused by the screen
    ((EditText) pick.findViewById(R.id.editText)).setText("   ");
    waitUntil("add button", () -> "添加".equals(text(pick.getWindow().getDecorView(), R.id.tv_search)));
    pick.findViewById(R.id.tv_search).performClick();
    assertEquals("請輸入添加内容", latestToast());
    ((EditText) pick.findViewById(R.id.editText)).setText("");
    waitUntil("new topics", () -> chip(pick.findViewById(R.id.mFlMultiple_new), "天氣") != null);
    chip(pick.findViewById(R.id.mFlMultiple_new), "天氣").performClick();
    idle(1);
    pick.findViewById(R.id.layoutf).performClick();
    EditDynamicActivity edit = follow(pick, EditDynamicActivity.class);
    // no text: publishing does nothing
    edit.findViewById(R.id.layout1).performClick();
    idle(2);
    // Still one post, the one seeded before sign-in.
    assertEquals(1, myPosts(me[0], me[1]).size());
    assertFalse(edit.isFinishing());
    // blank text: the stand-in refuses the empty post and the screen says so
    ((EditText) edit.findViewById(R.id.editText)).setText("   ");
    edit.findViewById(R.id.layout1).performClick();
    // Blank text passes the screen's check, reaches the server and is refused there.
    waitUntil("refused", () -> "內容不能為空".equals(latestToast()));
    assertEquals(1, myPosts(me[0], me[1]).size());
    assertFalse(edit.isFinishing());
  }

  // ---------------- helpers ----------------
  /** The device's geocoder: every fix is in Taipei (the host's part, as a device would answer). */
  @Implements(android.location.Geocoder.class)
  public static class TaipeiGeocoder {
    /**
     * Reports a geocoder as present, so code that checks before geocoding goes on.
     */
    @Implementation
    protected static boolean isPresent() {
      return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double lat, double lng, int max) {
      Address a = new Address(Locale.TAIWAN);
      a.setLocality("台北市");
      a.setSubLocality("信義區");
      a.setLatitude(lat);
      a.setLongitude(lng);
      return List.of(a);
    }
  }

  /**
   * Enables GPS and simulates a fix at the given coordinates, stamped with the current time.
   */
  private static void deviceInTaipei() {
    LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Location l = new Location(LocationManager.GPS_PROVIDER);
    l.setLatitude(25.0330);
    l.setLongitude(121.5654);
    l.setTime(System.currentTimeMillis());
    shadowOf(lm).simulateLocation(l);
  }

  /**
   * Advances the main looper's clock by whole seconds, running every task due in that span.
   */
  private static void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  private static RecommendedFragment postsTab(MainActivity main) {
    idle(1);
    main.findViewById(R.id.menu_project).performClick();
    idle(1);
    // Drops activities started during sign-in, so a later nextStarted returns only the tap's
    // target.
    drainStarted();
    return fragment(main, RecommendedFragment.class);
  }

  private static MyDynamicFragment meTab(MainActivity main) {
    idle(1);
    main.findViewById(R.id.menu_me).performClick();
    idle(1);
    drainStarted();
    return fragment(main, MyDynamicFragment.class);
  }

  /**
   * Every screen used here keeps its list under R.id.srv.
   */
  private static View list(Fragment f) {
    return f.getView().findViewById(R.id.srv);
  }

  private static View likersList(Activity a) {
    // The likers dialog is found by lay_qx; its list is the srv under the same parent.
    View qx = a.getWindow().getDecorView().findViewById(R.id.lay_qx);
    return ((View) qx.getParent()).findViewById(R.id.srv);
  }

  /** The row (direct child of the list) that shows this text, or null. */
  private static View row(View list, String text) {
    // A null or non-group list yields null, which lets callers poll before the list exists.
    if (!(list instanceof ViewGroup)) return null;
    ViewGroup g = (ViewGroup) list;
    // Matches text anywhere in each child's subtree and returns the first such child.
    for (int i = 0; i < g.getChildCount(); i++) if (texts(g.getChildAt(i)).contains(text)) return g.getChildAt(i);
    return null;
  }

  /** Scrolls the list row by row, as a user would, until a row shows the text; null if none does. */
  private static View find(View list, String text) {
    View r = row(list, text);
    // Rows already laid out are tried first; lists that are not a RecyclerView, or have no
    // adapter, cannot scroll.
    if (r != null || !(list instanceof RecyclerView) || ((RecyclerView) list).getAdapter() == null) return r;
    RecyclerView rv = (RecyclerView) list;
    // Scrolls one position at a time, with 50 ms of looper time to lay out; for a text at position
    // 7 it scrolls 0 through 7 and stops.
    for (int i = 0; i < rv.getAdapter().getItemCount() && r == null; i++) {
      rv.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      r = row(list, text);
    }
    return r;
  }

  /** Forgets the screens started so far (the start's guide screen, ...). */
  private static void drainStarted() {
    // Each call pops one started intent, so the empty loop body runs until none remain.
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
  }

  private static View chip(View flow, String text) {
    // Chips in a flow layout are matched like rows, as direct children showing the text.
    return row(flow, text);
  }

  private static boolean shows(View root, String text) {
    return texts(root).contains(text);
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private static List<String> dialogTexts() {
    Dialog d = ShadowDialog.getLatestDialog();
    // An empty list when no dialog is showing, so waits on dialog text keep polling.
    return d == null || !d.isShowing() ? List.of() : texts(d.getWindow().getDecorView());
  }

  /** Presses the positive button of the message dialog on screen. */
  private static void confirm() {
    // Assumes the latest dialog is a MaterialDialog; the idle lets the button's handler run.
    DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
    idle(1);
  }

  private static Intent nextStarted(Activity from) {
    final Intent[] next = new Intent[1];
    // The one-element array lets the lambda keep the intent it pops, since popping consumes it.
    waitUntil("a started activity", () -> (next[0] = shadowOf(from.getApplication()).getNextStartedActivity()) != null);
    return next[0];
  }

  private static String like(String beUserId, long postId, int on) {
    // delFlag carries the on value, 1 to like and 0 to take it back; ids go in as bare numbers.
    return "{\"beUserId\":" + beUserId + ",\"dynamicId\":" + postId + ",\"delFlag\":" + on + ",\"type\":1}";
  }

  /** A post made by that account on the stand-in; returns its id. */
  private static long post(String token, String topic, String text) {
    // Text and topic are inserted unescaped, and the id is found by exact text among the first 50
    // records, so text must be unique there.
    api("/ucDynamic/add", token, "{\"topic\":\"" + topic + "\",\"context\":\"" + text + "\",\"dynImgIds\":\"\"}");
    for (JsonElement e : api("/ucDynamic/list", token, "{\"current\":1,\"size\":50,\"query\":{}}")
        .getAsJsonObject("data").getAsJsonArray("records")) {
      if (e.getAsJsonObject().get("context").getAsString().equals(text)) return e.getAsJsonObject().get("id").getAsLong();
    }
    throw new AssertionError("post not stored: " + text);
  }

  private static JsonArray myPosts(String token, String userId) {
    // Filters the list to one author's posts, as seen with the given token.
    return api("/ucDynamic/list", token, "{\"current\":1,\"size\":50,\"query\":{\"userId\":" + userId + "}}")
        .getAsJsonObject("data").getAsJsonArray("records");
  }

  /** One post of that author as the viewer sees it (id -1: the newest). */
  private static JsonObject postOf(String viewerToken, String authorId, long id) {
    for (JsonElement e : myPosts(viewerToken, authorId)) {
      // A negative id returns the first record returned; otherwise the record with that id.
      if (id < 0 || e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
    }
    throw new AssertionError("no post " + id);
  }

  private static File pngFile(String name) throws Exception {
    // Writes the fixed PNG bytes into the app's cache directory under the given name.
    File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    Files.write(f.toPath(), Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC"));
    return f;
  }

  /** Uploads a post image as another device would; returns its id. */
  private static String upload(String token, File f) throws Exception {
    // A form upload with the file under multipartFiles and type "3"; returns the id of the first
    // stored file.
    RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("multipartFiles", f.getName(), RequestBody.create(f, MediaType.get("image/png")))
        .addFormDataPart("type", "3").build();
    Request r = new Request.Builder().url("http://127.0.0.1:8112/appFile/upload").header("token", token).post(body).build();
    try (Response resp = new OkHttpClient().newCall(r).execute()) {
      return JsonParser.parseString(resp.body().string()).getAsJsonObject().getAsJsonArray("data")
          .get(0).getAsJsonObject().get("id").getAsString();
    }
  }
}
