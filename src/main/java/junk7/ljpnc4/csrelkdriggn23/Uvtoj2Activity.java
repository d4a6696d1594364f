/*
 * Sets its layout in onCreate without calling any helper. buildLabel, computeMargin and deriveRate
 * each return a single literal string, float or double that does not depend on their arguments, so
 * callers get identical results on every call.
 */
package junk7.ljpnc4.csrelkdriggn23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uvtoj2Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk7_ljpnc4_csrelkdriggn23_activity_uvtoj2);
 }

 public static String buildLabel(double iterationQueueValue, String itemQueueValue, boolean queueProperty) {
  return "ixwtfhpgp";
 }
 public static float computeMargin(String p, int methodOutput, boolean paramateItem) {
  return 0.25357944f;
 }
 public static double deriveRate(long iterationCellField, boolean baseComponent, boolean itemState, double itemProperty) {
  return 5.404351144621665E-1;
 }
}
