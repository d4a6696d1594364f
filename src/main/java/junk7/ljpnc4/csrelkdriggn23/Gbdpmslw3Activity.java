/*
 * Only sets its layout in onCreate, and none of the static helpers is called there. They all
 * ignore their arguments: getOpacity and toAngle give fixed numbers, checkLimit always answers
 * false, and notifyChange has an empty body.
 */
package junk7.ljpnc4.csrelkdriggn23;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gbdpmslw3Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk7_ljpnc4_csrelkdriggn23_activity_gbdpmslw3);
 }

 public static float getOpacity() {
  return .29973352f;
 }
 public static double toAngle(float paramMethodParam) {
  return 2.54920276578118E-1;
 }
 public static boolean checkLimit(int itemInstance, float itemDelta, boolean paramItem) {
  return false;
 }
 public static void notifyChange(int itemCategory, boolean paramDouble) {

 }
}
