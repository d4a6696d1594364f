/*
 * Activity that calls mixValue with literal arguments before setting its layout. mixValue returns
 * a constant int whatever a, b and c are, and isMuted always returns false.
 */
package junk7.fixiw0.sckibt117;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mkjiiunyv4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 mixValue(0.6371954f,5588883013531098683L,0.13578805918491788);
setContentView(R.layout.junk7_fixiw0_sckibt117_activity_mkjiiunyv4);
}
 public static int mixValue(float a,long b,double c){
{
return -948873562;
}
}
 public static boolean isMuted(){
{
return false;
}
}

}
