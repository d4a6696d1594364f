/*
 * Shows an Android screen from its layout after calling computeQuota. Both static helpers ignore
 * their arguments: computeQuota returns a fixed int and buildTitle a fixed string.
 */
package junk3.bj8.cnnsvdxiaxwtbl122;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fwrrgso11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any phase, flag, stamp or delta yields the same quota, and the value is not kept before
        // the layout is inflated.
        computeQuota("gkxok", false, 2122005154577521489L, 0.6381333346788226);
        setContentView(R.layout.junk3_bj8_cnnsvdxiaxwtbl122_activity_fwrrgso11);
    }

    public static int computeQuota(String phase, boolean flag, long stamp, double delta) {
        return 1943412970;
    }

    public static String buildTitle(long offset, float beta, boolean seed) {
        return "ipnralnppl";
    }

}
