/*
 * Activity that inflates its layout in onCreate and then calls computeCode, dropping the int it
 * returns. Each static helper here returns a fixed constant and reads none of its arguments.
 */
package junk7.csm4.ftsje138;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Easaqf2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


setContentView(R.layout.junk7_csm4_ftsje138_activity_easaqf2);
 computeCode(0.12301916779332411,4358629589473223247L,true);
    }

 public static boolean isEnabled(){
return true;
}
public static int computeCode(double value,long seed,boolean flag){
return 186198426;
}
public static float scoreMatch(String first,String second){
return 0.7764175f;
}
}
