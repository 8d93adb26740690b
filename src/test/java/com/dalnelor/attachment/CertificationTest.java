/*
 * Drives real-person (selfie) and phone certification from the Me tab under Robolectric, checking
 * both the screens and the user record the server holds afterwards. Each test creates an account,
 * signs in, opens the Me tab and walks the certification screens. Between steps it pumps the main
 * looper with idle so that posted work and replies land. Selfie tests go through takeSelfie, which
 * starts the camera flow and hands a small PNG from the cache directory to the app. Phone tests go
 * through openPhoneCertification and read the sent code back from the server by the full
 * international number. The helpers text, user and dialogShows read state back for the assertions.
 */
package com.dalnelor.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelor.attachment.ui.activity.AreaActivity;
import com.dalnelor.attachment.ui.activity.CertificationActivity;
import com.dalnelor.attachment.ui.activity.MainActivity;
import com.dalnelor.attachment.ui.activity.ReviewProgressActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Real-person and phone certification from the Me tab, against the stand-in. */
public class CertificationTest extends AppTest {

  @Test
  public void selfieIsUploadedAndSubmittedForReview() throws Exception {
    // The second element of the returned array is the user id that the server's records are read
    // by, as user(me[1]) below shows.
    String[] me = account("h1@x.tw", "阿真", "1");
    MainActivity main = signIn("h1@x.tw");
    openMeTab(main);
    // Before any certification the real-person entry reads 去認證. After submission it is expected to
    // read 審核中 and be disabled, and after approval 已認證.
    assertEquals("去認證", text(main, R.id.tv_zr_go_rz));
    ReviewProgressActivity review = takeSelfie(main);
    assertTrue(toasted("圖像上傳成功"));
    JsonObject u = user(me[1]);
    // realCerti on the server record is already "1" as soon as the selfie is submitted, while the
    // review itself is still open.
    assertEquals("1", u.get("realCerti").getAsString());
    assertTrue(visibleTexts(review).contains("審核進度"));
    // Finishing the progress screen returns to MainActivity. The Me tab is refreshed
    // asynchronously, so the label is polled rather than read once.
    review.finish();
    idle(1);
    waitUntil("the Me tab refreshed", () -> "審核中".equals(text(main, R.id.tv_zr_go_rz)));
    assertFalse(main.findViewById(R.id.tv_zr_go_rz).isEnabled());
  }

  @Test
  public void reviewStaysPendingUntilTheStandInApproves() throws Exception {
    String[] me = account("h2@x.tw", "阿審", "0");
    MainActivity main = signIn("h2@x.tw");
    openMeTab(main);
    ReviewProgressActivity review = takeSelfie(main);
    // The status text is filled from the server after the screen opens, so waiting for it to be
    // non-empty means the checkbox below reflects a loaded status.
    waitUntil("the review status", () -> !text(review, R.id.tv_checking).isEmpty());
    assertFalse(((CheckBox) review.findViewById(R.id.chb_check_end)).isChecked());
    // Opened again later: still under review.
    ReviewProgressActivity again = launch(ReviewProgressActivity.class, review.getIntent());
    waitUntil("the review status", () -> !text(again, R.id.tv_checking).isEmpty());
    assertFalse(((CheckBox) again.findViewById(R.id.chb_check_end)).isChecked());
    // Approval happens on the server only, and screens already open are not told. A fresh launch
    // with the same intent is how the new state is seen.
    server.approveCertification(me[1]);
    ReviewProgressActivity approved = launch(ReviewProgressActivity.class, review.getIntent());
    waitUntil("the approval", () -> ((CheckBox) approved.findViewById(R.id.chb_check_end)).isChecked());
    // The app started again later: the Me tab shows the certification done.
    MainActivity later = follow(launch(com.dalnelor.attachment.ui.activity.WelcomeActivity.class, null), MainActivity.class);
    // The new session starts from WelcomeActivity, so 已認證 has to come from what that session
    // loads.
    openMeTab(later);
    waitUntil("the Me tab refreshed", () -> "已認證".equals(text(later, R.id.tv_zr_go_rz)));
  }

  @Test
  public void phoneCertificationWithACountryCode() {
    String[] me = account("h3@x.tw", "阿機", "1");
    MainActivity main = signIn("h3@x.tw");
    openMeTab(main);
    CertificationActivity cert = openPhoneCertification(main);
    // The dial code defaults to +886 Taiwan before any pick.
    assertEquals("+886 | 臺灣", text(cert, R.id.edt_area));
    cert.findViewById(R.id.tv_select).performClick();
    AreaActivity area = follow(cert, AreaActivity.class);
    RecyclerView list = area.findViewById(R.id.srv);
    // Position 1 is read below, so the list must hold more than one entry first.
    waitUntil("the country list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
    // findViewHolderForAdapterPosition returns null for rows not yet laid out, so the looper runs
    // once more before the lookup.
    idle(1);
    RecyclerView.ViewHolder hk = list.findViewHolderForAdapterPosition(1);
    assertEquals("香港", ((TextView) hk.itemView.findViewById(R.id.tv_name)).getText().toString());
    hk.itemView.findViewById(R.id.tv_name).performClick();
    // Tapping a country finishes AreaActivity with a result intent.
    assertTrue(area.isFinishing());
    Intent result = shadowOf(area).getResultIntent();
    // receiveResult passes the area screen's result code and intent to CertificationActivity, as
    // if its startActivityForResult call had returned.
    shadowOf(cert).receiveResult(area.getIntent(), shadowOf(area).getResultCode(), result);
    idle(1);
    assertEquals("+852 | 香港", text(cert, R.id.edt_area));

    ((EditText) cert.findViewById(R.id.edt_phone)).setText("0912345678");
    cert.findViewById(R.id.tv_verification_code).performClick();
    waitUntil("the code sent", () -> "驗證碼已發送".equals(latestToast()));
    // The lookup key is the picked dial code followed by the number as typed, with the leading
    // zero kept: +852 and 0912345678 give +8520912345678.
    String code = server.lastCode("+8520912345678");
    assertNotNull(code);
    ((EditText) cert.findViewById(R.id.edt_verification_code)).setText(code);
    cert.findViewById(R.id.btn_confirm).performClick();
    // dialogShows polls only the latest dialog and matches the message against the whole text of
    // each TextView in its window.
    waitUntil("the success message", () -> dialogShows("认证成功！"));
    assertEquals("1", user(me[1]).get("phoneCerti").getAsString());
  }

  @Test
  public void phoneCertificationRefusesBadNumbersAndAWrongCode() {
    String[] me = account("h3bad@x.tw", "阿錯", "0");
    MainActivity main = signIn("h3bad@x.tw");
    openMeTab(main);
    CertificationActivity cert = openPhoneCertification(main);
    EditText phone = cert.findViewById(R.id.edt_phone);
    // Four digits are refused on length, with no wait, before any code is sent.
    phone.setText("0912");
    cert.findViewById(R.id.tv_verification_code).performClick();
    assertEquals("手機號碼長度錯誤", latestToast());
    // A number of the same length as the accepted one, but starting 08, passes the length check
    // and is still refused with the base_no_phone message.
    phone.setText("0812345678");
    // The looper is pumped after each edit so the text change is handled before the next click.
    idle(1);
    cert.findViewById(R.id.tv_verification_code).performClick();
    assertEquals(cert.getString(R.string.base_no_phone), latestToast());
    phone.setText("0912345678");
    idle(1);
    cert.findViewById(R.id.tv_verification_code).performClick();
    waitUntil("the code sent", () -> "驗證碼已發送".equals(latestToast()));
    // Confirming with the code field empty is refused with base_no_code; the toast is checked at
    // once, with no wait.
    cert.findViewById(R.id.btn_confirm).performClick();
    assertEquals(cert.getString(R.string.base_no_code), latestToast());
    String code = server.lastCode("+8860912345678");
    // The wrong code always differs from the real one: it is 000000 unless that is the real code,
    // and then 111111.
    String wrong = code.equals("000000") ? "111111" : "000000";
    ((EditText) cert.findViewById(R.id.edt_verification_code)).setText(wrong);
    idle(1);
    cert.findViewById(R.id.btn_confirm).performClick();
    waitUntil("the refusal", () -> dialogShows("驗證碼錯誤"));
    // After the refused code, phoneCerti on the server stays "0".
    assertEquals("0", user(me[1]).get("phoneCerti").getAsString());
  }

  // ---------------- helpers ----------------
  private static void idle(int seconds) {
    // Advances the paused main looper by the given number of seconds, running every task and
    // delayed post that falls due in that span; the tests use it instead of sleeping.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  private static void openMeTab(MainActivity main) {
    // Pumping before the click lets MainActivity finish its start-up work, and pumping after lets
    // the Me fragment load and bind its views.
    idle(1);
    main.findViewById(R.id.menu_me).performClick();
    idle(1);
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  private static JsonObject user(String id) {
    // Parses the server's current record for a user id, so tests can check fields such as
    // realCerti and phoneCerti.
    return JsonParser.parseString(server.userJson(id)).getAsJsonObject();
  }

  private static boolean dialogShows(String message) {
    // Only the most recent dialog is checked, so an older dialog that is still showing is never
    // matched.
    Dialog d = ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() && visibleTexts(d).contains(message);
  }

  private static List<String> visibleTexts(Dialog d) {
    List<String> out = new ArrayList<>();
    // Despite the name, collect takes every TextView under the decor view whatever its visibility.
    collect(d.getWindow().getDecorView(), out);
    return out;
  }

  private static void collect(android.view.View v, List<String> out) {
    // Depth-first in child order. Buttons and EditTexts are included because they are TextView
    // subclasses.
    if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }
  }

  private static CertificationActivity openPhoneCertification(MainActivity main) {
    // tv_sj_go_rz leads to phone certification, while takeSelfie uses tv_zr_go_rz for the
    // real-person mode of the same activity.
    main.findViewById(R.id.tv_sj_go_rz).performClick();
    CertificationActivity cert = follow(main, CertificationActivity.class);
    idle(1);
    // The toolbar title tells which of the two modes CertificationActivity opened in.
    assertEquals("手機認證", text(cert, R.id.toolbar_title));
    return cert;
  }

  /**
   * Me tab "去認證" -> real-person certification -> "開始認證" opens the device's camera; the camera hands the
   * app's own result callback a photo the test made; the app uploads it and submits it; returns the progress screen.
   */
  private static ReviewProgressActivity takeSelfie(MainActivity main) throws Exception {
    main.findViewById(R.id.tv_zr_go_rz).performClick();
    CertificationActivity cert = follow(main, CertificationActivity.class);
    idle(1);
    assertEquals("真人認證", text(cert, R.id.toolbar_title));
    // On the real-person screen btn_confirm starts the camera flow rather than submitting
    // anything.
    cert.findViewById(R.id.btn_confirm).performClick();
    idle(1);
    // The camera is reached through a PictureSelector camera fragment added to the activity;
    // finding it shows the flow has started.
    assertTrue("the camera opens", cert.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof com.luck.picture.lib.PictureOnlyCameraFragment));
    // Drains every queued started intent, so that follow below sees the review screen's intent and
    // not the camera's.
    while (shadowOf(cert.getApplication()).getNextStartedActivity() != null) { } // the device's camera screen, if any
    // The photo goes into the app's own cache directory, where the app can read it back.
    File photo = new File(cert.getCacheDir(), "selfie.png");
    Files.write(photo.toPath(), Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
    picked(photo);
    // ReviewProgressActivity starts only after the upload and the submission; follow launches it
    // from the next started intent.
    return follow(cert, ReviewProgressActivity.class);
  }
}
