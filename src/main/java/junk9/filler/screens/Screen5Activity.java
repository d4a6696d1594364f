/*
 * Fetches a long in onCreate, discards it and inflates the layout. fetchToken returns the same
 * value on each call.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchToken();
        setContentView(R.layout.junk9_tj3_kmvlang41_activity_hsxdiwtj5);
    }

    public static long fetchToken() {
        return -4271707902298925873l;
    }
}
