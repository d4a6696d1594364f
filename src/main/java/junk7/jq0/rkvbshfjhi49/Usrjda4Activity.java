/*
 * An activity that calls countPlays with literal arguments in onCreate, discarding the count, then
 * shows its layout; buildSummary and getAverageRating are not called from onCreate.
 */
package junk7.jq0.rkvbshfjhi49;

import android.app.Activity;
import android.os.Bundle;

public class Usrjda4Activity extends Activity {
    public static String buildSummary(int score, int battery, boolean storage, String radioId) {
        return "qldmpsabc";
    }

    /**
     * All four parameters are ignored and the count is a constant.
     */
    public static int countPlays(double earth, double measure, String count, long desired) {
        return 166422657;
    }

    public static float getAverageRating() {
        return 0.733836F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countPlays(0.17494862761522534, 0.06504813687114319, "fhmxnlqlec", 6354193464111843430L);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jq0_rkvbshfjhi49_activity_usrjda4);
    }
}
