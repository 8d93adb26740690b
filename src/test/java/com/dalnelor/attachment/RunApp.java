/*
 * Runs the Screen test from a plain main method through JUnitCore, prints the trace of each
 * failure, and exits with 0 on success or 1 otherwise. Screen grants fine location, launches
 * WelcomeActivity, and then keeps launching whatever activity the current screen started, until
 * waitUntil gives up with no new start. The last screen reached has its class name and visible
 * texts printed.
 */
package com.dalnelor.attachment;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import com.dalnelor.attachment.ui.activity.WelcomeActivity;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program: the stand-in server, then the app under Robolectric from WelcomeActivity,
 * following each screen it opens; prints the screen it reaches, its activity and visible texts.
 */
public class RunApp {
  public static void main(String[] args) {
    Result r = JUnitCore.runClasses(Screen.class);
    r.getFailures().forEach(f -> System.out.println("failed: " + f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  public static class Screen extends AppTest {
    @Test
    public void show() {
      // Granted before the first launch, so the permission is already in place when
      // WelcomeActivity starts.
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
      Activity current = launch(WelcomeActivity.class, null);
      while (true) {
        Activity shown = current;
        // A one-element array lets the lambda hand back the intent it pulled, since a lambda
        // cannot assign a local variable.
        final Intent[] next = new Intent[1];
        try {
          // An AssertionError from waitUntil means no further activity was started, and it ends
          // the walk instead of failing the test.
          waitUntil("next screen", () -> (next[0] = shadowOf(shown.getApplication()).getNextStartedActivity()) != null);
        } catch (AssertionError noMore) {
          break;
        }
        try {
          @SuppressWarnings("unchecked")
          Class<Activity> type = (Class<Activity>) Class.forName(next[0].getComponent().getClassName());
          // The intent is passed to launch, so the new screen gets the extras its caller put on
          // it.
          current = launch(type, next[0]);
        } catch (ClassNotFoundException e) {
          throw new AssertionError(e);
        }
      }
      System.out.println("screen: " + current.getClass().getName());
      for (String t : visibleTexts(current)) System.out.println("  " + t);
    }
  }
}
