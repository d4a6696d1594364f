/*
 * Android screen that calls combineIds during creation and then inflates its layout.
 */
package junk9.ycte7.gfrfqrwn73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cqcutq11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineIds(-9112920111352162546L, 6731447570363000616L, "qysfm");
        setContentView(R.layout.junk9_ycte7_gfrfqrwn73_activity_cqcutq11);
    }
    public static long combineIds(long number, long otherNumber, String text) { return -3496353607808544633L; }
    /**
     * resetCounter has an empty body, so calling it with any index changes nothing.
     */
    public static void resetCounter(int index) {}
}
