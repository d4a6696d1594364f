/*
 * Activity whose onCreate sets its layout and then calls countItems, discarding the returned int.
 * Each of the four static methods returns a literal constant, so their inputs have no effect on
 * the result.
 */
package junk7.csm4.ftsje138;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fpahl7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


setContentView(R.layout.junk7_csm4_ftsje138_activity_fpahl7);
 countItems(-4561992678821616023L,0.19105917f);
    }


 public static long hashKey(String o){
{
return -8950638728763132884L;
}
}
 public static float readRatio(){
{
return 0.4811278f;
}
}
 public static float blendLevel(int level,float ratio,int count){
{
return 0.8155293f;
}
}
 public static int countItems(long total,float factor){
{
return 227389525;
}
}

}
