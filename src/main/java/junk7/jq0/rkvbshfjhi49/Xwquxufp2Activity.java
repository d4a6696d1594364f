/*
 * An activity that calls setRepeatMode, an empty method, in onCreate before inflating its layout.
 */
package junk7.jq0.rkvbshfjhi49;

import android.app.Activity;
import android.os.Bundle;

public class Xwquxufp2Activity extends Activity {
    /**
     * mode is not read or stored.
     */
    public static void setRepeatMode(String mode) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRepeatMode("oeh");
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jq0_rkvbshfjhi49_activity_xwquxufp2);
    }
}
