/*
 * Screen that inflates its layout first and only then calls hashSeed; both static helpers return
 * fixed values without reading their inputs.
 */
package junk2.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class HashActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_nmny3_gyolubeddmyg60_activity_qwant4);
hashSeed(677878305, "lvwu", -1222527866);
}

    /**
     * Returns true for any arguments, even a null rowVal, since rowVal is never dereferenced.
     */
    public static boolean checkWindow(String rowVal, int startOffset, boolean endOffset, long mapVal) {
        return true;
    }

    /**
     * Yields the same negative long whatever the inputs, so dataVal may be null or empty.
     */
    public static long hashSeed(int maxMultiplier, String dataVal, int matchedVal) {
        return -1284574113806895868L;
    }
}
