/*
 * Displays one layout after calling computeRatio, which disregards both arguments and returns the
 * same double on every call, so the discarded call leaves the screen unchanged.
 */
package junk7.ljkvh5.ebkkqxfqrcj102;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hrokl6Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  computeRatio(5.241747360289284E-2,0.7303795f);
  setContentView(R.layout.junk7_ljkvh5_ebkkqxfqrcj102_activity_hrokl6);
 }

 public static double computeRatio(double output, float iterationArgument) {
  return 0.7821342897449964;
 }
}
