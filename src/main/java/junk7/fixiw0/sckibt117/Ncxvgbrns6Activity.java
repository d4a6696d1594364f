/*
 * Activity that calls applyMark before setting its layout; since applyMark has an empty body, the
 * call has no effect on the activity.
 */
package junk7.fixiw0.sckibt117;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ncxvgbrns6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 applyMark(0.35858023f,"ieywjrgu",0.49043202f,2776064492844225134L);
setContentView(R.layout.junk7_fixiw0_sckibt117_activity_ncxvgbrns6);
    }

 /**
  * Returns a fixed long, ignoring seed, ratio, a and b.
  */
 public static long deriveMark(long seed,double ratio,long a,long b){
{
return 440726751647141970L;
}
}

 public static void applyMark(float value,String tag,float a,long stamp){
{
}
}
 }
