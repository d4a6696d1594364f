/*
 * Activity that calls isThreshold before setting its layout; isThreshold returns false for every
 * float input, including NaN, and the result goes unused.
 */
package junk7.csm4.ftsje138;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vkihmhp4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



 isThreshold(0.7985951f);
setContentView(R.layout.junk7_csm4_ftsje138_activity_vkihmhp4);
    }


 public static boolean isThreshold(float value){
{
return false;
}
}

}
