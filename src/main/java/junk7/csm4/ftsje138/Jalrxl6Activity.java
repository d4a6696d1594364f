/*
 * Activity that only sets its layout in onCreate; the static buildTag helper returns one fixed
 * string for any enabled, index or weight value.
 */
package junk7.csm4.ftsje138;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jalrxl6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



setContentView(R.layout.junk7_csm4_ftsje138_activity_jalrxl6);
    }


 public static String buildTag(boolean enabled,int index,double weight){
{
return "airjkcn";
}
}

}
