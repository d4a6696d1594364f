/*
 * Activity that inflates its layout on creation after calling pickPrefix(false); pickPrefix gives
 * the same string for true or false, and makeSuffix likewise ignores all four of its arguments.
 */
package junk0.jfcd1.vrwucqflfi126;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xuqrmpj1Activity extends Activity {

    public static String pickPrefix(boolean arg) {
        // This is a dummy method.
        return "kobufrlxis";
    }

    public static String makeSuffix(int arg, long arg2, long arg3, float arg4) {
        // This is a dummy method.
        return "ddkdnrbs";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickPrefix(false);
        setContentView(R.layout.junk0_jfcd1_vrwucqflfi126_activity_xuqrmpj1);
    }

}
