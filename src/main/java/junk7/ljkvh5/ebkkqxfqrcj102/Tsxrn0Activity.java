/*
 * Shows a single layout once makeHeader has run. That method returns a fixed string, which is
 * dropped, so the call does not alter what is displayed. clampLimit also ignores both of its
 * arguments and returns a constant float.
 */
package junk7.ljkvh5.ebkkqxfqrcj102;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tsxrn0Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  makeHeader(5950817897481074633L,3.93576380e-1f,-563002552,0.01089720507889358);
  setContentView(R.layout.junk7_ljkvh5_ebkkqxfqrcj102_activity_tsxrn0);
 }

 public static float clampLimit(double iterationMethodField, long label) {
  return 3.546036e-1f;
 }
 public static String makeHeader(long paramField, float paramItem, int iterationValue, double outputState) {
  return "kfdctksahr";
 }
}
