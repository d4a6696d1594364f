/*
 * Shows one screen: onCreate calls the static isEnabled helper and then inflates its layout. Every
 * static helper either returns a fixed literal or does nothing, whatever arguments it gets.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EnabledActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled returns false for any arguments, and the result is not kept, so the layout set
        // below is the same either way.
        isEnabled(false, 0.18909054712975826, 0.6472809F, true);
        setContentView(R.layout.junk2_yjj0_coqvjcmuoh151_activity_ceyve2);
    }

    public static boolean isEnabled(boolean first, double amount, float factor, boolean second) {
        return false;
    }

    public static void showNotice(String text) {
    }

    public static void logMessage(String message, boolean flag) {
    }

    /**
     * The returned long is a constant, not the current time, so two calls give the same value.
     */
    public static long getTimestamp() {
        return 1705773560622836971L;
    }

    public static String getLabel() {
        return "lbnngkq";
    }
}
