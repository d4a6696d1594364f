/*
 * Activity that calls deriveCode with fixed arguments before setting its layout; deriveCode
 * returns the same long for any flag and ratio, and onCreate discards it.
 */
package junk7.csm4.ftsje138;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uyafcnywf5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


 deriveCode(false,0.5591681193570189);
setContentView(R.layout.junk7_csm4_ftsje138_activity_uyafcnywf5);
    }


 public static long deriveCode(boolean flag,double ratio){
{
return 5739691661301900793L;
}
}

}
