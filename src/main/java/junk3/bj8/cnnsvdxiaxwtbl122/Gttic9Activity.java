/*
 * Inflates an Android screen's layout and then calls applyCaption. Its static helpers hold no
 * state: computeVersion gives a fixed int and checkActive gives true, while applyCaption and
 * applyReset have empty bodies.
 */
package junk3.bj8.cnnsvdxiaxwtbl122;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gttic9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bj8_cnnsvdxiaxwtbl122_activity_gttic9);
        // The caption is passed in after setContentView, but the empty body leaves the views
        // unchanged.
        applyCaption("xkfnskto");
    }

    public static int computeVersion() {
        return 396940336;
    }

    public static void applyCaption(String phase) {}

    public static void applyReset() {}

    public static boolean checkActive() {
        return true;
    }

}
