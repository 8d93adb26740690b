// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The real one needs a
// default FirebaseApp, which needs the project's google-services configuration that the app doesn't
// ship, and it reports to Google's servers; here getInstance() only hands back the one instance.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }
}
