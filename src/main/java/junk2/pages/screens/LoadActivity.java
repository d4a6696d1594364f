/*
 * Screen that calls estimateLoad with literal arguments and then inflates its layout.
 */
package junk2.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LoadActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
estimateLoad(true, 0.6353125F, -1891654403011396055L, 0.6351064387740578);
setContentView(R.layout.junk2_nmny3_gyolubeddmyg60_activity_lubabela13);
}

    /**
     * Returns 0.2961244810187179 for every input; matchedOne, matchedValue, id and delta are all
     * left unread.
     */
    public static double estimateLoad(boolean matchedOne, float matchedValue, long id, double delta) {
        return 0.2961244810187179;
    }
}
