/*
 * The activity gets a count from getShareCount and then inflates its layout. recordShare has an
 * empty body, while getShareScale, getShareCount and getShareRatio each return one fixed value
 * whatever arguments arrive.
 */
package junk6.lbs6.xamxsbkqvo91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Sqenriwf6Activity extends Activity {
    public static float getShareScale(double d, double d2) {
        return 0.044828773f;
    }

    public static void recordShare(double d, long j, int i, double d2) {
    }

    public static int getShareCount(boolean z, double d, long j, long j2) {
        return -1169650284;
    }

    public static double getShareRatio(String str) {
        return 0.524920252843598d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getShareCount returns a negative int for these inputs and for any others.
        int shareCount = getShareCount(false, 0.06077687865828951d, 1631160139845244703L, 7441473165559598578L);
        setContentView(R.layout.junk6_lbs6_xamxsbkqvo91_activity_sqenriwf6);
    }
}
