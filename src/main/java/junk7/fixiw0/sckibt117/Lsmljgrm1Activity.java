/*
 * Activity that calls labelFromValue, dropping the string it returns, and then sets its layout.
 */
package junk7.fixiw0.sckibt117;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lsmljgrm1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 labelFromValue(0.6502766957279132);
setContentView(R.layout.junk7_fixiw0_sckibt117_activity_lsmljgrm1);
    }

 /**
  * Empty body: the four arguments are accepted and discarded.
  */
 public static void applyShift(int a,float b,long c,int d){
}
 public static String labelFor(){
{
return "ghubm";
}
}
 /**
  * Returns the same string for any value.
  */
 public static String labelFromValue(double value){
{
return "ibnesb";
}
}

}
