/*
 * An activity that calls clearSelection, an empty method, with a literal string in onCreate and
 * then inflates its layout.
 */
package junk7.jdr3.nmnrvqundm123;

import android.app.Activity;
import android.os.Bundle;

public class Wbthqlg0Activity extends Activity {
    public static String buildCode(float left, float right, int offset) {
        return "dpaqxrpvv";
    }

    /**
     * Returns one fixed index no matter which index is passed.
     */
    public static int resolveIndex(int index) {
        return -1908617537;
    }

    public static void clearSelection(String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearSelection("ynsdvjjl");
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jdr3_nmnrvqundm123_activity_wbthqlg0);
    }
}
