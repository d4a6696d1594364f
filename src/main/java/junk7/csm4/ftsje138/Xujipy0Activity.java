/*
 * Activity that calls pickLabel before setting its layout and discards the string. All four pick
 * helpers return literal constants, so their numeric and label arguments never alter what they
 * give back.
 */
package junk7.csm4.ftsje138;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xujipy0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



 pickLabel(true,true);
setContentView(R.layout.junk7_csm4_ftsje138_activity_xujipy0);
    }

 public static int pickCount(double a,String label,double b){
{
return -1989523231;
}
}
 public static float pickScale(double a,double b,int index,String label){
{
return 0.98661846f;
}
}
 public static String pickLabel(boolean a,boolean b){
{
return "imeim";
}
}
 public static String pickName(double value){
{
return "jsw";
}
}

}
