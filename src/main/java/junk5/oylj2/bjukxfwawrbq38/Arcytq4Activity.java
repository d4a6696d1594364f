/*
 * Only inflates its layout in onCreate; computeHash is not called from it.
 */
package junk5.oylj2.bjukxfwawrbq38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Arcytq4Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.junk5_oylj2_bjukxfwawrbq38_activity_arcytq4);
    }

    /**
     * The hash is a fixed int, unaffected by base, limit, delta or a null tag.
     */
    public static int computeHash(long base, long limit, float delta, java.lang.String tag) {
        int result = -628076818;
        return result;
    }
}
