/*
 * Opens one layout after calling getScale and ignoring the double it returns. The static helpers
 * take no notice of their parameters: nextId and lookupCode yield fixed longs, shouldRetry reports
 * true for every input, and getScale returns one constant.
 */
package junk7.ljkvh5.ebkkqxfqrcj102;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ygtsw3Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  getScale();
  setContentView(R.layout.junk7_ljkvh5_ebkkqxfqrcj102_activity_ygtsw3);
 }

 public static long nextId(boolean p, String outputState, long paramString, boolean outputPath) {
  return -2746768067680162656L;
 }
 public static boolean shouldRetry(double iterationValueField, int paramateItem) {
  return true;
 }
 public static long lookupCode(int paramLong, String paramItem, long paramNum) {
  return -2884455651558701117L;
 }
 public static double getScale() {
  return 0.8443650759053123;
 }
}
