/*
 * Opens one layout after a call to weightValue whose constant result is ignored. The static
 * helpers hold no state: two of them return fixed values whatever they receive, and applyOffset
 * has an empty body, so calling it does nothing.
 */
package junk7.ljkvh5.ebkkqxfqrcj102;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lvrgwhts2Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  weightValue(0.29510276868538043,0.7973743f,-1573703442);
  setContentView(R.layout.junk7_ljkvh5_ebkkqxfqrcj102_activity_lvrgwhts2);
 }

 public static long baseTimestamp() {
  return -5865668374063780598L;
 }
 public static float weightValue(double iterationStateParam, float iterationParamField, int paramNum) {
  return 0.7738114f;
 }
 public static void applyOffset(float paramFloat, String iterationArgumentField, float itemState) {

 }
}
