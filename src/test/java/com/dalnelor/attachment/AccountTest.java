/*
 * Robolectric tests that drive the app's account flows end to end against the local server from
 * AppTest: the start routing, e-mail registration, user and agent log-in, the profile wizard,
 * password change, log-out, account deletion, settings and about pages, and their validation
 * errors. Tests set up accounts through api, account or bareAccount, launch WelcomeActivity, and
 * walk the screens with follow and reach. Both of those consume intents from the one
 * started-activity queue of the shadow application, so each started screen must be taken before
 * the next is awaited. Assertions read CacheUtil and SpUtil state, server records, toasts and
 * dialogs.
 */
package com.dalnelor.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.dalnelor.attachment.app.AppKt;
import com.dalnelor.attachment.generalpurposerview.StringScrollPicker;
import com.dalnelor.attachment.kf.activity.KFMainActivity;
import com.dalnelor.attachment.kf.fragment.KFMeFragment;
import com.dalnelor.attachment.ui.activity.*;
import com.dalnelor.attachment.ui.fragment.*;
import com.dalnelor.attachment.util.CacheUtil;
import com.dalnelor.attachment.util.SpUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Start, register, log in, profile wizard, password, log out, delete account, settings, about. */
public class AccountTest extends AppTest {

  // ---------------------------------------------------------------- jobs

  @Test
  public void savedUserStartsOnMainAndStoresTheFix() {
    // account registers a user with a complete profile, so signIn's log-in routes straight to
    // MainActivity rather than the wizard.
    account("acct-a1@test.local", "阿一", "0");
    signIn("acct-a1@test.local");
    // Location and the GPS provider are switched on in the shadow manager so that the simulated
    // reading below is delivered to registered listeners.
    LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(lm).setLocationEnabled(true);
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    // A second start, now with a saved session; reach passes over any other screens started
    // meanwhile until MainActivity appears.
    WelcomeActivity welcome = launch(WelcomeActivity.class, null);
    reach(MainActivity.class);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(25.0330);
    fix.setLongitude(121.5654);
    fix.setTime(System.currentTimeMillis());
    shadowOf(lm).simulateLocation(fix);
    // The null check must come first because decodeDouble yields a boxed value that is null while
    // unset, and comparing it would unbox null and throw.
    waitUntil("the fix stored", () -> SpUtil.INSTANCE.decodeDouble("longitude") != null
        && SpUtil.INSTANCE.decodeDouble("longitude") > 121);
    assertEquals(25.0330, SpUtil.INSTANCE.decodeDouble("latitude"), 1e-6);
    // The view model holds latitude as text, so 25.0330 is expected as "25.033", the form
    // Double.toString gives.
    assertEquals("25.033", AppKt.getAppViewModel().locationLiveData().getValue().getLatitude());
    // Routing to the main screen finishes the welcome screen, and isFirst turns false once a
    // session is saved.
    assertTrue(welcome.isFinishing());
    assertFalse(CacheUtil.INSTANCE.isFirst());
  }

  @Test
  public void registerWithEmailCodeAndPassword() {
    // Granted up front so the welcome screen does not open the system prompt; the denied case is
    // covered in deniedLocationLeadsToAppSettingsThenStarts.
    grantStartPermissions();
    // follow fails unless the first screen started is RegiestActivity, which is where a start
    // without a session goes.
    RegiestActivity reg = follow(launch(WelcomeActivity.class, null), RegiestActivity.class);
    String email = "acct-a2@test.local";
    type(reg, R.id.edt_phone, email);
    TextView send = reg.findViewById(R.id.tv_verification_code);
    send.performClick();
    // The server keeps the last code sent to each e-mail, so the test reads it back instead of
    // receiving mail.
    waitUntil("the code mailed", () -> server.lastCode(email) != null);
    waitUntil("toast", () -> toasted("驗證碼已發送"));
    // After sending, the button stays disabled and shows a countdown whose text ends with the
    // fixed suffix checked next.
    assertFalse(send.isEnabled());
    assertTrue(send.getText().toString().endsWith("s後重新獲取"));
    type(reg, R.id.edt_verification_code, server.lastCode(email));
    type(reg, R.id.edt_password, "secret1");
    type(reg, R.id.edt_verify_password, "secret1");
    // Ticks the agreement box; without it registration only shows a hint, as
    // registerChecksFieldsAgreementAndCode shows.
    reg.findViewById(R.id.check).performClick();
    reg.findViewById(R.id.btn_register).performClick();
    UserActivity wizard = follow(reg, UserActivity.class);
    // Lets the wizard attach its first fragment before find looks for it.
    idle(100);
    assertNotNull(find(wizard.getSupportFragmentManager(), GenderFragment.class));
    assertTrue(server.userId(email) > 0);
    assertFalse(CacheUtil.INSTANCE.isToken().isEmpty());
    assertEquals(email, SpUtil.INSTANCE.decodeString("user_name"));
    // Polled rather than asserted once, since the online flag in the server record changes
    // asynchronously after registration.
    waitUntil("marked online", () -> server.userJson("" + server.userId(email)).contains("\"onLine\":1"));
    // The next start goes back to the unfinished profile.
    follow(launch(WelcomeActivity.class, null), UserActivity.class);
  }

  @Test
  public void logInAsUserKeepsTheSession() {
    account("acct-a3@test.local", "阿三", "1");
    // logIn returns whichever screen the log-in screen started, so the caller checks its type.
    Activity next = logIn("acct-a3@test.local", "secret1");
    assertTrue(next instanceof MainActivity);
    // The user status is "0" for a user; the agent test expects "1".
    assertEquals("0", CacheUtil.INSTANCE.isStatus());
    assertEquals("acct-a3@test.local", CacheUtil.INSTANCE.getUser().getEmail());
    assertFalse(CacheUtil.INSTANCE.isToken().isEmpty());
    assertEquals("secret1", SpUtil.INSTANCE.decodeString("password"));
    // A user's cache holds the server's agent IM id.
    assertEquals(server.agentImId(), CacheUtil.INSTANCE.isKefu());
  }

  @Test
  public void agentLogsInToAgentHomeAndOut() {
    Activity next = logIn("agent@standin.local", "agent123");
    assertTrue(next instanceof KFMainActivity);
    assertEquals("1", CacheUtil.INSTANCE.isStatus());
    // An agent session keeps no token, unlike a user one.
    assertEquals("", CacheUtil.INSTANCE.isToken());
    assertEquals(server.agentImId(), String.valueOf(CacheUtil.INSTANCE.getUcCustomer().getImId()));
    // A saved agent starts on the agent home.
    KFMainActivity kf = follow(launch(WelcomeActivity.class, null), KFMainActivity.class);
    // The agent home has its own bottom bar id, but tab still selects the shared me item.
    KFMeFragment me = tab(kf, R.id.mainBottom_kf, KFMeFragment.class);
    me.requireView().findViewById(R.id.tv_signout).performClick();
    confirm("確定登出賬號嗎？");
    // Log-out restarts at the welcome screen, which now routes to registration because the session
    // is gone.
    follow(reach(WelcomeActivity.class), RegiestActivity.class);
    assertEquals("0", CacheUtil.INSTANCE.isStatus());
    assertNull(CacheUtil.INSTANCE.getUcCustomer());
    assertTrue(toasted("登出成功"));
  }

  @Test
  public void forgotPasswordScreenOpens() {
    grantStartPermissions();
    RegiestActivity reg = follow(launch(WelcomeActivity.class, null), RegiestActivity.class);
    reg.findViewById(R.id.tv_tool_login).performClick();
    LoginActivity login = follow(reg, LoginActivity.class);
    login.findViewById(R.id.tv_forgot_password).performClick();
    ForgotPasswordActivity forgot = follow(login, ForgotPasswordActivity.class);
    assertTrue(forgot.findViewById(R.id.edt_phone).isShown());
    // The log-in screen is still alive under the forgot-password screen.
    assertFalse(login.isFinishing());
  }

  @Test
  public void legalPagesComeFromTheSite() throws Exception {
    grantStartPermissions();
    RegiestActivity reg = follow(launch(WelcomeActivity.class, null), RegiestActivity.class);
    reg.findViewById(R.id.privacy).performClick();
    // assertPage checks the title on screen and the URL loaded, then fetches that page from the
    // server and looks for the same title.
    assertPage(follow(reg, WebViewActivity.class), "隱私政策", "privacyAgreement");
    reg.findViewById(R.id.user).performClick();
    assertPage(follow(reg, WebViewActivity.class), "用戶協議", "customerService");
  }

  @Test
  public void profileWizardEndsOnMain() throws Exception {
    String email = "acct-a6@test.local";
    // The account has no profile, so log-in lands in the UserActivity wizard rather than the main
    // screen.
    bareAccount(email);
    UserActivity wizard = (UserActivity) logIn(email, "secret1");
    // gender
    GenderFragment g = find(wizard.getSupportFragmentManager(), GenderFragment.class);
    // Pressing next before choosing a gender is refused with a toast.
    g.requireView().findViewById(R.id.btn_next).performClick();
    assertTrue(toasted("請選擇性別"));
    g.requireView().findViewById(R.id.iv_miss).performClick();
    // The clock moves one second so the second tap on next gets past the 500 ms repeat-click
    // guard.
    org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    g.requireView().findViewById(R.id.btn_next).performClick();
    AvatarFragment a = waitFor(wizard, AvatarFragment.class);
    assertEquals("1", CacheUtil.INSTANCE.getUser().getGender());
    // avatar: the gallery through PictureSelector, whose result goes to the app's own listener
    a.requireView().findViewById(R.id.iv_select_avatar).performClick();
    idle(100);
    View gallery = shown(R.id.tv_photo);
    // Lets the clock pass PictureSelector's first-tap window before tapping the gallery entry.
    idle(1000); // PictureSelector ignores a first tap within 600 ms of the clock's start
    gallery.performClick();
    // reach only waits for the picker to be started and returns null for it; the result is handed
    // over by picked below.
    reach(com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class);
    // Writes a tiny image from inline Base64 bytes into the cache directory to serve as the picked
    // file.
    File png = new File(wizard.getCacheDir(), "face.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      out.write(Base64.getDecoder().decode(
          "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC"));
    }
    // picked calls the app's own result listener with this file, standing in for the user's choice
    // in the picker.
    picked(png);
    waitUntil("avatar uploaded", () -> toasted("頭像提交成功"));
    a.requireView().findViewById(R.id.btn_ok).performClick();
    UserFragment u = waitFor(wizard, UserFragment.class);
    // After upload the cached avatar points at the server's files path.
    assertTrue(CacheUtil.INSTANCE.getUser().getAvr().contains("/files/"));
    // basic info: nickname, birthday wheel, height and weight lists, profession wheels
    ((EditText) u.requireView().findViewById(R.id.edt_nickname)).setText("小六");
    u.requireView().findViewById(R.id.tv_birthday).performClick();
    idle(100);
    // Confirms the birthday wheel at its default, which is enough to fill the field.
    shown(R.id.tv_confirm).performClick();
    // Index 10 of the height list and index 5 of the weight list are chosen; any valid index fills
    // the fields.
    pickFromList(u, R.id.tv_height, 10);
    pickFromList(u, R.id.tv_weight, 5);
    u.requireView().findViewById(R.id.tv_profession).performClick();
    idle(300);
    shown(R.id.tv_confirm).performClick();
    idle(300);
    // The shown height is captured so it can be compared with what the wizard saves in the cache.
    String height = ((TextView) u.requireView().findViewById(R.id.tv_height)).getText().toString();
    assertFalse(height.isEmpty());
    u.requireView().findViewById(R.id.btn_next).performClick();
    MeetFriendFragment m = waitFor(wizard, MeetFriendFragment.class);
    assertEquals("小六", CacheUtil.INSTANCE.getUser().getNickName());
    assertEquals(height, CacheUtil.INSTANCE.getUser().getHeight());
    assertFalse(CacheUtil.INSTANCE.getUser().getBirthday().isEmpty());
    assertFalse(CacheUtil.INSTANCE.getUser().getProfessional().isEmpty());
    // dating declaration
    ((EditText) m.requireView().findViewById(R.id.edt_signature)).setText("想找人一起爬山");
    m.requireView().findViewById(R.id.btn_ok).performClick();
    // The success dialog must be confirmed before the wizard moves on to the main screen.
    confirm("完善信息成功");
    reach(MainActivity.class);
    // The declaration is checked on the server record, not just in the local cache.
    assertTrue(server.userJson("" + server.userId(email)).contains("想找人一起爬山"));
  }

  @Test
  public void changePasswordAsksForNewLogIn() {
    String email = "acct-a7@test.local";
    account(email, "阿七", "0");
    // settings opens the me tab and then the settings screen from the signed-in main screen.
    SetActivity set = settings(signIn(email));
    set.findViewById(R.id.ll_change_password).performClick();
    ChangePasswordActivity change = reach(ChangePasswordActivity.class);
    type(change, R.id.edt_phone, email);
    change.findViewById(R.id.tv_verification_code).performClick();
    waitUntil("the code mailed", () -> server.lastCode(email) != null);
    type(change, R.id.edt_verification_code, server.lastCode(email));
    type(change, R.id.edt_password, "newpass1");
    type(change, R.id.edt_reset_password, "newpass1");
    change.findViewById(R.id.btn_confirm).performClick();
    // A password change ends the session and returns to the welcome screen.
    confirm("密碼修改成功");
    follow(reach(WelcomeActivity.class), RegiestActivity.class);
    assertNull(CacheUtil.INSTANCE.getUser());
    // With the session cleared, the next start counts as first again.
    assertTrue(CacheUtil.INSTANCE.isFirst());
    // Checking both passwords through the API shows the change reached the server: 200 for the new
    // one, 500 for the old.
    assertEquals(200, login(email, "newpass1"));
    assertEquals(500, login(email, "secret1"));
  }

  @Test
  public void logOutFromMeTab() {
    // acc[0] is the token from registration, kept to compare with a later log-in.
    String[] acc = account("acct-a8@test.local", "阿八", "1");
    MainActivity main = signIn("acct-a8@test.local");
    MeFragment me = tab(main, R.id.mainBottom, MeFragment.class);
    me.requireView().findViewById(R.id.tv_signout).performClick();
    confirm("確定登出賬號嗎？");
    follow(reach(WelcomeActivity.class), RegiestActivity.class);
    assertTrue(toasted("登出成功"));
    assertNull(CacheUtil.INSTANCE.getUser());
    assertEquals("", CacheUtil.INSTANCE.isToken());
    // A fresh log-in through the API after log-out must hand out a token different from the
    // registration one.
    String token = api("/app/login", null, "{\"userName\":\"acct-a8@test.local\",\"password\":\"secret1\"}")
        .getAsJsonObject("data").get("token").getAsString();
    assertFalse(token.equals(acc[0]));
  }

  @Test
  public void deleteAccountAfterTickingTheAgreement() throws Exception {
    String email = "acct-a9@test.local";
    account(email, "阿九", "0");
    settings(signIn(email)).findViewById(R.id.ll_user_logout).performClick();
    UserLogoutActivity out = reach(UserLogoutActivity.class);
    View button = out.findViewById(R.id.btn_user_logout);
    // Deletion stays disabled until the agreement box is ticked.
    assertFalse(button.isEnabled());
    out.findViewById(R.id.tv_logout).performClick();
    assertPage(reach(WebViewActivity.class), "註銷協議", "cancelagree");
    out.findViewById(R.id.check).performClick();
    assertTrue(button.isEnabled());
    button.performClick();
    confirm("用戶註銷成功");
    follow(reach(WelcomeActivity.class), RegiestActivity.class);
    // userId returns 0 when the server has no account for the e-mail.
    assertEquals(0, server.userId(email));
    assertNull(CacheUtil.INSTANCE.getUser());
  }

  @Test
  public void settingsLeadToPasswordAndDeletion() {
    account("acct-a10@test.local", "阿十", "1");
    SetActivity set = settings(signIn("acct-a10@test.local"));
    // The settings screen is recognised by its title among the visible texts.
    assertTrue(visibleTexts(set).contains("賬戶設定"));
    set.findViewById(R.id.ll_change_password).performClick();
    reach(ChangePasswordActivity.class);
    // The settings screen also has its own deletion button leading to the same screen as the list
    // item.
    set.findViewById(R.id.btn_user_logout).performClick();
    reach(UserLogoutActivity.class);
  }

  @Test
  public void aboutShowsVersionAndPages() throws Exception {
    account("acct-j1@test.local", "阿J", "0");
    MeFragment me = tab(signIn("acct-j1@test.local"), R.id.mainBottom, MeFragment.class);
    me.requireView().findViewById(R.id.tv_about).performClick();
    AboutActivity about = reach(AboutActivity.class);
    assertTrue(visibleTexts(about).contains("關於我們"));
    // The version line is compared as the exact text shown.
    assertEquals("依戀 v1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    about.findViewById(R.id.tv_user_behavior_specifications).performClick();
    assertPage(reach(WebViewActivity.class), "文明公約", "civilization");
  }

  // ---------------------------------------------------------------- rules and errors

  @Test
  public void deniedLocationLeadsToAppSettingsThenStarts() {
    // No permissions are granted, so the welcome screen asks for fine location first.
    WelcomeActivity welcome = launch(WelcomeActivity.class, null);
    assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION,
        shadowOf(welcome).getLastRequestedPermission().requestedPermissions[0]);
    // only the system's prompt opened, no screen yet
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    // Delivers a denial for fine location straight to the activity's result callback.
    welcome.onRequestPermissionsResult(1024, new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION},
        new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
    // The denial opens a dialog with the resource text; confirming it should open the app's system
    // settings.
    confirm(welcome.getString(R.string.sftcyy_quanxian));
    // The first intent started for a result may be a different one, so one more is read before the
    // action is checked.
    Intent settings = shadowOf(welcome).getNextStartedActivityForResult().intent;
    if (!android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) {
      settings = shadowOf(welcome).getNextStartedActivityForResult().intent;
    }
    assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    // The data URI names this package, so the settings page opened is this app's.
    assertEquals("package:" + welcome.getPackageName(), settings.getDataString());
    // Coming back cancelled from settings still lets the start go on to the registration screen.
    shadowOf(welcome).receiveResult(settings, Activity.RESULT_CANCELED, null);
    follow(welcome, RegiestActivity.class);
  }

  @Test
  public void registerChecksFieldsAgreementAndCode() {
    grantStartPermissions();
    RegiestActivity reg = follow(launch(WelcomeActivity.class, null), RegiestActivity.class);
    String email = "acct-bad@test.local";
    // With no e-mail the code request is refused with a toast and the button stays enabled, with
    // no countdown.
    reg.findViewById(R.id.tv_verification_code).performClick();
    assertTrue(toasted("請輸入郵箱"));
    assertTrue(reg.findViewById(R.id.tv_verification_code).isEnabled());
    type(reg, R.id.edt_phone, email);
    // "12345" has five characters, one short of the six-character minimum.
    type(reg, R.id.edt_password, "12345");
    register(reg);
    assertTrue(toasted("密碼不能少於6位"));
    type(reg, R.id.edt_password, "secret1");
    type(reg, R.id.edt_verify_password, "secret2");
    register(reg);
    assertTrue(toasted("兩次輸入的密碼不一致"));
    type(reg, R.id.edt_verify_password, "secret1");
    // All fields are filled, but with the agreement unticked only the hint appears and nothing is
    // sent.
    type(reg, R.id.edt_verification_code, "000000");
    register(reg);
    assertTrue(reg.findViewById(R.id.tv_hint).isShown());
    reg.findViewById(R.id.check).performClick();
    assertFalse(reg.findViewById(R.id.tv_hint).isShown());
    // A code is sent through the API so the server holds one for this e-mail; the typed code is
    // then chosen to differ from it, 111111 if the sent code is 000000.
    api("/app/sendCode", null, "{\"email\":\"" + email + "\"}");
    String wrong = server.lastCode(email).equals("000000") ? "111111" : "000000";
    type(reg, R.id.edt_verification_code, wrong);
    register(reg);
    waitUntil("the refusal", () -> dialogShows("驗證碼錯誤"));
    // A refused code leaves no account on the server and starts no screen.
    assertEquals(0, server.userId(email));
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  @Test
  public void logInRefusesWrongPasswordAndUnknownAccount() {
    account("acct-pw@test.local", "密碼", "0");
    // logInScreen leaves the agreement box as it is and returns the log-in screen itself, so the
    // refusals can be read there.
    Activity login = logInScreen("acct-pw@test.local", "wrong12");
    waitUntil("the refusal", () -> dialogShows("密碼錯誤"));
    type(login, R.id.edt_phone, "acct-none@test.local");
    // clickAgain moves the clock past the repeat-click guard, or the second tap would be ignored.
    clickAgain(login, R.id.btn_login);
    waitUntil("the refusal", () -> dialogShows("帳號不存在"));
    // "123" is too short, so the refusal dialog is already showing and no waiting is needed.
    type(login, R.id.edt_password, "123");
    clickAgain(login, R.id.btn_login);
    assertTrue(dialogShows("密碼不能少於6位"));
    assertNull(CacheUtil.INSTANCE.getUser());
  }

  @Test
  public void wizardOpensAtFirstMissingStepAndRefusesEmptyDeclaration() {
    String email = "acct-steps@test.local";
    // The profile is complete except for the declaration, so the wizard should open at its last
    // step.
    String token = bareAccount(email);
    api("/ucenter/updateUserInfo", token, "{\"gender\":\"0\",\"avr\":\"http://127.0.0.1:8112/static/a.png\","
        + "\"nickName\":\"步驟\",\"birthday\":\"1990-01-05\",\"height\":\"170cm\",\"weight\":\"60kg\",\"professional\":\"客服\"}");
    UserActivity wizard = (UserActivity) logIn(email, "secret1");
    idle(100);
    MeetFriendFragment m = find(wizard.getSupportFragmentManager(), MeetFriendFragment.class);
    // find skips fragments without a view, so a gender step that was never shown is not found.
    assertNull(find(wizard.getSupportFragmentManager(), GenderFragment.class));
    m.requireView().findViewById(R.id.btn_ok).performClick();
    assertTrue(dialogShows("請填寫交友宣言"));
    ((EditText) m.requireView().findViewById(R.id.edt_signature)).setText(new String(new char[201]).replace('\0', '長'));
    org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    m.requireView().findViewById(R.id.btn_ok).performClick();
    // The over-long text is refused with the resource message and never saved, as the server check
    // below shows.
    assertTrue(dialogShows(wizard.getString(R.string.base_no_out_of_range)));
    assertFalse(server.userJson("" + server.userId(email)).contains("長長"));
  }

  @Test
  public void wizardAsksForBasicInfoWhileAnyIsMissing() {
    String email = "acct-basic@test.local";
    String token = bareAccount(email);
    // Only gender, avatar and nickname are set, so the basic-info step is still due.
    api("/ucenter/updateUserInfo", token, "{\"gender\":\"1\",\"avr\":\"http://127.0.0.1:8112/static/a.png\",\"nickName\":\"只有名\"}");
    UserActivity wizard = (UserActivity) logIn(email, "secret1");
    idle(100);
    assertNotNull(find(wizard.getSupportFragmentManager(), UserFragment.class));
    assertNull(find(wizard.getSupportFragmentManager(), MeetFriendFragment.class));
  }

  // ---------------------------------------------------------------- helpers

  private static Context app() {
    return RuntimeEnvironment.getApplication();
  }

  /**
   * Sets text directly, without key events, which is enough for screens that read the field on
   * click.
   */
  private static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  private static void register(RegiestActivity reg) {
    clickAgain(reg, R.id.btn_register);
  }

  /** A later click on the same view: past clickNoRepeat's 500 ms. */
  private static void clickAgain(Activity a, int id) {
    // One second of test clock, twice the 500 ms guard, then the looper runs what the click
    // posted.
    org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    a.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Registers through the API without any profile and returns the token; the password is the same
   * one account uses.
   */
  private static String bareAccount(String email) {
    api("/app/sendCode", null, "{\"email\":\"" + email + "\"}");
    return api("/app/registerNew", null, "{\"userName\":\"" + email + "\",\"password\":\"secret1\",\"code\":\""
        + server.lastCode(email) + "\",\"referre\":\"\"}").getAsJsonObject("data").get("token").getAsString();
  }

  /**
   * Returns only the envelope's code, so callers can tell an accepted log-in from a refused one.
   */
  private static int login(String email, String password) {
    return api("/app/login", null, "{\"userName\":\"" + email + "\",\"password\":\"" + password + "\"}")
        .get("code").getAsInt();
  }

  /** The log-in screen, filled and sent, reached from the start. */
  private static Activity logInScreen(String email, String password) {
    // Like logIn but without ticking the agreement, and it stops after pressing log-in.
    grantStartPermissions();
    RegiestActivity reg = follow(launch(WelcomeActivity.class, null), RegiestActivity.class);
    reg.findViewById(R.id.tv_tool_login).performClick();
    LoginActivity login = follow(reg, LoginActivity.class);
    type(login, R.id.edt_phone, email);
    type(login, R.id.edt_password, password);
    login.findViewById(R.id.btn_login).performClick();
    return login;
  }

  /** Waits for the next started activity of this type (others started meanwhile, e.g. the guide, are passed over). */
  @SuppressWarnings("unchecked")
  private static <T extends Activity> T reach(Class<T> type) {
    // A one-element array carries the matching intent out of the lambda, which cannot assign a
    // local.
    final Intent[] hit = new Intent[1];
    waitUntil(type.getSimpleName() + " started", () -> {
      Intent i;
      // Drains the started-activity queue; intents that do not match are dropped for good, so a
      // later follow will not see them.
      while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
        if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
          hit[0] = i;
          return true;
        }
      }
      return false;
    });
    // PictureSelector's screens are not brought up; the test answers them through picked instead.
    if (type.getName().startsWith("com.luck.")) return null;
    return launch(type, hit[0]);
  }

  /**
   * Depth-first over each manager and its child managers, returning the first fragment of the type
   * that already has a view, or null.
   */
  private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f) && f.getView() != null) return type.cast(f);
      T in = find(f.getChildFragmentManager(), type);
      if (in != null) return in;
    }
    return null;
  }

  private static <T extends Fragment> T waitFor(FragmentActivity a, Class<T> type) {
    // Waits until the fragment exists with a view, then looks it up again to return it.
    waitUntil(type.getSimpleName(), () -> find(a.getSupportFragmentManager(), type) != null);
    return find(a.getSupportFragmentManager(), type);
  }

  /** Opens the bottom bar's "me" tab and lets its lazy load run. */
  private static <T extends Fragment> T tab(FragmentActivity main, int bar, Class<T> type) {
    // Idles before and after the switch so the bar is laid out and the tab's lazy load can run.
    idle(500);
    ((BottomNavigationView) main.findViewById(bar)).setSelectedItemId(R.id.menu_me);
    idle(500);
    return waitFor(main, type);
  }

  private static SetActivity settings(MainActivity main) {
    tab(main, R.id.mainBottom, MeFragment.class).requireView().findViewById(R.id.tv_set).performClick();
    return reach(SetActivity.class);
  }

  private static void assertPage(WebViewActivity web, String title, String page) throws Exception {
    assertTrue(visibleTexts(web).contains(title));
    String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    // The expected URL is the server's API URL plus p/, the page name and .html; for
    // "civilization" it ends in p/civilization.html.
    assertEquals(server.apiUrl() + "p/" + page + ".html", url);
    // Fetches the same URL over HTTP to check that the server serves a page headed by the same
    // title.
    try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
      assertTrue(r.body().string().contains("<h1>" + title + "</h1>"));
    }
  }

  private static void pickFromList(Fragment f, int field, int position) {
    f.requireView().findViewById(field).performClick();
    idle(300);
    ((StringScrollPicker) shown(R.id.ssp_list)).setSelectedPosition(position);
    shown(R.id.tv_confirm).performClick();
    idle(500);
  }

  private static boolean dialogShows(String text) {
    // Only the most recent dialog is checked, and only while it is showing; older ones beneath it
    // are ignored.
    Dialog d = ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(text);
  }

  /** Presses the positive button of the message dialog showing this text. */
  private static void confirm(String text) {
    waitUntil("dialog " + text, () -> dialogShows(text));
    // Only works for MaterialDialog; the cast throws on any other dialog type.
    DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
    // Runs what the button posted before the caller goes on.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The newest shown view with this id in any window (activity, dialog, popup). */
  @SuppressWarnings("unchecked")
  private static View shown(int id) {
    try {
      // The window manager's private list of root views holds every window, including dialogs and
      // popups, which no activity lookup reaches.
      Class<?> g = Class.forName("android.view.WindowManagerGlobal");
      Object global = g.getMethod("getInstance").invoke(null);
      Field f = g.getDeclaredField("mViews");
      f.setAccessible(true);
      // Copied before iterating so that windows added or removed meanwhile do not disturb the
      // loop.
      List<View> roots = new ArrayList<>((List<View>) f.get(global));
      // Walks from the newest root back, so a popup opened last is searched before the screen
      // under it.
      for (int i = roots.size() - 1; i >= 0; i--) {
        View hit = lastWithId(roots.get(i), id);
        if (hit != null) return hit;
      }
    } catch (ReflectiveOperationException e) {
      // Reflection failures are turned into test failures.
      throw new AssertionError(e);
    }
    // Names the missing id by its resource entry name.
    throw new AssertionError("no shown view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
  }

  private static View lastWithId(View v, int id) {
    // Views that are not visible, and everything under them, are skipped.
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof ViewGroup) {
      // Children are searched from last to first, so the last visible match in drawing order wins.
      for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
        View hit = lastWithId(((ViewGroup) v).getChildAt(i), id);
        if (hit != null) return hit;
      }
    }
    // A group is returned itself only when none of its children matched.
    return v.getId() == id ? v : null;
  }
}
