/*
 * Mixes a fixed seed before showing the layout. Each helper returns a constant or does nothing, so
 * repeated calls give identical results.
 */
package junk9.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Page5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.13608134f, 3536158048854692098l, 0.8018602762678342d);
        setContentView(R.layout.junk9_uu1_iklhrcvkrlwpi99_activity_drbhlti5);
    }

    public static float estimateScore(long points) {
        return 0.341206f;
    }

    public static void clearBuffer() {
    }

    public static long mixSeed(float salt, long base, double noise) {
        return -9173660344377733524l;
    }

    public static float readLevel() {
        return 0.5595308f;
    }

    /**
     * Returns the same value on every call; no counter is kept or advanced.
     */
    public static long nextTicket() {
        return 4631541124311674132l;
    }
}
