/*
 * Checks a fresh start: with fine location granted and no signed-in user, WelcomeActivity must
 * lead to RegiestActivity with a phone field and a visible register button.
 */
package com.dalnelor.attachment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import com.dalnelor.attachment.ui.activity.RegiestActivity;
import com.dalnelor.attachment.ui.activity.WelcomeActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The program starts; with no saved user the start routes to the registration form. */
public class StartTest extends AppTest {
  @Test
  public void freshInstallOpensRegistrationForm() {
    Application app = RuntimeEnvironment.getApplication();
    // The permission is granted before launch, so the start does not stop at a permission request.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    WelcomeActivity welcome = launch(WelcomeActivity.class, null);
    RegiestActivity register = follow(welcome, RegiestActivity.class);
    assertNotNull(register.findViewById(R.id.edt_phone));
    assertNotNull(register.findViewById(R.id.btn_register));
    // isShown also needs every parent to be visible, so it proves more than the view existing.
    assertTrue(register.findViewById(R.id.btn_register).isShown());
  }
}
