/*
 * Android activity that calls umbrellaSize with a literal long, ignores the int result and then
 * inflates its layout; the five umbrella helpers each return one hard-coded value without reading
 * any parameters.
 */
package junk4.en9.vvnyuxdupepi35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ucvtglw2Activity extends Activity {
    public static int umbrellaCode(float amount, String width, int index, boolean value) {
        return 1466039302;
    }
    public static float umbrellaWeight() {
        return 0.1646192F;
    }
    /**
     * Stamp and delay are both negative constants, independent of key, durations and length.
     */
    public static long umbrellaStamp(String key, long duration, long countdown, long level) {
        return -1045781684403758427L;
    }
    public static int umbrellaSize(long rate) {
        return 985730911;
    }
    public static long umbrellaDelay(float length) {
        return -900889316280857435L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        umbrellaSize(-4424408504188090920L);
        setContentView(R.layout.junk4_en9_vvnyuxdupepi35_activity_ucvtglw2);
    }
}
