/*
 * Presents one layout-backed screen alongside static helpers that return constants regardless of
 * their arguments. applyFlag has an empty body, so passing true or false changes no state.
 */
package junk5.utr0.boheklja140;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ffmfxs7Activity extends Activity {
public static long defaultTimeout() {
return 4345927539599628406l;
}

public static long resolveCount(int primaryCount,
 int fallbackCount,
 boolean preferPrimary,
 String context) {
return -835666991326146909l;
}

public static double computeRatio(float current,
 float total,
 double smoothing,
 boolean alternate) {
return 0.5771844144566655;
}

public static void applyFlag(boolean active) {
}

public static boolean isMuted(boolean silent) {
return false;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The ratio result is dropped. Because computeRatio never divides current by total, a zero
        // total raises nothing here.
        computeRatio(0.7484183f, 0.7940569f, 0.06223160305943576d, false);
        
        setContentView(R.layout.junk5_utr0_boheklja140_activity_ffmfxs7);
    }
}
