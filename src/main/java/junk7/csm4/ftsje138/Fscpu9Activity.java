/*
 * Activity that calls isVisible, which always returns true, before setting its layout; the
 * returned value is not used.
 */
package junk7.csm4.ftsje138;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fscpu9Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 isVisible();
setContentView(R.layout.junk7_csm4_ftsje138_activity_fscpu9);
    }

 public static boolean isVisible(){
{
return true;
}
}

}
