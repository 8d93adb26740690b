package com.dalnelor.attachment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.dalnelor.attachment.ui.activity.MainActivity;
import com.dalnelor.attachment.ui.fragment.HomeFragment;
import com.dalnelor.attachment.ui.fragment.home.NearbyFragment;
import com.dalnelor.attachment.ui.fragment.home.OnlineFragment;
import java.time.Duration;
import org.junit.Test;

/** B1–B8: the Home tab. */
public class HomeTabTest extends AppTest {

  static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
      T in = find(f.getChildFragmentManager(), type);
      if (in != null) return in;
    }
    return null;
  }

  static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  @Test
  public void probe() {
    account("b1@home.test", "小明", "0");
    account("b2@home.test", "小美", "1");
    account("me@home.test", "觀眾", "1");
    MainActivity main = signIn("me@home.test");
    idle(500);
    HomeFragment home = find(main.getSupportFragmentManager(), HomeFragment.class);
    System.out.println("PROBE home=" + home);
    NearbyFragment near = find(main.getSupportFragmentManager(), NearbyFragment.class);
    OnlineFragment online = find(main.getSupportFragmentManager(), OnlineFragment.class);
    System.out.println("PROBE near=" + near + " online=" + online);
    for (int i = 0; i < 20; i++) { idle(200); try { Thread.sleep(100); } catch (Exception e) {} }
    System.out.println("PROBE texts=" + visibleTexts(main));
    Intent n;
    while ((n = shadowOf(main.getApplication()).getNextStartedActivity()) != null) System.out.println("PROBE started " + n);
    System.out.println("PROBE near items=" + (near == null ? -1 : near.mAdapter.getData().size()));
    System.out.println("PROBE tjjz=" + Constants.Companion.getTjjz_switch_status());
  }
}
