/*
 * An activity that calls isReady with literal arguments in onCreate, ignores the boolean it
 * returns, then sets its content view.
 */
package junk7.jq0.rkvbshfjhi49;

import android.app.Activity;
import android.os.Bundle;

public class Kdwvw5Activity extends Activity {
    public static String describeState(float weight, long ttlMillis) {
        return "monw";
    }

    /**
     * Empty body; the arguments are not used.
     */
    public static void notifyChange(String key, long proposed, double incentive) {
    }

    /**
     * Always false, so callers never see a ready state.
     */
    public static boolean isReady(long expectedTs, int entryTs, String id) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(7902634480253223081L, -1225172717, "oxeossucvw");
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jq0_rkvbshfjhi49_activity_kdwvw5);
    }
}
