/*
 * Covers the Home tab and the screens it leads to under Robolectric: the nearby and online lists,
 * the filter drawer for free and paid users, the area picker, likes, search with history, the
 * first-run guide and location reporting. Most tests seed accounts on the server, then sign in
 * through enter, which also takes the guide's started intent off the queue. They then wait on the
 * adapters' data through waitList and names rather than on view text. Rows come from row, which
 * lays the list out when a holder is missing, and dialogs are found through ShadowDialog.
 * DeviceGeocoder replaces the platform Geocoder for the class, and defaultFilters resets it and
 * the static filter values after each test.
 */
package com.dalnelor.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnelor.attachment.app.AppKt;
import com.dalnelor.attachment.bean.ChatUserBean;
import com.dalnelor.attachment.bean.UserInfo;
import com.dalnelor.attachment.generalpurposerview.StringScrollPicker;
import com.dalnelor.attachment.ui.activity.GoolePlayActivity;
import com.dalnelor.attachment.ui.activity.GuideActivity;
import com.dalnelor.attachment.ui.activity.MainActivity;
import com.dalnelor.attachment.ui.activity.SearchActivity;
import com.dalnelor.attachment.ui.activity.UserEditActivity;
import com.dalnelor.attachment.ui.activity.UserInfoActivity;
import com.dalnelor.attachment.ui.activity.WelcomeActivity;
import com.dalnelor.attachment.ui.fragment.HomeFragment;
import com.dalnelor.attachment.ui.fragment.home.NearbyFragment;
import com.dalnelor.attachment.ui.fragment.home.OnlineFragment;
import com.dalnelor.attachment.ui.fragment.home.RecommendedFragment;
import com.dalnelor.attachment.util.SpUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** The Home tab (nearby, online, filter drawer, area picker, likes, search, guide, location). */
@Config(shadows = HomeTabTest.DeviceGeocoder.class)
public class HomeTabTest extends AppTest {

  /** The filter values are process-wide statics; each test starts from the defaults. */
  @After
  public void defaultFilters() {
    // Defaults restored: gender 2, ages 18 to 60, height 140 to 210, distance 200.
    // freeUserFilterLeadsToPlay reads them back as "18-60嵗", "140-210cm" and "200".
    Constants.filter_gender = 2;
    Constants.filter_age_low = 18;
    Constants.filter_age_big = 60;
    Constants.filter_height_low = 140;
    Constants.filter_height_big = 210;
    Constants.filter_distance = 200;
    // With place cleared, the geocoder returns no address in the next test.
    DeviceGeocoder.place = null;
  }

  @Test
  public void nearbyPagesRefreshesAndOpensProfile() {
    // Eleven neighbours and one viewer. The first page has ten names including 鄰居11 but not 鄰居1,
    // which arrives only with the second page.
    for (int i = 1; i <= 11; i++) account("b1n" + i + "@home.tw", "鄰居" + i, "0");
    account("b1me@home.tw", "看看", "1");
    MainActivity main = enter("b1me@home.tw");
    NearbyFragment near = fragment(main, NearbyFragment.class);
    waitList("first page", list(near), n -> n.contains("鄰居11"));
    assertEquals(10, names(near).size());
    assertFalse(names(near).contains("鄰居1"));
    // scrolling to the end loads the next page
    RecyclerView srv = list(near);
    // Scrolling to the last loaded row triggers the load of the next page.
    srv.scrollToPosition(srv.getAdapter().getItemCount() - 1);
    waitList("second page", list(near), n -> n.contains("鄰居1"));
    // pull to refresh brings a newcomer to the top
    account("b1new@home.tw", "新來的", "1");
    // The refresh is called directly, as a pull-down would. The new account must come first, and
    // the list must be back to a single page of ten.
    near.onRefresh();
    waitList("refreshed", list(near), n -> n.get(0).equals("新來的") && n.size() == 10);
    row(srv, 0).findViewById(R.id.cl_item).performClick();
    UserInfoActivity info = follow(main, UserInfoActivity.class);
    waitUntil("profile", () -> visibleTexts(info).contains("新來的"));
  }

  @Test
  public void withoutLocationServiceAsksToTurnItOn() {
    LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    // With both providers off the app cannot get a fix and shows the dwsb_server_ts dialog. Its
    // positive button has to open the system location settings.
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    account("b1off@home.tw", "沒定位", "1");
    MainActivity main = enter("b1off@home.tw");
    MaterialDialog d = waitDialog(main.getString(R.string.dwsb_server_ts));
    DialogActionExtKt.getActionButton(d, WhichButton.POSITIVE).performClick();
    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted(main).getAction());
  }

  @Test
  public void onlineGridAndEmptyAlbumDialog() {
    String[] on = account("b2on@home.tw", "在線的", "1");
    // Only this account calls /ucenter/editOnLoad, and only it is expected in the online grid.
    api("/ucenter/editOnLoad", on[0], "{}");
    account("b2off@home.tw", "離線的", "0");
    account("b2me@home.tw", "我在線", "0");
    MainActivity main = enter("b2me@home.tw");
    HomeFragment home = fragment(main, HomeFragment.class);
    SlidingTabLayout tabs = home.getView().findViewById(R.id.table_layout);
    // clickable climbs from the tab's title to the view holding its click listener.
    clickable(tabs.getTitleView(1)).performClick();
    idle(1000);
    OnlineFragment online = fragment(main, OnlineFragment.class);
    waitList("online users", list(online), n -> n.contains("在線的"));
    assertFalse(names(online).contains("離線的"));
    // my album is empty: the dialog leads to the profile editor
    frame(main); // the pager settles on the page while drawing
    View ok = main.getWindow().getDecorView().findViewById(R.id.btn_positive);
    assertNotNull("edit-photo dialog", ok);
    ok.performClick();
    assertEquals(UserEditActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    // In the online grid the avatar iv_avatar_max opens the profile, where the nearby list uses
    // cl_item.
    row(list(online), 0).findViewById(R.id.iv_avatar_max).performClick();
    UserInfoActivity info = follow(main, UserInfoActivity.class);
    waitUntil("profile", () -> visibleTexts(info).contains("在線的"));
  }

  @Test
  public void freeUserFilterLeadsToPlay() {
    account("b3free@home.tw", "免費仔", "0");
    MainActivity main = enter("b3free@home.tw");
    View header = openFilter(main);
    // A free user's drawer header has no rgw group at all.
    assertNull(header.findViewById(R.id.rgw));
    assertEquals(List.of("18-60嵗", "140-210cm", "200"), List.of(((TextView) header.findViewById(R.id.fhy_tv_age)).getText().toString(),
        ((TextView) header.findViewById(R.id.fhy_tv_hit)).getText().toString(), ((TextView) header.findViewById(R.id.fhy_tv_jl)).getText().toString()));
    // For a free user, the VIP entry fhy_iv_hy starts the purchase screen.
    header.findViewById(R.id.fhy_iv_hy).performClick();
    assertEquals(GoolePlayActivity.class.getName(), nextStarted(main).getComponent().getClassName());
  }

  @Test
  public void vipFiltersByGender() {
    account("b3man@home.tw", "先生甲", "0");
    account("b3woman@home.tw", "小姐乙", "1");
    String[] me = account("b3vip@home.tw", "金主", "0");
    server.markPaid(me[1]);
    MainActivity main = enter("b3vip@home.tw");
    NearbyFragment near = fragment(main, NearbyFragment.class);
    waitList("everyone", list(near), n -> n.contains("先生甲") && n.contains("小姐乙"));
    View header = openFilter(main);
    header.findViewById(R.id.rb_miss).performClick();
    // Choosing rb_miss and confirming reloads the nearby list; every loaded UserInfo then has
    // gender "1".
    header.findViewById(R.id.mb_confirm).performClick();
    waitList("women only", list(near), n -> n.contains("小姐乙") && !n.contains("先生甲"));
    for (Object u : adapter(list(near)).getData()) assertEquals("1", ((UserInfo) u).getGender());
    NavigationView nav = fragment(main, HomeFragment.class).getView().findViewById(R.id.nav);
    View built = nav.getHeaderView(0);
    // A second call rebuilds the drawer. The header must be replaced rather than added to, and
    // must keep rb_miss checked from the saved filter values.
    main.getTjjzSwitchStatus(); // the drawer is built again, as on re-entry, from the saved values
    // Comparing by identity with the saved header shows that a rebuild has happened.
    waitUntil("drawer rebuilt", () -> nav.getHeaderView(0) != built);
    assertEquals("one filter panel", 1, nav.getHeaderCount());
    assertTrue(((RadioButton) nav.getHeaderView(0).findViewById(R.id.rb_miss)).isChecked());
  }

  @Test
  public void promoterPicksCustomArea() {
    String[] me = account("b4me@home.tw", "推廣員", "1");
    server.makePromoter(me[1]);
    MainActivity main = enter("b4me@home.tw");
    TextView label = fragment(main, HomeFragment.class).getView().findViewById(R.id.tv_toolbar_location);
    // no location yet: the first area is uploaded and confirmed
    confirmLocationUntil(label, "台北市");
    label.performClick();
    View picker = waitView(main, R.id.profession_type);
    // The pickers sit inside the dialog's layout, and climbing parents until one holds tv_confirm
    // gives the dialog's root.
    View dialog = (View) picker.getParent();
    while (dialog.findViewById(R.id.tv_confirm) == null) dialog = (View) dialog.getParent();
    ((StringScrollPicker) picker).setSelectedPosition(1); // 香港
    ((StringScrollPicker) dialog.findViewById(R.id.profession_name)).setSelectedPosition(1); // 九龍
    dialog.findViewById(R.id.tv_confirm).performClick();
    confirmLocationUntil(label, "九龍");
    JsonObject u = JsonParser.parseString(server.userJson(me[1])).getAsJsonObject();
    assertEquals("22.3186", u.get("latitude").getAsString());
    assertEquals("九龍", u.get("nowAddress").getAsString());
  }

  @Test
  public void likeAndUnlikeUser() {
    String[] her = account("b5her@home.tw", "被喜歡", "1");
    account("b5me@home.tw", "按讚者", "0");
    MainActivity main = enter("b5me@home.tw");
    NearbyFragment near = fragment(main, NearbyFragment.class);
    waitList("list", list(near), n -> n.contains("被喜歡"));
    int pos = names(near).indexOf("被喜歡");
    View heart = row(list(near), pos).findViewById(R.id.ll_like_nearby);
    heart.performClick();
    // Both sides must agree: the server's likeMeNum for her, and hasNoLike on the row's data item.
    waitUntil("liked", () -> likesOf(her) == 1 && "1".equals(user(near, pos).getHasNoLike()));
    // The clock moves a second so the second tap on the same heart is not taken as a repeat.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    row(list(near), pos).findViewById(R.id.ll_like_nearby).performClick();
    waitUntil("unliked", () -> likesOf(her) == 0 && "0".equals(user(near, pos).getHasNoLike()));
    // the heart on her profile
    row(list(near), pos).findViewById(R.id.cl_item).performClick();
    UserInfoActivity info = follow(main, UserInfoActivity.class);
    waitUntil("profile", () -> visibleTexts(info).contains("被喜歡"));
    // The profile's heart likes her again, which brings the count back to 1.
    info.findViewById(R.id.iv_like).performClick();
    waitUntil("liked on profile", () -> likesOf(her) == 1);
  }

  @Test
  public void cannotLikeOneself() {
    String[] me = account("b5self@home.tw", "自己", "1");
    // A post of her own puts a row on the Recommended list whose avatar leads to her own profile.
    api("/ucDynamic/add", me[0], "{\"topic\":\"日常\",\"context\":\"我的第一篇\",\"dynImgIds\":\"\"}");
    MainActivity main = enter("b5self@home.tw");
    // menu_project is the bottom-bar entry that shows RecommendedFragment.
    main.findViewById(R.id.menu_project).performClick();
    idle(1000);
    RecommendedFragment rec = fragment(main, RecommendedFragment.class);
    // rowWith scans only attached child views, so the wait also covers the post being laid out.
    waitUntil("my post", () -> rowWith(list(rec), "我的第一篇") != null);
    rowWith(list(rec), "我的第一篇").findViewById(R.id.iv_avatar).performClick();
    UserInfoActivity info = follow(main, UserInfoActivity.class);
    waitUntil("my profile", () -> visibleTexts(info).contains("自己"));
    info.findViewById(R.id.iv_like).performClick();
    waitDialog("不能添加自己為喜歡");
    // The looper runs on after the refusal before the count is checked, so a like sent late would
    // still be seen.
    idle(500);
    assertEquals(0, likesOf(me));
  }

  @Test
  public void searchByNicknameAndIdWithHistory() {
    String[] target = account("b6t@home.tw", "搜尋目標", "1");
    account("b6me@home.tw", "找人", "0");
    MainActivity main = enter("b6me@home.tw");
    fragment(main, HomeFragment.class).getView().findViewById(R.id.iv_toolbar_search).performClick();
    SearchActivity s = follow(main, SearchActivity.class);
    search(s, "目標");
    waitList("by nickname", s.findViewById(R.id.srv), n -> n.equals(List.of("搜尋目標")));
    search(s, target[1]);
    // The id search also yields one result, and each search adds its term, giving two history
    // entries.
    waitUntil("by id", () -> adapter(s.findViewById(R.id.srv)).getData().size() == 1 && history(s).size() == 2);
    // History is stored in SpUtil under search_history as a JSON array in the order searched.
    assertEquals("[\"目標\",\"" + target[1] + "\"]", SpUtil.INSTANCE.decodeString("search_history"));
    row(s.findViewById(R.id.srv), 0).findViewById(R.id.ll_user_bar).performClick();
    UserInfoActivity info = follow(s, UserInfoActivity.class);
    waitUntil("profile", () -> visibleTexts(info).contains("搜尋目標"));
    // history comes back next time; a chip searches again; the bin clears it
    s.finish();
    // The clock moves a second so the second tap on the search icon is not taken as a repeat.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    fragment(main, HomeFragment.class).getView().findViewById(R.id.iv_toolbar_search).performClick();
    SearchActivity again = follow(main, SearchActivity.class);
    assertEquals(List.of("目標", target[1]), history(again));
    // The first chip is 目標; tapping it puts the term in the box and searches again.
    row(again.findViewById(R.id.rv_history), 0).performClick();
    waitList("chip search", again.findViewById(R.id.srv), n -> n.equals(List.of("搜尋目標")));
    assertEquals("目標", ((EditText) again.findViewById(R.id.edt_search)).getText().toString());
    // iv_close empties the history list at once.
    again.findViewById(R.id.iv_close).performClick();
    assertTrue(history(again).isEmpty());
  }

  @Test
  public void guideShowsOnFirstRunOnly() {
    account("b7me@home.tw", "新手", "1");
    // signIn rather than enter leaves the guide's intent queued, so follow can launch it.
    MainActivity main = signIn("b7me@home.tw");
    GuideActivity guide = follow(main, GuideActivity.class);
    // Four taps show pages 2 to 5. A fifth tap finishes the guide and stores guide_start as true
    // in SpUtil.
    int[] pages = {R.id.iv_guide_2, R.id.iv_guide_3, R.id.iv_guide_4, R.id.iv_guide_5};
    for (int id : pages) {
      guide.findViewById(R.id.cl_guide).performClick();
      ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
      assertEquals(View.VISIBLE, guide.findViewById(id).getVisibility());
    }
    guide.findViewById(R.id.cl_guide).performClick();
    assertTrue(guide.isFinishing());
    assertEquals(Boolean.TRUE, SpUtil.INSTANCE.decodeBoolean("guide_start"));
    // the next start goes straight to the main screen, without the guide
    MainActivity next = follow(launch(WelcomeActivity.class, null), MainActivity.class);
    idle(1000);
    assertNotNull(fragment(next, HomeFragment.class));
    // The new MainActivity started no further activity, the guide included.
    assertNull(shadowOf(next.getApplication()).getNextStartedActivity());
  }

  @Test
  public void locationRefreshOnEntry() {
    // The geocoder shadow names 台中市 and 西屯區 for any coordinates.
    DeviceGeocoder.place = new String[] {"台中市", "西屯區"};
    LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(24.1477);
    here.setLongitude(120.6736);
    here.setTime(System.currentTimeMillis());
    shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    String[] me = account("b8me@home.tw", "定位者", "0");
    MainActivity main = enter("b8me@home.tw");
    TextView label = fragment(main, HomeFragment.class).getView().findViewById(R.id.tv_toolbar_location);
    // The label joins city and district with •.
    waitUntil("location label", () -> "台中市•西屯區".equals(label.getText().toString()));
    // The fix's latitude reaches the server record as the text "24.1477".
    waitUntil("server has the fix", () -> "24.1477".equals(
        JsonParser.parseString(server.userJson(me[1])).getAsJsonObject().get("latitude").getAsString()));
  }

  // ---------------- helpers ----------------

  /** The device's geocoder: answers with the place a test sets (none by default). */
  @Implements(android.location.Geocoder.class)
  public static class DeviceGeocoder {
    /**
     * Static, so the test and the shadow instances share it; defaultFilters resets it to null.
     */
    static String[] place;

    @Implementation
    protected static boolean isPresent() {
      // Under this shadow Geocoder.isPresent reports true, so code that checks it goes on to
      // geocode.
      return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double lat, double lng, int max) {
      // With no place set, every lookup returns an empty list.
      if (place == null) return List.of();
      // A single address is returned whatever max asks for. It carries the two names as locality
      // and sub-locality and echoes the coordinates back.
      Address a = new Address(Locale.TAIWAN);
      a.setLocality(place[0]);
      a.setSubLocality(place[1]);
      a.setLatitude(lat);
      a.setLongitude(lng);
      return List.of(a);
    }
  }

  /** Signs in from the start, lets the Home tab load, and sets the first-run guide aside. */
  private static MainActivity enter(String email) {
    MainActivity main = signIn(email);
    // The looper runs so the Home tab can start the guide. Its intent is then taken off the queue
    // and checked, so later nextStarted and follow calls see only what the test itself causes.
    idle(500);
    Intent guide = nextStarted(main);
    assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
    return main;
  }

  private static View openFilter(MainActivity main) {
    HomeFragment home = fragment(main, HomeFragment.class);
    NavigationView nav = home.getView().findViewById(R.id.nav);
    // MainActivity's VIP-switch reply builds the drawer through an event. Robolectric creates the tab
    // only when its first frame runs, so a quick reply can come before the tab listens; the tab then
    // asks again, as MainActivity does at its start.
    waitUntil("the VIP switch reply", () -> AppKt.getAppViewModel().getTjjzBean().getValue() != null);
    // Asks again only while the drawer is still empty, so the header is not built twice.
    if (nav.getHeaderCount() == 0) main.getTjjzSwitchStatus();
    waitUntil("filter drawer built", () -> nav.getHeaderCount() > 0);
    home.getView().findViewById(R.id.iv_toolbar_filter).performClick();
    idle(1000);
    // When more than one header exists, the last one is returned.
    return nav.getHeaderView(nav.getHeaderCount() - 1);
  }

  /** Confirms each "位置已更新" message until the toolbar shows that place and no message is left. */
  private static void confirmLocationUntil(TextView label, String place) {
    waitUntil("location " + place, () -> {
      // Each showing MaterialDialog is confirmed and the check repeats. The toolbar counts only
      // once no dialog is left showing.
      if (ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()) {
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        return false;
      }
      idle(100);
      return label.getText().toString().contains(place)
          && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    });
  }

  private static void search(SearchActivity s, String what) {
    ((EditText) s.findViewById(R.id.edt_search)).setText(what);
    s.findViewById(R.id.search).performClick();
    // The clock moves a second after each search so the next click is not taken as a repeat.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
  }

  @SuppressWarnings("unchecked")
  private static List<String> history(SearchActivity s) {
    // A copy, so a list already compared is not changed by later adapter updates.
    return new ArrayList<>((List<String>) adapter(s.findViewById(R.id.rv_history)).getData());
  }

  private static int likesOf(String[] account) {
    // Reads likeMeNum from the server record, the count the like tests check after each tap.
    return JsonParser.parseString(server.userJson(account[1])).getAsJsonObject().get("likeMeNum").getAsInt();
  }

  private static UserInfo user(Fragment f, int pos) {
    return (UserInfo) adapter(list(f)).getData().get(pos);
  }

  private static RecyclerView list(Fragment f) {
    return f.getView().findViewById(R.id.srv);
  }

  private static BaseQuickAdapter<?, ?> adapter(View list) {
    // SwipeRecyclerView wraps the adapter it is given, so getOriginAdapter is needed to reach the
    // BaseQuickAdapter and its data.
    return (BaseQuickAdapter<?, ?>) (list instanceof SwipeRecyclerView
        ? ((SwipeRecyclerView) list).getOriginAdapter() : ((RecyclerView) list).getAdapter());
  }

  /** Waits until the nicknames in the list satisfy the condition; says what the list held if they never do. */
  private static void waitList(String what, View list, java.util.function.Predicate<List<String>> ok) {
    try {
      waitUntil(what, () -> ok.test(names(list)));
    } catch (AssertionError e) {
      // The wrapping error adds the names the list held when the wait gave up.
      throw new AssertionError(what + ", list: " + names(list), e);
    }
  }

  private static List<String> names(Fragment f) {
    return names(list(f));
  }

  /** The nicknames in a list's adapter, in order. */
  private static List<String> names(View list) {
    List<String> out = new ArrayList<>();
    for (Object o : adapter(list).getData()) {
      // Items may be a ChatUserBean, whose UserInfo is used, or a UserInfo itself; any other type
      // fails the cast.
      UserInfo u = o instanceof ChatUserBean ? ((ChatUserBean) o).getUserInfo() : (UserInfo) o;
      out.add(u.getNickName());
    }
    return out;
  }

  /** The row view at that adapter position, laying the list out first if needed. */
  private static View row(View list, int pos) {
    RecyclerView rv = (RecyclerView) list;
    RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
    // First comes a scroll and a short pump. If the holder is still missing, a 1080×4000 layout
    // binds enough rows to reach it.
    if (h == null) {
      rv.scrollToPosition(pos);
      idle(100);
      h = rv.findViewHolderForAdapterPosition(pos);
    }
    if (h == null) {
      rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
      rv.layout(0, 0, 1080, 4000);
      h = rv.findViewHolderForAdapterPosition(pos);
    }
    assertNotNull("row " + pos, h);
    return h.itemView;
  }

  /** The row (direct child of the list) that shows this text, or null. */
  private static View rowWith(View list, String text) {
    ViewGroup g = (ViewGroup) list;
    // Only attached children are searched, so a row that is off screen and recycled is not found.
    for (int i = 0; i < g.getChildCount(); i++) if (texts(g.getChildAt(i)).contains(text)) return g.getChildAt(i);
    return null;
  }

  /** The view itself or its nearest ancestor that takes clicks. */
  private static View clickable(View v) {
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    return v;
  }

  private static View waitView(Activity a, int id) {
    // The resource entry name goes into the wait's description, so a timeout names the view.
    waitUntil("view " + a.getResources().getResourceEntryName(id), () -> a.getWindow().getDecorView().findViewById(id) != null);
    return a.getWindow().getDecorView().findViewById(id);
  }

  private static MaterialDialog waitDialog(String message) {
    waitUntil("dialog " + message, () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
        && ShadowDialog.getLatestDialog().isShowing()
        && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
    return (MaterialDialog) ShadowDialog.getLatestDialog();
  }

  private static Intent nextStarted(Activity from) {
    final Intent[] next = new Intent[1];
    // The assignment inside the condition keeps the intent from the poll that succeeds.
    waitUntil("a started activity", () -> (next[0] = shadowOf(from.getApplication()).getNextStartedActivity()) != null);
    return next[0];
  }

  /** Draws the screen once, as the display does: running scrolls step on with it. */
  private static void frame(Activity a) {
    View d = a.getWindow().getDecorView();
    // Drawing the decor view into an offscreen bitmap of the window's size runs a draw pass. The
    // pump after it lets running scrolls advance.
    d.draw(new Canvas(Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888)));
    idle(100);
  }
}
