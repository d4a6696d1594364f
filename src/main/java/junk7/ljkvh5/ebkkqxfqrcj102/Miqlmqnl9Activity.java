/*
 * Only inflates its layout in onCreate, after the platform's own setup, and calls none of its
 * helpers there. readLevel and readAlpha return fixed floats regardless of input, while updateTint
 * has an empty body and does nothing.
 */
package junk7.ljkvh5.ebkkqxfqrcj102;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Miqlmqnl9Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk7_ljkvh5_ebkkqxfqrcj102_activity_miqlmqnl9);
 }

 public static float readLevel(long outputStateField, float value, String p) {
  return 8.8469625e-2f;
 }
 public static float readAlpha() {
  return .695511f;
 }
 public static void updateTint(float paramFloat, double itemScore, String iterationStateItem) {

 }
}
