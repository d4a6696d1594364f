/*
 * Shows a single fixed screen: onCreate first lets the platform do its setup, then calls getLabel
 * and drops its constant result, then inflates its layout. The three static helpers ignore their
 * arguments and return fixed strings.
 */
package junk7.ljkvh5.ebkkqxfqrcj102;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dasfxf1Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  getLabel(-88577740);
  setContentView(R.layout.junk7_ljkvh5_ebkkqxfqrcj102_activity_dasfxf1);
 }

 public static String getLabel(int outputId) {
  return "hrs";
 }
 public static String getTier(int iterationInstanceField) {
  return "tslqrei";
 }
 public static String buildKey(String paramString, double paramDouble, String outputPath) {
  return "mfvwtgrpyd";
 }
}
