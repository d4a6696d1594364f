/*
 * Inflates its layout first and only then calls measureDelta. Because that method returns a
 * constant that is discarded, swapping the two steps changes nothing. sampleRate likewise returns
 * a fixed double whatever it is passed, and flushBuffer has an empty body.
 */
package junk7.ljkvh5.ebkkqxfqrcj102;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Stseobqd10Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk7_ljkvh5_ebkkqxfqrcj102_activity_stseobqd10);
  measureDelta(0.17952263f,6434052653469672846L,false,0.29153078949584244);
 }

 public static double measureDelta(float iterationEntity, long iterationValue, boolean paramMethodFlag, double iterationStateProperty) {
  return 0.28453487358733576;
 }
 public static void flushBuffer(boolean iterationStateFlag) {

 }
 public static double sampleRate(String iterationModuleField, float iterationModuleProperty) {
  return 0.9781362716402011;
 }
}
