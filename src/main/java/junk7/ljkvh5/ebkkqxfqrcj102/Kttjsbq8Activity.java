/*
 * Presents a single layout, and onCreate first calls scaleFactor, whose fixed float is thrown
 * away. Each static helper returns a hard-coded constant and ignores any arguments it receives, so
 * none of them shares or changes state.
 */
package junk7.ljkvh5.ebkkqxfqrcj102;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kttjsbq8Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  scaleFactor(-1836476946,0.1529627983201607,0.8457075112718355);
  setContentView(R.layout.junk7_ljkvh5_ebkkqxfqrcj102_activity_kttjsbq8);
 }

 public static float scaleFactor(int paramInt, double iterationModuleField, double paramDouble) {
  return 0.5505965f;
 }
 public static long hashId(String outputId) {
  return -515377018229412879L;
 }
 public static long seedValue() {
  return -4030973760026428131L;
 }
}
