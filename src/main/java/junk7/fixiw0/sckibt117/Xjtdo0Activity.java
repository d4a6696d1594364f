/*
 * Activity that calls scaleAlpha before setting its layout and discards its float. The four alpha
 * helpers return constants: isAlphaSet gives true, readAlpha and scaleAlpha give fixed floats, and
 * labelAlpha gives a fixed string, whatever the arguments.
 */
package junk7.fixiw0.sckibt117;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xjtdo0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



 scaleAlpha(0.5738094f);
setContentView(R.layout.junk7_fixiw0_sckibt117_activity_xjtdo0);
}
 public static boolean isAlphaSet(String a,String b,float c){
{
return true;
}
}
 public static float readAlpha(double value){
{
return 0.35877383f;
}
}
 public static String labelAlpha(boolean flag,double ratio){
{
return "fusk";
}
}
 public static float scaleAlpha(float value){
{
return 0.92533994f;
}
}

}
