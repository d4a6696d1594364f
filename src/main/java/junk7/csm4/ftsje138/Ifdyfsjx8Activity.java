/*
 * Activity that calls countSlots ahead of setContentView and ignores the result.
 */
package junk7.csm4.ftsje138;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ifdyfsjx8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



 countSlots();
setContentView(R.layout.junk7_csm4_ftsje138_activity_ifdyfsjx8);
    }


 /**
  * Returns the same negative int on every call.
  */
 public static int countSlots(){
{
return -2088457773;
}
}
 public static boolean checkRange(float value,double limit){
{
return false;
}
}
 public static boolean isActive(long stamp,boolean flag,float ratio){
{
return true;
}
}
 /**
  * Returns a fixed string; none of the four arguments changes the outcome, and prefix is never
  * read, so a null prefix gives the same string.
  */
 public static String buildLabel(double amount,String prefix,float scale,long id){
{
return "hwxglafq";
}
}

}
