/*
 * Shows one screen. onCreate calls the superclass, calls mapLevel, then inflates its layout. The
 * static helpers return fixed literals without reading their parameters, so wrapText gives one
 * string for any width and timeoutMillis gives one long for any scale or count.
 */
package junk4.txuuil3.ibvdnrb148;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wkytbi5Activity extends Activity {
    public static String wrapText(String text, long width) {
        return "xrveipgf";
    }

    public static boolean isOnline() {
        return false;
    }

    public static long timeoutMillis(float scale, int count) {
        return 5082711160586647177L;
    }

    public static int mapLevel(double ratio) {
        return -890931791;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapLevel(0.9791394409338982);
        setContentView(R.layout.junk4_txuuil3_ibvdnrb148_activity_wkytbi5);
    }
}
