// Stand-in for MMKV (com.tencent:mmkv). The served library loads its native libmmkv.so, which can't
// load under Robolectric on a desktop JVM (UnsatisfiedLinkError: no mmkv in java.library.path), so
// this is a small persistent key-value store with the members the app calls: one properties file
// per instance id under the directory given to initialize().
package com.tencent.mmkv;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MMKV {
  private static String rootDir;
  private static final Map<String, Properties> OPEN = new HashMap<>();
  /**
   * Set elements are joined with this separator, so an element that contains it comes back split
   * in two, and a set holding only the empty string is stored as "" and decodes as an empty set.
   * MMKV itself stores each element of a string set intact.
   */
  private static final String SET_SEPARATOR = "\u001f";

  private final String id;

  private MMKV(String id) {
    this.id = id;
  }

  /** Called once as the process starts: what was read before belongs to an earlier process. */
  public static String initialize(String root) {
    new File(root).mkdirs();
    synchronized (OPEN) {
      rootDir = root;
      OPEN.clear();
    }
    return root;
  }

  public static MMKV mmkvWithID(String id) {
    if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
    return new MMKV(id);
  }

  public static MMKV defaultMMKV() {
    return mmkvWithID("mmkv.default");
  }

  // Instances are handles: the file is looked up under the current root at each call.
  private File file() {
    return new File(rootDir, id);
  }

  private Properties props() {
    File f = file();
    synchronized (OPEN) {
      Properties p = OPEN.get(f.getPath());
      if (p == null) {
        p = new Properties();
        if (f.exists()) {
          try (InputStream in = new FileInputStream(f)) {
            p.load(in);
          } catch (IOException e) {
            throw new IllegalStateException(e);
          }
        }
        OPEN.put(f.getPath(), p);
      }
      return p;
    }
  }

  private boolean put(String key, String value) {
    Properties p = props();
    synchronized (OPEN) {
      if (value == null) p.remove(key); else p.setProperty(key, value);
      // Each write stores every key of the instance again into its properties file. MMKV itself
      // appends the change to a memory-mapped file.
      try (OutputStream out = new FileOutputStream(file())) {
        p.store(out, null);
        return true;
      } catch (IOException e) {
        return false;
      }
    }
  }

  private String get(String key) {
    Properties p = props();
    synchronized (OPEN) {
      return p.getProperty(key);
    }
  }

  public boolean encode(String key, String value) { return put(key, value); }
  public boolean encode(String key, boolean value) { return put(key, String.valueOf(value)); }
  public boolean encode(String key, int value) { return put(key, String.valueOf(value)); }
  public boolean encode(String key, long value) { return put(key, String.valueOf(value)); }
  public boolean encode(String key, float value) { return put(key, String.valueOf(value)); }
  public boolean encode(String key, double value) { return put(key, String.valueOf(value)); }

  public boolean encode(String key, byte[] value) {
    return put(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
  }

  public boolean encode(String key, Set<String> value) {
    return put(key, value == null ? null : String.join(SET_SEPARATOR, value));
  }

  public boolean encode(String key, Parcelable value) {
    if (value == null) return put(key, null);
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    return encode(key, bytes);
  }

  public String decodeString(String key) { return decodeString(key, null); }

  public String decodeString(String key, String defaultValue) {
    String v = get(key);
    return v == null ? defaultValue : v;
  }

  public boolean decodeBool(String key) { return decodeBool(key, false); }

  public boolean decodeBool(String key, boolean defaultValue) {
    String v = get(key);
    return v == null ? defaultValue : Boolean.parseBoolean(v);
  }

  public int decodeInt(String key) { return decodeInt(key, 0); }

  public int decodeInt(String key, int defaultValue) {
    String v = get(key);
    return v == null ? defaultValue : Integer.parseInt(v);
  }

  public long decodeLong(String key) { return decodeLong(key, 0L); }

  public long decodeLong(String key, long defaultValue) {
    String v = get(key);
    return v == null ? defaultValue : Long.parseLong(v);
  }

  public float decodeFloat(String key) { return decodeFloat(key, 0f); }

  public float decodeFloat(String key, float defaultValue) {
    String v = get(key);
    return v == null ? defaultValue : Float.parseFloat(v);
  }

  public double decodeDouble(String key) { return decodeDouble(key, 0d); }

  public double decodeDouble(String key, double defaultValue) {
    String v = get(key);
    return v == null ? defaultValue : Double.parseDouble(v);
  }

  public byte[] decodeBytes(String key) {
    String v = get(key);
    return v == null ? null : Base64.decode(v, Base64.NO_WRAP);
  }

  public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }

  public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
    String v = get(key);
    if (v == null) return defaultValue;
    if (v.isEmpty()) return Collections.emptySet();
    Set<String> out = new LinkedHashSet<>();
    Collections.addAll(out, v.split(SET_SEPARATOR, -1));
    return out;
  }

  public <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
    byte[] bytes = decodeBytes(key);
    if (bytes == null) return null;
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      @SuppressWarnings("unchecked")
      Parcelable.Creator<T> creator = (Parcelable.Creator<T>) type.getField("CREATOR").get(null);
      return creator.createFromParcel(parcel);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(type.getName() + " has no CREATOR", e);
    } finally {
      parcel.recycle();
    }
  }

  public void removeValueForKey(String key) {
    put(key, null);
  }

  public void clearAll() {
    Properties p = props();
    synchronized (OPEN) {
      p.clear();
      file().delete();
    }
  }
}
