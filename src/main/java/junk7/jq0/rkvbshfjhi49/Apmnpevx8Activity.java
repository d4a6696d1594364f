/*
 * An activity that calls getTimeout in onCreate, throws away the constant it returns, and shows
 * its layout.
 */
package junk7.jq0.rkvbshfjhi49;

import android.app.Activity;
import android.os.Bundle;

public class Apmnpevx8Activity extends Activity {
    public static long getTimeout() {
        return 1128807542568475214L;
    }

    /**
     * Ignores all three arguments, including dedupe.
     */
    public static String joinTokens(String left, String right, boolean dedupe) {
        return "adwasoq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jq0_rkvbshfjhi49_activity_apmnpevx8);
    }
}
