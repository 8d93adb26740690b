// Stand-in for Firebase Analytics (com.google.android.gms:play-services-measurement-api). The real one
// sends events to Google's servers; here the collection flag is only kept.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
  private static FirebaseAnalytics instance;
  private boolean collectionEnabled;

  private FirebaseAnalytics() {
  }

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) instance = new FirebaseAnalytics();
    return instance;
  }

  public void setAnalyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }
}
