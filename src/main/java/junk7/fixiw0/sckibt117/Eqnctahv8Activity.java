/*
 * Activity that calls applyStep before setting its layout. Because applyStep has an empty body,
 * the call changes no state; each of the other three helpers returns a constant.
 */
package junk7.fixiw0.sckibt117;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Eqnctahv8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 applyStep(0.8585987f,729095053);

setContentView(R.layout.junk7_fixiw0_sckibt117_activity_eqnctahv8);
    }
 public static float readScale(){
{
return 0.7500879f;
}
}
 /**
  * Nothing is done with step or count.
  */
 public static void applyStep(float step,int count){
{
}
}
 public static boolean isAllowed(boolean flag,float ratio,boolean flag2){
{
return true;
}
}
 public static long deriveToken(int index,float ratio,boolean flag){
{
return 6094721524666823691L;
}
}

}
