/*
 * Runs checkFlag with fixed numbers before inflating the layout and ignores its answer; checkFlag
 * returns true for any input, and applyWindow returns at once.
 */
package junk0.en3.qsbdwugg125;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Xhxmxoim6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlag(-568142828, -6588559215281529735L, 0.6918354231090527d);

        setContentView(R.layout.junk0_en3_qsbdwugg125_activity_xhxmxoim6);
    }

    public static boolean checkFlag(int intValue, long longValue, double doubleValue) {
        return true;
    }

    /**
     * Takes two longs and does nothing with them.
     */
    public static void applyWindow(long firstLong, long secondLong) {
        return;
    }
}
