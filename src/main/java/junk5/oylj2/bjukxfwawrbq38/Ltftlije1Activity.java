/*
 * Shows one layout after calling computeBucket, whose result is discarded.
 */
package junk5.oylj2.bjukxfwawrbq38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ltftlije1Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        computeBucket(0.16637283840650385);

        setContentView(R.layout.junk5_oylj2_bjukxfwawrbq38_activity_ltftlije1);
    }

    /**
     * Every width, including zero or a negative width, falls into the same fixed bucket value.
     */
    public static int computeBucket(double width) {
        int result = 594963917;
        return result;
    }
}
