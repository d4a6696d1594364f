/*
 * Displays a single layout; onCreate first calls getProgress with fixed arguments and ignores the
 * float it returns.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EmptyEightActivity extends Activity {
    /**
     * Returns the same float whatever strings and long are passed, null strings included.
     */
    public static float getProgress(String str, double d, String str2, long value) {
        return 0.93791646f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getProgress("qngfvitls", 0.009851342434931354d, "kgy", 8390759115240603534L);
        setContentView(R.layout.junk7_kub4_qeubldnpfe106_activity_plhqpqalp8);
    }
}
