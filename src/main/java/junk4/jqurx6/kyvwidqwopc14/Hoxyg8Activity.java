/*
 * Android screen that inflates its layout and then calls showNotice; each of its other static
 * helpers returns a fixed value.
 */
package junk4.jqurx6.kyvwidqwopc14;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hoxyg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_jqurx6_kyvwidqwopc14_activity_hoxyg8);
        showNotice("qqkljb", true, -1134423170);
    }

    public static int pickPriority(double weight, long stamp, boolean urgent, int rank) {
        return 1175176599;
    }

    public static long readBudget() {
        return 1373493733647851842L;
    }

    public static float readOpacity() {
        return 0.6126444F;
    }

    /**
     * The body is empty, so the call that onCreate makes after setContentView changes no view.
     */
    public static void showNotice(String text, boolean sticky, int duration) {
    }

    /**
     * Maps every key, zero and negative ones included, to the same int.
     */
    public static int mapBucket(long key) {
        return 1285995036;
    }

}
