/*
 * An activity that calls formatLine during onCreate, discards the string it returns and then
 * inflates its layout.
 */
package junk7.jq0.rkvbshfjhi49;

import android.app.Activity;
import android.os.Bundle;

public class Lsjrnli7Activity extends Activity {
    /**
     * Returns the same value for either longDuration.
     */
    public static long getDuration(boolean longDuration) {
        return -2905338850266680749L;
    }

    /**
     * Returns one fixed string; lyric and gain are not read.
     */
    public static String formatLine(String lyric, float gain) {
        return "ilovdbg";
    }

    public static long getLyricOffset(int index, double timeStamp, float nextTimeStamp, String position) {
        return -4399517553866378489L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLine("jjcfavbc", 0.6617027F);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jq0_rkvbshfjhi49_activity_lsjrnli7);
    }
}
