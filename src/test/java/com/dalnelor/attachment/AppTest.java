package com.dalnelor.attachment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dalnelor.attachment.ui.activity.LoginActivity;
import com.dalnelor.attachment.ui.activity.MainActivity;
import com.dalnelor.attachment.ui.activity.RegiestActivity;
import com.dalnelor.attachment.ui.activity.WelcomeActivity;
import com.dalnelor.standin.StandInServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import android.Manifest;
import android.widget.EditText;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Base of the app's tests: the stand-in server on 127.0.0.1, the app pointed at it, helpers to follow screens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
  protected static StandInServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    System.setProperty("attachment.host", "127.0.0.1");
    if (server == null) {
      server = new StandInServer();
      server.start();
    }
  }

  private static final OkHttpClient HTTP = new OkHttpClient();

  /** Calls the stand-in's API as another device would; returns the envelope. */
  protected static JsonObject api(String path, String token, String json) {
    Request r = new Request.Builder().url("http://127.0.0.1:8112" + path).header("token", token == null ? "" : token)
        .post(RequestBody.create(json, MediaType.get("application/json"))).build();
    try (Response resp = HTTP.newCall(r).execute()) {
      return JsonParser.parseString(resp.body().string()).getAsJsonObject();
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Registers an account on the stand-in as another device would, with a complete profile and a
   * location; returns {token, userId}. The password is "secret1".
   */
  protected static String[] account(String email, String nick, String gender) {
    api("/app/sendCode", null, "{\"email\":\"" + email + "\"}");
    JsonObject d = api("/app/registerNew", null, "{\"userName\":\"" + email + "\",\"password\":\"secret1\",\"code\":\""
        + server.lastCode(email) + "\",\"referre\":\"\"}").getAsJsonObject("data");
    String token = d.get("token").getAsString();
    api("/ucenter/updateUserInfo", token, "{\"nickName\":\"" + nick + "\",\"gender\":\"" + gender
        + "\",\"birthday\":\"1995-03-21\",\"height\":\"170cm\",\"weight\":\"60kg\",\"professional\":\"客服\","
        + "\"declarationDating\":\"找朋友\",\"avr\":\"http://127.0.0.1:8112/static/a.png\"}");
    api("/ucenter/getLongitudeLatitude", token, "{\"latitude\":25.03,\"longitude\":121.56}");
    return new String[] {token, d.getAsJsonObject("ucenter").get("userId").getAsString()};
  }

  /** Grants what the start asks for: location and notifications. */
  protected static void grantStartPermissions() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
  }

  /** From the program's start: the registration screen's log-in link, then e-mail and password. */
  protected static Activity logIn(String email, String password) {
    grantStartPermissions();
    WelcomeActivity welcome = launch(WelcomeActivity.class, null);
    // A fresh install routes to the registration screen; a start still in flight from an earlier
    // test's background work is not this test's and is passed over.
    final Intent[] next = new Intent[1];
    waitUntil("the registration screen started", () -> {
      next[0] = shadowOf(welcome.getApplication()).getNextStartedActivity();
      return next[0] != null && RegiestActivity.class.getName().equals(next[0].getComponent().getClassName());
    });
    RegiestActivity register = launch(RegiestActivity.class, next[0]);
    register.findViewById(R.id.tv_tool_login).performClick();
    LoginActivity login = follow(register, LoginActivity.class);
    ((EditText) login.findViewById(R.id.edt_phone)).setText(email);
    ((EditText) login.findViewById(R.id.edt_password)).setText(password);
    login.findViewById(R.id.check).performClick();
    login.findViewById(R.id.btn_login).performClick();
    return follow(login, Activity.class);
  }

  /** Logs a complete account in from the start and returns the main screen. */
  protected static MainActivity signIn(String email) {
    return (MainActivity) logIn(email, "secret1");
  }

  /**
   * Robolectric gives each test a new Application but keeps the classes loaded, so what a new process
   * would start fresh is set fresh here: the app-wide view model the code keeps in a lazy value is
   * read again from the (new) cache as its init does, and PictureSelector's double-tap guard forgets
   * the previous test's clock.
   */
  @Before
  public void freshProcessState() throws Exception {
    com.dalnelor.attachment.app.event.AppViewModel vm = com.dalnelor.attachment.app.AppKt.getAppViewModel();
    com.dalnelor.attachment.util.CacheUtil cache = com.dalnelor.attachment.util.CacheUtil.INSTANCE;
    vm.userInfoLiveData().setValue(cache.getUser());
    vm.getUcCustomer().setValue(cache.getUcCustomer());
    vm.getUserStatus().setValue(cache.isStatus());
    vm.getKefuid().setValue(cache.isKefu());
    vm.getKefuconversationid().setValue(cache.isKefuconversationid());
    vm.locationLiveData().setValue(null);
    vm.getTjjzBean().setValue(null);
    java.lang.reflect.Field f = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
    f.setAccessible(true);
    f.setLong(null, 0L);
    // The process-wide buses outlive Robolectric's reset of the application, so screens of an earlier
    // test would still take this test's pushed frames and events.
    java.lang.reflect.Field d = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
    d.setAccessible(true);
    d.set(null, null);
    java.lang.reflect.Field bus = com.dalnelor.attachment.livedatas.LiveDataBus.class.getDeclaredField("bus");
    bus.setAccessible(true);
    ((java.util.Map<?, ?>) bus.get(com.dalnelor.attachment.livedatas.LiveDataBus.get())).clear();
    // The app counts started activities in a companion object; a new process has none, and is in the foreground.
    java.lang.reflect.Field started = com.dalnelor.attachment.dialog.UserActivityLifecycleCallbacks.class.getDeclaredField("activityStartCount");
    started.setAccessible(true);
    started.setInt(com.dalnelor.attachment.app.App.instance.getLifecycleCallbacks(), 0);
    Constants.isout_status = false;
    // A fresh install: the per-user databases of an earlier test (user ids restart with each stand-in) are gone.
    java.lang.reflect.Field db = com.dalnelor.attachment.db.NewDemoDbHelper.class.getDeclaredField("instance");
    db.setAccessible(true);
    com.dalnelor.attachment.db.NewDemoDbHelper old = (com.dalnelor.attachment.db.NewDemoDbHelper) db.get(null);
    if (old != null) {
      java.lang.reflect.Field c = com.dalnelor.attachment.db.NewDemoDbHelper.class.getDeclaredField("mContext");
      c.setAccessible(true);
      java.io.File dir = ((android.content.Context) c.get(old)).getDatabasePath("x").getParentFile();
      old.newCloseDb();
      java.io.File[] files = dir.listFiles((parent, n) -> n.startsWith("attachment_"));
      if (files != null) for (java.io.File file : files) file.delete();
      db.set(null, null);
    }
  }

  /** The process ends with the test: its websocket service stops (it would log in again as the next test's user). */
  @org.junit.After
  public void endProcess() {
    com.dalnelor.attachment.app.App app = com.dalnelor.attachment.app.App.instance;
    com.dalnelor.attachment.websocket.JWebSocketClientService s = app == null ? null : app.getWebSocketService();
    if (s != null) s.onDestroy();
    // So does an agent's home: its heartbeat channel would beat as the next test's user.
    for (androidx.test.runner.lifecycle.Stage st : androidx.test.runner.lifecycle.Stage.values()) {
      if (st == androidx.test.runner.lifecycle.Stage.DESTROYED) continue;
      for (Activity a : new ArrayList<>(androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(st)))
        if (a instanceof com.dalnelor.attachment.kf.activity.KFMainActivity)
          androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
    }
    // Replies still on their way finish here, before the next test's fresh start.
    shadowOf(Looper.getMainLooper()).idle();
    try { Thread.sleep(500); } catch (InterruptedException e) { throw new RuntimeException(e); }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Each test class gets a fresh stand-in, so accounts made by one class don't meet another's. */
  @AfterClass
  public static void stopServer() {
    if (server != null) {
      server.stop();
      server = null;
    }
  }

  /** Runs the main looper until the condition holds (network replies arrive on other threads). */
  protected static void waitUntil(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 30000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
      shadowOf(Looper.getMainLooper()).idle();
      try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
    ActivityController<T> c = Robolectric.buildActivity(type, intent);
    c.setup();
    shadowOf(Looper.getMainLooper()).idle();
    return c.get();
  }

  /** Waits for `from` to start an activity and brings that activity up. */
  @SuppressWarnings("unchecked")
  protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
    final Intent[] next = new Intent[1];
    waitUntil("an activity started from " + from.getClass().getSimpleName(),
        () -> (next[0] = shadowOf(from.getApplication()).getNextStartedActivity()) != null);
    try {
      Class<?> type = Class.forName(next[0].getComponent().getClassName());
      if (!expected.isAssignableFrom(type)) {
        throw new AssertionError("expected " + expected.getSimpleName() + " but " + type.getSimpleName() + " started");
      }
      return (T) launch((Class<T>) type, next[0]);
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** The texts a person sees on the activity's screen, in view order. */
  protected static List<String> visibleTexts(Activity activity) {
    List<String> out = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), out);
    return out;
  }

  /** The texts shown under a view (a dialog's, a toast's, a row's), in view order. */
  protected static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    collect(v, out);
    return out;
  }

  /** Whether a toast showed this text (ToastUtils shows its text in a view of its own). */
  protected static boolean toasted(String text) {
    shadowOf(Looper.getMainLooper()).idle();
    if (ShadowToast.showedToast(text)) return true;
    for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
      if (t.getView() != null && texts(t.getView()).contains(text)) return true;
    }
    return false;
  }

  /** The text of the latest toast (ToastUtils shows its text in a view of its own). */
  protected static String latestToast() {
    shadowOf(Looper.getMainLooper()).idle();
    List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    if (shown.isEmpty()) return null;
    String s = ShadowToast.getTextOfLatestToast();
    if (s != null && !s.isEmpty()) return s;
    List<String> t = texts(shown.get(shown.size() - 1).getView());
    return t.isEmpty() ? null : t.get(0);
  }

  /** The first fragment of that type anywhere under the activity, nested ones included. */
  @SuppressWarnings("unchecked")
  protected static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
    List<Fragment> todo = new ArrayList<>(a.getSupportFragmentManager().getFragments());
    while (!todo.isEmpty()) {
      Fragment f = todo.remove(0);
      if (type.isInstance(f)) return (T) f;
      todo.addAll(f.getChildFragmentManager().getFragments());
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  /** PictureSelector's answer to the app's own result listener (the picker is the device's part): these files, picked. */
  protected static void picked(java.io.File... files) {
    ArrayList<com.luck.picture.lib.entity.LocalMedia> result = new ArrayList<>();
    for (java.io.File f : files) {
      com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
      m.setPath(f.getPath());
      m.setRealPath(f.getPath());
      m.setCutPath(f.getPath());
      m.setCompressPath(f.getPath());
      m.setCompressed(true);
      m.setMimeType("image/png");
      result.add(m);
    }
    com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
  }

  /** Runs the main looper for that many milliseconds of the test clock. */
  protected static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
  }

  private static void collect(View v, List<String> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.length() > 0) out.add(t.toString());
      CharSequence h = ((TextView) v).getHint();
      if ((t == null || t.length() == 0) && h != null) out.add("[" + h + "]");
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
  }
}
