/*
 * Calls getVersionName and discards its fixed string, then inflates this screen's layout. Every
 * static helper returns a constant: the two boolean checks answer true for any arguments, and the
 * other two helpers return fixed numbers.
 */
package junk7.ljkvh5.ebkkqxfqrcj102;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xjwdyda5Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  getVersionName();
  setContentView(R.layout.junk7_ljkvh5_ebkkqxfqrcj102_activity_xjwdyda5);
 }

 public static String getVersionName() {
  return "tpmhfb";
 }
 public static int countItems() {
  return 1597100883;
 }
 public static double readThreshold() {
  return 7.926997228762759E-1;
 }
 public static boolean isReady(long paramString) {
  return true;
 }
 public static boolean isEnabled(double itemProperty, int label, long p) {
  return true;
 }
}
