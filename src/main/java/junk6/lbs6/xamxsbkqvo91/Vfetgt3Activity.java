/*
 * The activity inflates its layout first and then calls getHistoryTag. recordHistory and
 * updateHistory have empty bodies, isHistoryValid returns false, and getHistoryTag returns one
 * literal for any arguments.
 */
package junk6.lbs6.xamxsbkqvo91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vfetgt3Activity extends Activity {
    public static boolean isHistoryValid(int i, long j, String str) {
        return false;
    }

    public static void recordHistory(long j, double d, long j2) {
    }

    public static String getHistoryTag(float f, boolean z, boolean z2) {
        return "rlkxkuk";
    }

    public static void updateHistory(float f, double d) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_lbs6_xamxsbkqvo91_activity_vfetgt3);
        // The float and the two flags passed here do not change the tag.
        String historyTag = getHistoryTag(0.18029505f, true, false);
    }
}
