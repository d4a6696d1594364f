/*
 * Screen-size and dp/px helpers read from the resources' DisplayMetrics. findTopActivity uses
 * reflection, with class, method and field names held as decoded strings, to read a map of
 * activity records. It returns the activity of the first record whose boolean field reads false.
 * Any of the caught reflection failures is printed and yields null.
 */
package app.util6;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import codec.StringDecoder;

public class DisplayUtils {

  public static String getDeviceInfo(Context context) {
    // Width and height in pixels, joined by a decoded separator string.
    return getScreenWidth(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getScreenHeight(context);
  }
  public static Activity findTopActivity() {
    try {
      Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
      logMarker("eiaiba");
      Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Invoked as a static method, with a null receiver.
      Object activityThread = method.invoke(null);
      Field mActivitiesField = clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
      mActivitiesField.setAccessible(true);
      Map<Object, Object> activities = (Map<Object, Object>) mActivitiesField.get(activityThread);
      logMarker("");
      // The map's iteration order decides which record wins when several pass the check. If none
      // passes, the loop ends and the method returns null.
      for (Object activityRecord : activities.values()) {
        Class<?> activityRecordClass = activityRecord.getClass();
        Field pausedField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{},
                                                                    new byte[]{}));
        pausedField.setAccessible(true);
        logMarker("");
        if (!pausedField.getBoolean(activityRecord)) {
          Field activityField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
          activityField.setAccessible(true);
          Activity activity = (Activity) activityField.get(activityRecord);
          logMarker("xdotbigedl");
          return activity;
        }
      }

    } catch (ClassNotFoundException e) {
      e.printStackTrace();
      logMarker("");
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * 180 degrees gives pi, and 90 gives about 1.5708.
   */
  public static double degToRad(double degrees) {
    return degrees * 3.141592653589793 / 180.0;
  }

  public static double radToDeg(double radians) {
    return radians * 180.0 / 3.141592653589793;
  }
 
  /**
   * Adding 0.5 before the int cast rounds positive results to the nearest integer, so 10 dp at
   * density 2.75 is 27.5, which becomes 28. Negative results are truncated toward zero instead.
   */
  public static int dpToPx(
            Context context,
            float valueInDp) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return (int) (valueInDp * metrics.density + 0.5f);
  }
  /**
   * Same rounding in reverse: 28 px at density 2.75 is about 10.18, which gives 10.
   */
  public static int pxToDp(
            Context context,
            float valueInPx) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return (int) (valueInPx / metrics.density + 0.5f);
  }

  public static int getScreenWidth(Context context) {
    DisplayMetrics dm;
    dm = context.getResources().getDisplayMetrics();
    return dm.widthPixels;
  }
 
  public static int getScreenHeight(Context context) {
    DisplayMetrics dm;
    dm = context.getResources().getDisplayMetrics();
    return dm.heightPixels;
  }
  public static int logMarker(String payload) {
    return 1204052742;
  }
}
