package com.dalnelor.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.dalnelor.attachment.ui.activity.MainActivity;
import com.dalnelor.attachment.ui.fragment.home.RecommendedFragment;
import java.time.Duration;
import org.junit.Test;

/** D1–D11: the Posts tab, from the program's start against the stand-in. */
public class PostsTest extends AppTest {

  @Test
  public void d1RecommendedFeedShowsOthersPostsAndHotTopics() {
    String[] bob = account("d1bob@x.tw", "阿博", "0");
    api("/ucDynamic/add", bob[0], "{\"topic\":\"爬山\",\"context\":\"週末去爬山\",\"dynImgIds\":\"\"}");
    account("d1me@x.tw", "小美", "1");
    MainActivity main = signIn("d1me@x.tw");
    openPostsTab(main);
    RecommendedFragment rec = fragment(main, RecommendedFragment.class);
    waitUntil("feed", () -> rec.mAdapter.getData().size() > 0);
    idle(1);
    System.out.println("TEXTS " + visibleTexts(main));
    assertTrue(visibleTexts(main).contains("週末去爬山"));
  }

  // ---------------- helpers ----------------
  private static void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  private static void openPostsTab(MainActivity main) {
    idle(1);
    main.findViewById(R.id.menu_project).performClick();
    idle(1);
  }

  /** The first fragment of that type anywhere under the activity. */
  private static <T> T fragment(FragmentActivity a, Class<T> type) {
    T f = find(a.getSupportFragmentManager(), type);
    if (f == null) throw new AssertionError("no " + type.getSimpleName());
    return f;
  }

  @SuppressWarnings("unchecked")
  private static <T> T find(FragmentManager fm, Class<T> type) {
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f)) return (T) f;
      T in = find(f.getChildFragmentManager(), type);
      if (in != null) return in;
    }
    return null;
  }
}
