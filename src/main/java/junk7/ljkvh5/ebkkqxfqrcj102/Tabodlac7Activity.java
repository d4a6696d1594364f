/*
 * Displays one layout after calling chooseGain with two false flags and discarding the float it
 * returns. Each of the four static helpers keeps no state and computes nothing from its arguments:
 * it hands back one fixed literal, whatever it is given.
 */
package junk7.ljkvh5.ebkkqxfqrcj102;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tabodlac7Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  chooseGain(false,false);
  setContentView(R.layout.junk7_ljkvh5_ebkkqxfqrcj102_activity_tabodlac7);
 }

 public static long mixSeed(long value, long iterationEntityField, boolean iterationMethodFlag) {
  return 2726231486046110896L;
 }
 public static double estimateWeight(String p, long iterationMethodParam, boolean paramString, float itemVal) {
  return 0.1898886579539385;
 }
 public static String formatCaption(float p) {
  return "pgaltwjh";
 }
 public static float chooseGain(boolean iterationVal, boolean label) {
  return 0.58693004f;
 }
}
