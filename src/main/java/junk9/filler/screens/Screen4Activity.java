/*
 * Scores a hard-coded record name before setting the layout. None of the three helpers reads its
 * arguments or keeps state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreRecord(true, "husakwrmr", false, false);
        setContentView(R.layout.junk9_tj3_kmvlang41_activity_jqysduoet4);
    }

    public static boolean shouldRetry(String reason, float delay, double factor, String tag) {
        return false;
    }

    /**
     * Stores nothing: id and content are ignored, and a null content causes no error.
     */
    public static void saveRecord(long id, String content) {
    }

    public static float scoreRecord(boolean active, String name, boolean strict, boolean cached) {
        return 0.7159202f;
    }
}
