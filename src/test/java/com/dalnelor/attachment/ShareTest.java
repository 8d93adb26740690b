/*
 * Robolectric tests of the Me tab's share button for accounts made promoters with
 * server.makePromoter. One test checks that the share dialog's link and QR rows each put the
 * invite URL on the clipboard. The other registers referred users through the API as another
 * device would, then reads the three statistics pages of ShareDataActivity and the three lists of
 * ShareUserDataActivity. Private helpers advance the main looper by whole seconds, find the share
 * dialog that is showing, and find a page's view by its fragment's "type" argument.
 */
package com.dalnelor.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelor.attachment.ui.activity.MainActivity;
import com.dalnelor.attachment.ui.activity.ShareDataActivity;
import com.dalnelor.attachment.ui.activity.ShareUserDataActivity;
import com.dalnelor.attachment.ui.fragment.share.ShareDataFragment;
import com.dalnelor.attachment.ui.fragment.share.ShareUserDataFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A promoter's invite link and referral statistics, from the Me tab, against the stand-in. */
public class ShareTest extends AppTest {

  @Test
  public void copiesTheInviteLinkAndTheQrCodeLink() {
    String[] me = account("i1@x.tw", "推廣一", "1");
    server.makePromoter(me[1]);
    MainActivity main = signIn("i1@x.tw");
    openMeTab(main);
    View share = main.findViewById(R.id.btn_share);
    // The share button only counts as present when it is VISIBLE, which this account has because
    // makePromoter was called.
    assertEquals(View.VISIBLE, share.getVisibility());
    share.performClick();
    shareDialog().findViewById(R.id.tv_link).performClick();
    // The toast confirms the copy has happened before the clipboard is read.
    waitUntil("the link copied", () -> "已複製到剪貼板".equals(latestToast()));
    // The link is the API base URL plus "p/share.html?ref=" and the user id, so for user id 7 it
    // ends in "p/share.html?ref=7".
    assertEquals(server.apiUrl() + "p/share.html?ref=" + me[1], clipboard(main));
    // Clearing the shown toasts stops the next wait from passing on the first copy's toast.
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts().clear();
    share.performClick();
    shareDialog().findViewById(R.id.tv_qr).performClick();
    waitUntil("the QR link copied", () -> "已複製到剪貼板".equals(latestToast()));
    assertEquals(server.apiUrl() + "p/share.html?ref=" + me[1] + "&qr=1", clipboard(main));
  }

  @Test
  public void referralStatisticsCountTheReferredUsers() {
    String[] me = account("i2@x.tw", "推廣二", "0");
    server.makePromoter(me[1]);
    // Two users name this promoter as referrer and one names none; only the first two may be
    // counted or listed.
    register("i2a@x.tw", "被邀甲", me[1]);
    register("i2b@x.tw", "被邀乙", me[1]);
    register("i2c@x.tw", "路人丙", "");
    MainActivity main = signIn("i2@x.tw");
    openMeTab(main);
    main.findViewById(R.id.btn_share).performClick();
    View row = shareDialog().findViewById(R.id.lay_into_share);
    assertEquals("分享個人資料", text(row, R.id.title));
    row.performClick();
    ShareDataActivity stats = follow(main, ShareDataActivity.class);
    idle(1);
    // Page 0 (時長): today's two registrations; the chart gets the last 7 days, today's bar last.
    View page0 = page(stats, 0);
    waitUntil("today's count", () -> "2人".equals(text(page0, R.id.tv_bzt_bfb)));
    assertEquals("已達標", text(page0, R.id.tv_bzt_sfdb));
    assertEquals("推廣二", text(stats.getWindow().getDecorView(), R.id.analshare_tv_yhnc));
    BarDataSet bars0 = bars(page0);
    assertEquals(7, bars0.getEntryCount());
    // Seven bars cover the last seven days with today at index 6, so today is above 0 and the day
    // six days back is 0.
    assertTrue(bars0.getEntryForIndex(6).getY() > 0f);
    assertEquals(0f, bars0.getEntryForIndex(0).getY(), 0f);
    // Page 1 (總數) and page 2 (回覆率: today's share of all referrals).
    stats.findViewById(R.id.tv_zs).performClick();
    View page1 = page(stats, 1);
    waitUntil("the total page", () -> "2人".equals(text(page1, R.id.tv_bzt_bfb)));
    assertEquals(7, bars(page1).getEntryCount());
    stats.findViewById(R.id.tv_hfl).performClick();
    idle(1);
    View page2 = page(stats, 2);
    // Page 2 shows today's share of all referrals: 2 today out of 2 in total gives "100%", and
    // today's bar is 100.
    waitUntil("the percent page", () -> "100%".equals(text(page2, R.id.tv_bzt_bfb)));
    assertEquals(100f, bars(page2).getEntryForIndex(6).getY(), 0f);

    // The referred users, by today / this month / all time.
    stats.findViewById(R.id.tv_yhsj).performClick();
    ShareUserDataActivity users = follow(stats, ShareUserDataActivity.class);
    idle(1);
    // Page 0 shows first; the tv_yhsl and tv_zzcsl tabs switch to pages 1 and 2 before each check.
    for (int type = 0; type < 3; type++) {
      if (type == 1) users.findViewById(R.id.tv_yzcsl).performClick();
      if (type == 2) users.findViewById(R.id.tv_zzcsl).performClick();
      idle(1);
      RecyclerView list = userPage(users, type).findViewById(R.id.frg_aals_srv);
      // Waits for the adapter to exist and hold at least the two referred users before rows are
      // read.
      waitUntil("the referred users of page " + type, () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
      idle(1);
      List<String> names = new ArrayList<>();
      // Only the rows laid out as children are read; a child without tv_yhnc is skipped.
      for (int i = 0; i < list.getChildCount(); i++) {
        TextView n = list.getChildAt(i).findViewById(R.id.tv_yhnc);
        if (n != null) names.add(n.getText().toString());
      }
      assertTrue(names.toString(), names.contains("被邀甲") && names.contains("被邀乙") && !names.contains("路人丙"));
      // tv_yhsl must show "2" on every page, since the unreferred user is never counted.
      assertEquals("2", ((TextView) users.findViewById(R.id.tv_yhsl)).getText().toString());
    }
  }

  // ---------------- helpers ----------------
  private static void idle(int seconds) {
    // idleFor moves the main looper's clock forward and runs every task that becomes due in that
    // span.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  private static void openMeTab(MainActivity main) {
    // Idling before and after the tap lets the tab's pending start and its first load run.
    idle(1);
    main.findViewById(R.id.menu_me).performClick();
    idle(1);
  }

  /** Registers a user as another device would, through an invite link's referrer id. */
  private static void register(String email, String nick, String referrer) {
    api("/app/sendCode", null, "{\"email\":\"" + email + "\"}");
    // The code from sendCode is read back through server.lastCode; "referre" carries the
    // referrer's user id, and an empty string means none.
    JsonObject d = api("/app/registerNew", null, "{\"userName\":\"" + email + "\",\"password\":\"secret1\",\"code\":\""
        + server.lastCode(email) + "\",\"referre\":\"" + referrer + "\"}").getAsJsonObject("data");
    // The token from registration is used at once to set the nickname that the lists are checked
    // against.
    api("/ucenter/updateUserInfo", d.get("token").getAsString(), "{\"nickName\":\"" + nick + "\",\"gender\":\"1\"}");
  }

  private static Dialog shareDialog() {
    idle(1);
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    // Searches from the newest shown dialog back to the oldest and takes the first that is still
    // showing and has tv_link.
    for (int i = shown.size() - 1; i >= 0; i--) {
      if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.tv_link) != null) return shown.get(i);
    }
    throw new AssertionError("the share dialog is not showing");
  }

  private static void collect(View v, List<String> out) {
    if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }
  }

  private static String clipboard(Activity a) {
    ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
    return cm.getPrimaryClip().getItemAt(0).getText().toString();
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /**
   * Checks that the chart is visible before reading its first data set, so a hidden chart fails
   * here.
   */
  private static BarDataSet bars(View page) {
    BarChart chart = page.findViewById(R.id.barchart);
    assertEquals(View.VISIBLE, chart.getVisibility());
    return chart.getData().getDataSetByIndex(0);
  }

  /** The view of the statistics page whose fragment was made for that type. */
  private static View page(FragmentActivity a, int type) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      // Each page is a separate ShareDataFragment told apart by its "type" argument; a fragment
      // whose view is not created yet is passed over.
      if (f instanceof ShareDataFragment && f.getArguments().getInt("type") == type && f.getView() != null) return f.getView();
    }
    throw new AssertionError("no statistics page " + type);
  }

  private static View userPage(FragmentActivity a, int type) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      // Same lookup as page, for the ShareUserDataFragment pages of the referred-user screen.
      if (f instanceof ShareUserDataFragment && f.getArguments().getInt("type") == type && f.getView() != null) return f.getView();
    }
    throw new AssertionError("no user page " + type);
  }
}
