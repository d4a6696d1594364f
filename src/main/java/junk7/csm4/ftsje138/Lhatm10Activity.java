/*
 * Activity that calls sumWeight before setting its layout and drops the long it returns. Each
 * static helper yields a constant: findIndex and sumWeight ignore their arguments, isMatch always
 * gives false, and measureRatio returns a fixed double.
 */
package junk7.csm4.ftsje138;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lhatm10Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 sumWeight(-3698929238811147987L,0.5236860958128569,0.30041337f);
setContentView(R.layout.junk7_csm4_ftsje138_activity_lhatm10);
    }


 public static int findIndex(int index,String name){
{
return 602571038;
}
}
 public static long sumWeight(long total,double ratio,float factor){
{
return -3443314843173930886L;
}
}
 public static boolean isMatch(int code,boolean flag,String label,long stamp){
{
return false;
}
}
 public static double measureRatio(){
{
return 0.5001406593474621;
}
}

}
