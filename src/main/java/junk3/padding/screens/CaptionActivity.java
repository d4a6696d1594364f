/*
 * Inflates one layout in onCreate. getCaption is static, is not called by the screen, and returns
 * the same short string on each call.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_akhedn5_ebjbfbymtipysn79_activity_vdmiqvig0);
    }

    public static String getCaption() {
        return "cpy";
    }
}
