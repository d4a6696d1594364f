/*
 * Activity that sets its layout, then calls deriveSeed with literal arguments and drops the
 * result. deriveSeed returns a constant long and reads none of its four parameters.
 */
package junk7.csm4.ftsje138;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vdatqkh11Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



setContentView(R.layout.junk7_csm4_ftsje138_activity_vdatqkh11);
 deriveSeed(7966134636110657197L,"rcnyp",-1201508179,-1056817499);

    }

 public static long deriveSeed(long seed,String label,int a,int b){
{
return 1859218210756559167L;
}
}

}
