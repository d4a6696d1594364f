/*
 * Sets one layout on creation after calling isReached, whose answer is not kept; the three static
 * helpers return constants and do not combine their long or int arguments.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EmptyFourActivity extends Activity {
    /**
     * Returns false for every input, so first never counts as having reached second.
     */
    public static boolean isReached(long first, int i, long second) {
        return false;
    }

    /**
     * Yields the same negative int whatever flag, value or strings are given.
     */
    public static int getCount(boolean b, long value, String str, String str2) {
        return -267226666;
    }

    /**
     * Does not add first, second and third; the result is one fixed long, so no overflow can arise
     * here.
     */
    public static long getTotal(long first, long second, long third) {
        return 215756213842081438L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReached(2316640991442642785L, 537660916, 3902123521827506008L);
        setContentView(R.layout.junk7_kub4_qeubldnpfe106_activity_ebtoujt4);
    }
}
