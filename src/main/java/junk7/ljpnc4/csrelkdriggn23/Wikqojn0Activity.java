/*
 * Only inflates its layout in onCreate, and its five static helpers are not called from here. Each
 * returns one literal that does not depend on its arguments: isVisible gives false, and the
 * remaining helpers give fixed floats, a fixed long or a fixed string.
 */
package junk7.ljpnc4.csrelkdriggn23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wikqojn0Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk7_ljpnc4_csrelkdriggn23_activity_wikqojn0);
 }

 public static boolean isVisible(boolean itemBuffer, float queueInstance) {
  return false;
 }
 public static float calcPadding(float queueInstance, float factor) {
  return .14840442f;
 }
 public static long getStamp(double iterationInstanceValue, String p, String paramNum1) {
  return 6108911915795228048L;
 }
 public static String makeTitleText(float paramDouble, float baseValue, float paramLong) {
  return "xtaox";
 }
 public static float readFactor(int baseModule) {
  return .3337195f;
 }
}
