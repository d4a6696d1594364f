/*
 * Calls updateStatus with fixed arguments before setting the layout. Each helper either has an
 * empty body or returns a constant, so they share no state.
 */
package junk9.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Page10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateStatus(-3905735375932488106l, true, false);
        setContentView(R.layout.junk9_uu1_iklhrcvkrlwpi99_activity_dffrqlvpy10);
    }

    /**
     * The body is empty, so there is no state for it to reset; updateStatus likewise persists and
     * notifies nothing.
     */
    public static void resetState() {
    }

    public static long readOffset() {
        return -4069465906705202529l;
    }

    public static double readFactor() {
        return 0.05955978763367209d;
    }

    public static void updateStatus(long status, boolean persist, boolean notify) {
    }

    public static float computeWeight(int count, long total) {
        return 0.09818733f;
    }
}
