/*
 * Sets one layout, then calls isOnline and ignores the answer; isOnline returns false for every
 * value and d.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EmptySixActivity extends Activity {
    public static boolean isOnline(long value, double d) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kub4_qeubldnpfe106_activity_gcgtoxgh6);
        // Called after the layout is set, though the order does not matter because the call
        // changes nothing.
        isOnline(-5958389598375433020L, 0.3212665753774473d);
    }
}
