/*
 * Only inflates its layout; onCreate calls none of the three static accessors, each of which
 * returns a constant.
 */
package junk5.oylj2.bjukxfwawrbq38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cothx7Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.junk5_oylj2_bjukxfwawrbq38_activity_cothx7);
    }

    /**
     * Reports true regardless of the actual visibility of any view.
     */
    public static boolean isVisible() {
        boolean result = true;
        return result;
    }

    /**
     * The include flag makes no difference; one fixed string is returned.
     */
    public static java.lang.String getCode(boolean include) {
        java.lang.String result = "xiuj";
        return result;
    }

    public static java.lang.String getLabel() {
        java.lang.String result = "omdpnpe";
        return result;
    }
}
