/*
 * Activity that calls pickStamp with literal arguments, ignores the result, then sets its layout.
 * pickStamp and pickRatio each return one constant no matter what stamp, label or numbers are
 * passed.
 */
package junk7.csm4.ftsje138;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yfbphs1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 pickStamp(-1695259137,-1785311429,"vwfxsphqs",-1748086705596564343L);

setContentView(R.layout.junk7_csm4_ftsje138_activity_yfbphs1);
    }

 public static long pickStamp(int a,int b,String label,long stamp){
{
return -658490535856042527L;
}
}
 public static double pickRatio(double value,long stamp,String label){
{
return 0.6727585552323632;
}
}

}
