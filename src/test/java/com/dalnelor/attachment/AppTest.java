package com.dalnelor.attachment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dalnelor.standin.StandInServer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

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

  /** Runs the main looper until the condition holds (network replies arrive on other threads). */
  protected static void waitUntil(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15000;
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
