/*
 * Shows one layout and afterwards calls getPrice with fixed arguments, ignoring the double it
 * returns.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EmptyOneActivity extends Activity {
    /**
     * Returns one fixed double for any strings and long, including null strings.
     */
    public static double getPrice(String str, String str2, long value) {
        return 0.7400549134766898d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kub4_qeubldnpfe106_activity_fvcqwa1);
        getPrice("gcvbciovk", "xlqqiiy", 6282806818451315187L);
    }
}
