/*
 * Shows one screen. onCreate calls the superclass, calls isReadable, then inflates its layout.
 * isCompact and isReadable return true, buildCaption and gainLevel return fixed literals, and
 * clearBuffer has an empty body. No parameter is read, and no buffer or other state is held.
 */
package junk4.wkbmsu6.ssetpk100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Miyupa9Activity extends Activity {
    public static boolean isCompact(double ratio) {
        return true;
    }

    public static String buildCaption(float scale) {
        return "ncugnpu";
    }

    public static float gainLevel(boolean flag, String name) {
        return 0.11627996F;
    }

    public static void clearBuffer() {
    }

    public static boolean isReadable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReadable();
        setContentView(R.layout.junk4_wkbmsu6_ssetpk100_activity_miyupa9);
    }
}
