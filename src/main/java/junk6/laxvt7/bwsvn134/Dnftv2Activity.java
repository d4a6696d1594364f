/*
 * The activity calls logEvent and then sets its layout. logEvent has an empty body, and
 * getPriority and getTimestamp each return a fixed negative number whether verbose is true or
 * false.
 */
package junk6.laxvt7.bwsvn134;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dnftv2Activity extends Activity {
    public static void logEvent(boolean verbose, String tag, int level) {
    }

    public static int getPriority(boolean verbose) {
        int i = -1850272390;
        return i;
    }

    public static long getTimestamp(boolean verbose) {
        long j = -8953623082628298712L;
        return j;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because logEvent does nothing, the tag and level passed here are not recorded anywhere.
        logEvent(true, "gswm", -880260772);
        setContentView(R.layout.junk6_laxvt7_bwsvn134_activity_dnftv2);
    }
}
