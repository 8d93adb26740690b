package com.dalnelor.attachment;

/** What data binding would generate: the ids of the layouts' variables. */
public class BR {
  public static final int _all = 0;
  public static final int click = 1;
}
