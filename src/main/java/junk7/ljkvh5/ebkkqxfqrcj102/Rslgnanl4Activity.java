/*
 * Shows one layout, and onCreate first calls blendValue and drops its result. None of the four
 * static helpers reads its parameters: each returns a hard-coded long, double or float, so calling
 * them in any order, with any arguments, gives the same values.
 */
package junk7.ljkvh5.ebkkqxfqrcj102;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rslgnanl4Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  blendValue(0.106244564f,0.092909396f,-7330092339096890947L,-918377806);
  setContentView(R.layout.junk7_ljkvh5_ebkkqxfqrcj102_activity_rslgnanl4);
 }

 public static long getSessionToken() {
  return -7904327962707710937L;
 }
 public static double toRatio(float value) {
  return 0.08547494146216672;
 }
 public static double blendValue(float label, float outputResult, long paramNum, int paramNum1) {
  return 0.9316682013055956;
 }
 public static float pickScore(String paramItem, boolean itemStateFlag) {
  return 0.4600894f;
 }
}
