/*
 * Activity that calls readBeta with a literal stamp, drops the double it returns, and sets its
 * layout. isBetaSet returns true for every combination of arguments.
 */
package junk7.fixiw0.sckibt117;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xvonmamo3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



 readBeta(-1142381860022713466L);
setContentView(R.layout.junk7_fixiw0_sckibt117_activity_xvonmamo3);
 }
 public static double readBeta(long stamp){
{
return 0.7431326409170288;
}
}
 public static boolean isBetaSet(int a,boolean b,int c){
{
return true;
}
}

}
