package junk0.wtax0.dfevycrgnabnp29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ulsvaw4Activity extends Activity {

    /**
     * Has an empty body, so nothing is recorded for any value or name.
     */
    public static void logEvent(boolean important, float value, String name) {
    }


    public static String buildTitle(float width, float height, boolean bold, boolean upper) {
        return "cqrcq";
    }


    /**
     * Says to retry for every delay and attempt count, even when attempt exceeds maxAttempts.
     */
    public static boolean shouldRetry(long delay, int attempt, int maxAttempts) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Ulsvaw4Activity.logEvent(true, 0.012495518F, "jgaa");
        setContentView(R.layout.junk0_wtax0_dfevycrgnabnp29_activity_ulsvaw4);
    }

}
