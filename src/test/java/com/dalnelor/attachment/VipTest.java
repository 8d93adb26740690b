/*
 * Robolectric tests of the VIP screen GoolePlayActivity, its recharge help, and the liked-me row,
 * which opens the VIP screen or LikeActivity depending on the account. Each test makes a fresh
 * account from next(), signs in with the email read back from server.userJson, and moves between
 * screens with go, which passes over GuideActivity. jz reads the account's jz field from the
 * server, so purchase checks compare server state before and after each attempt.
 */
package com.dalnelor.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import com.dalnelor.attachment.app.AppKt;
import com.dalnelor.attachment.chat.conversation.ConversationKFActivity;
import com.dalnelor.attachment.ui.activity.GoolePlayActivity;
import com.dalnelor.attachment.ui.activity.GoolePlayWActivity;
import com.dalnelor.attachment.ui.activity.LikeActivity;
import com.dalnelor.attachment.ui.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;
import java.time.Duration;
import org.junit.Test;

/** The VIP screen, recharge help and the VIP switch read at start. */
public class VipTest extends AppTest {
  /**
   * A counter shared by the tests of this class, combined with the clock in next() so every
   * account email differs.
   */
  private static int seq;

  // ---- Plan price from the server; a purchase attempt does not complete and the user stays free ----
  @Test
  public void vipScreenShowsPlanAndPurchaseLeavesUserFree() {
    String[] a = account(next(), "小金", "0");
    MainActivity main = signIn(mail(a));
    View row = meTab(main).findViewById(R.id.iv_jz_go);
    waitUntil("the VIP row", () -> row.isShown());
    row.performClick();
    GoolePlayActivity vip = go(main, GoolePlayActivity.class);
    // The plan price comes from the server, so the wait lasts until the button text
    // "確認協議並支付$300.0" is shown.
    waitUntil("the plan price", () -> visibleTexts(vip).contains("確認協議並支付$300.0"));
    assertTrue(visibleTexts(vip).contains("300.0"));
    assertTrue(visibleTexts(vip).contains("會員已過期，續費可繼續享受特權"));
    assertFalse("no member badge for a free user", vip.findViewById(R.id.gooleplay_iv_hy).isShown());
    vip.findViewById(R.id.gooleplay_tv_hyj_ljzf_lay).performClick();
    // Six seconds of looper time let any delayed step after the pay tap run before checking that
    // the screen stays open and jz stays 0.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertFalse(vip.isFinishing());
    assertEquals(0, jz(a));
    // the server check refuses whatever token it is given
    assertNotEquals(200, api("/googlePay/check", a[0],
        "{\"packageName\":\"com.dalnelor.attachment\",\"productId\":\"xunmihuiyuan\",\"purchaseToken\":\"made-up\"}").get("code").getAsInt());
    assertEquals(0, jz(a));
  }

  // ---- Recharge help leads to the customer-service chat ----
  @Test
  public void rechargeHelpOpensCustomerService() {
    String[] a = account(next(), "小幫", "1");
    MainActivity main = signIn(mail(a));
    View row = meTab(main).findViewById(R.id.iv_jz_go);
    waitUntil("the VIP row", () -> row.isShown());
    row.performClick();
    GoolePlayActivity vip = go(main, GoolePlayActivity.class);
    vip.findViewById(R.id.gooleplay_iv_wt).performClick();
    GoolePlayWActivity help = go(vip, GoolePlayWActivity.class);
    assertTrue(visibleTexts(help).contains("充值問題說明"));
    help.findViewById(R.id.gooleplay_tv_lxkf).performClick();
    ConversationKFActivity kf = go(help, ConversationKFActivity.class);
    // The help screen must open the thread addressed to the agent's IM id in the "toUserId" extra.
    assertEquals(server.agentImId(), kf.getIntent().getStringExtra("toUserId"));
  }

  // ---- The switch read at start turns the gates on: a free user goes to the VIP screen, a paid one passes ----
  @Test
  public void switchReadAtStartGatesLikedMe() {
    // The switch is cleared first, so the wait below can only pass once sign-in reads it again.
    Constants.Companion.setTjjz_switch_status(false);
    String[] a = account(next(), "小免", "0");
    MainActivity main = signIn(mail(a));
    waitUntil("the switch read at start", () -> Constants.Companion.getTjjz_switch_status()
        && AppKt.getAppViewModel().getTjjzBean().getValue() != null);
    // The parent of tv_like_me is the row that takes the click.
    View likedMe = (View) meTab(main).findViewById(R.id.tv_like_me).getParent();
    likedMe.performClick();
    go(main, GoolePlayActivity.class);
    // A free user is sent to the VIP screen, and opening it does not change jz.
    assertEquals(0, jz(a));
  }

  @Test
  public void paidUserPassesTheLikedMeGate() {
    String[] a = account(next(), "小付", "0");
    // The account is marked paid on the server before sign-in, so the app sees it paid from the
    // start.
    server.markPaid(a[1]);
    MainActivity main = signIn(mail(a));
    waitUntil("the switch", () -> Constants.Companion.getTjjz_switch_status());
    View likedMe = (View) meTab(main).findViewById(R.id.tv_like_me).getParent();
    likedMe.performClick();
    go(main, LikeActivity.class);
  }

  // ---------------- helpers ----------------

  /** Like follow, passing over the guide screen the Home tab opens on a first start. */
  @SuppressWarnings("unchecked")
  private static <T extends Activity> T go(Activity from, Class<T> expected) {
    final android.content.Intent[] next = new android.content.Intent[1];
    waitUntil("an activity started from " + from.getClass().getSimpleName(), () -> {
      android.content.Intent i;
      // Drains every started intent and returns true on the first one that is not GuideActivity;
      // if only guide starts come, it keeps polling.
      while ((i = shadowOf(from.getApplication()).getNextStartedActivity()) != null) {
        if (!i.getComponent().getClassName().endsWith(".GuideActivity")) { next[0] = i; return true; }
      }
      return false;
    });
    try {
      Class<?> type = Class.forName(next[0].getComponent().getClassName());
      // isAssignableFrom also accepts a subclass of the expected activity.
      assertTrue("expected " + expected.getSimpleName() + " but " + type.getSimpleName() + " started", expected.isAssignableFrom(type));
      return launch((Class<T>) type, next[0]);
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }
  private static String next() { return "vip" + (++seq) + "x" + System.nanoTime() % 100000 + "@t.local"; }

  private static String mail(String[] acc) {
    return JsonParser.parseString(server.userJson(acc[1])).getAsJsonObject().get("email").getAsString();
  }

  private static int jz(String[] acc) {
    return JsonParser.parseString(server.userJson(acc[1])).getAsJsonObject().get("jz").getAsInt();
  }

  /** Picks the Me tab on the bottom bar and lets its first load run; returns the tab's view. */
  private static View meTab(MainActivity main) {
    BottomNavigationView bar = main.findViewById(R.id.mainBottom);
    bar.setSelectedItemId(R.id.menu_me);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // Waits until tv_like_me exists and is shown; its root view is returned so callers can find
    // any view of the tab.
    waitUntil("the Me tab", () -> main.findViewById(R.id.tv_like_me) != null && main.findViewById(R.id.tv_like_me).isShown());
    return main.findViewById(R.id.tv_like_me).getRootView();
  }
}
