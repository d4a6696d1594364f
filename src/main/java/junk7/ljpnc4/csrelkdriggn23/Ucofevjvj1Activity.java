/*
 * Inflates its layout and afterwards calls scheduleTask. Because scheduleTask has an empty body,
 * the call does no work and the order of the two steps does not matter. The remaining helpers
 * return fixed values, read none of their parameters and keep no shared state.
 */
package junk7.ljpnc4.csrelkdriggn23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ucofevjvj1Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk7_ljpnc4_csrelkdriggn23_activity_ucofevjvj1);
  scheduleTask(1426085595,true,-1210785360781684627L,2510440531808803399L);
 }

 public static String describeState(int methodParam, int paramQueue, float paramNum) {
  return "fswusfwrun";
 }
 public static void scheduleTask(int itemId, boolean p, long itemProperty, long itemBuffer) {

 }
 public static float readWeight(int paramActivity) {
  return 2.39681e-2f;
 }
 public static long accumulateTotal(long queueValue, double methodQueue, boolean iterationMethodFlag) {
  return -30970040339360326L;
 }
}
