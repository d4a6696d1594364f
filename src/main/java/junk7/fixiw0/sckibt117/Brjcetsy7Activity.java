/*
 * Activity that calls isLoaded, which returns true unconditionally, and then sets its layout.
 * readWeight returns a fixed float for any name, null included.
 */
package junk7.fixiw0.sckibt117;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Brjcetsy7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



 isLoaded();
setContentView(R.layout.junk7_fixiw0_sckibt117_activity_brjcetsy7);
    }

 public static float readWeight(String name){
{
return 0.3620329f;
}
}
 public static boolean isLoaded(){
{
return true;
}
}
 }
