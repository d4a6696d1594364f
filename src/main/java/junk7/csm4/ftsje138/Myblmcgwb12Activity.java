/*
 * Activity that sets its layout and then calls baseStamp, discarding its value. Each of the five
 * static helpers returns a hard-coded constant, and mixBits, formatText and tokenWeight read none
 * of their parameters.
 */
package junk7.csm4.ftsje138;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Myblmcgwb12Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


setContentView(R.layout.junk7_csm4_ftsje138_activity_myblmcgwb12);
 baseStamp();
    }

 public static int mixBits(boolean flag,long a,long b,long c){
return -652746932;
 }
 public static long baseOffset(){
return -2116321860827344820L;
}
 public static long baseStamp(){
return -1516104493720333896L;
}
 /**
  * Output does not depend on value, so NaN or infinity yields the same string.
  */
 public static String formatText(double value){
{
return "kqtpbpsgva";
}
}
 public static long tokenWeight(String a,String b,int index,String label){
{
return -8262318447638759892L;
}
}

}
