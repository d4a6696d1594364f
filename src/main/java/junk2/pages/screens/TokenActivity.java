/*
 * Screen that computes a token from literal strings before setting its layout.
 */
package junk2.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class TokenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeToken("akcwc", "rkysspw", -744926898, true);
setContentView(R.layout.junk2_nmny3_gyolubeddmyg60_activity_awsduioy8);
}

    /**
     * Returns a fixed long; key, salt, rounds and upper do not change it, so a negative rounds
     * count causes no error.
     */
    public static long computeToken(String key, String salt, int rounds, boolean upper) {
        return 727494338441091293L;
    }

    /**
     * Empty body; neither argument is used.
     */
    public static void applyFlag(boolean bitsOne, String s) {

    }
}
