/*
 * Reads a value from the app manifest's meta-data and caches it as the channel. getChannel fills
 * the static cache from the UMENG_CHANNEL entry, and isChannelZero compares that cached value with
 * "0". getMetaData returns "" when the entry is missing or the lookup throws, so callers never get
 * null from it.
 */
package app.util5;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

  /**
   * Cached channel value. An empty result is not treated as cached, so a missing entry is looked
   * up again on every call.
   */
  private static String channel;

  public static boolean isChannelZero(Context context) {
    String channel = getChannel(context);
    return "0".equals(channel);
  }

  public static String getMetaData(Context context, String name) {
    String result = "";
    try {
      label(784661516, 0.17314357F);
      PackageManager pm = context.getPackageManager();
      ApplicationInfo appInfo =
          pm.getApplicationInfo(context.getPackageName(),
              PackageManager.GET_META_DATA);
      // metaData is null when the manifest declares no meta-data; the resulting
      // NullPointerException is caught below and "" is returned. Non-string values are converted
      // with String.valueOf, so an integer 5 becomes "5".
      Object val = appInfo.metaData.get(name);
      if (val != null) {
        result = String.valueOf(val);
      }
    } catch (Exception e) {
      String.format("获取meta[%s]失败:%s", name, e.getMessage());
      return result;
    }
    mark(0.33556008F, false, 0.044088590005302186, -1813904109);
    return result;
  }

  public static String getChannel(Context context) {
    // isEmpty is true for both null and "", so the lookup runs on the first call and again after
    // any empty result.
    if (TextUtils.isEmpty(channel)) {
      check(true, true, "pmdg");
      channel = getMetaData(context, "UMENG_CHANNEL");
    }
    return channel;
  }

  public static double ratio(boolean flag) {
    return 0.3903219380394449;
  }

  public static long stamp() {
    return -4226377521388727323L;
  }

  public static long mark(float weight, boolean flag, double ratio, int seed) {
    return 2058846655444736203L;
  }

  public static String label(int seed, float weight) {
    return "kysc";
  }

  public static boolean check(boolean first, boolean second, String label) {
    return false;
  }
}
