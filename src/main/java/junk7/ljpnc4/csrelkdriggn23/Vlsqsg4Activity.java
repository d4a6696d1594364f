/*
 * Calls isAllowed before inflating the layout, but its boolean is discarded and is true for any
 * input, so nothing in onCreate depends on it. The other helpers likewise ignore their parameters,
 * return a fixed double, float or string, and share no state.
 */
package junk7.ljpnc4.csrelkdriggn23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vlsqsg4Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  isAllowed(838479002,0.2544894674373973,0.46527845f,2002387847);
  setContentView(R.layout.junk7_ljpnc4_csrelkdriggn23_activity_vlsqsg4);
 }

 public static double sumWeights(boolean p, int iterationOutput) {
  return .7399148560583088;
 }
 public static float pickOffset(int value, String iterationMethodField) {
  return .8376692f;
 }
 public static boolean isAllowed(int label, double iterationStateParam, float value, int queueProperty) {
  return true;
 }
 public static String makeSuffix(float iterationBufferModule) {
  return "qmqdqhlf";
 }
}
