/*
 * Shows one screen. onCreate calls the superclass, calls spanMillis, then inflates its layout.
 * Each static helper returns a fixed literal without reading its parameters. So reserveCount is
 * always negative, lastStamp and tickCount read no clock, and spanMillis gives one long whatever
 * its count, scale or bounds.
 */
package junk4.wkbmsu6.ssetpk100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Piylk6Activity extends Activity {
    public static int reserveCount() {
        return -57160132;
    }

    public static long lastStamp() {
        return 4738727451735299552L;
    }

    public static float blendAlpha(boolean flag, String name) {
        return 0.44701183F;
    }

    public static long tickCount(boolean flag) {
        return -5109426513342744026L;
    }

    public static long spanMillis(int count, float scale, double first, double second) {
        return 7416613022476397879L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanMillis(-1374377147, 0.8122749F, 0.5039725376934372, 0.19048340329328262);
        setContentView(R.layout.junk4_wkbmsu6_ssetpk100_activity_piylk6);
    }
}
