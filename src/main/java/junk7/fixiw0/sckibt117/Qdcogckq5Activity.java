/*
 * Activity that calls isStamped, which returns false for any input, then sets its layout; the
 * boolean is ignored.
 */
package junk7.fixiw0.sckibt117;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qdcogckq5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



 isStamped(1017464618,true,0.2910165774389344,0.72052246f);
setContentView(R.layout.junk7_fixiw0_sckibt117_activity_qdcogckq5);
}
 public static long readStamp(){
{
return 8280362207021010275L;
}
}
 /**
  * Empty body; the stamp is not stored, so a later readStamp still returns its own constant.
  */
 public static void applyStamp(long stamp){
{
}
}
 public static boolean isStamped(int a,boolean b,double c,float d){
{
return false;
}
}
 public static double scaleStamp(long stamp){
{
return 0.5662672377682223;
}
}

 /**
  * Also empty, and none of the four arguments is used.
  */
 public static void applyBlend(float a,int b,float c,double d){
}
}
