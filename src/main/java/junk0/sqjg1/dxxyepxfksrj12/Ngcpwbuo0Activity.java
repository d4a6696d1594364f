/*
 * Activity that calls lastSyncTime before inflating its layout and keeps no result. The helpers
 * return only constants (a long, a double, a string and false), regardless of arguments.
 */
package junk0.sqjg1.dxxyepxfksrj12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ngcpwbuo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lastSyncTime();

        setContentView(R.layout.junk0_sqjg1_dxxyepxfksrj12_activity_ngcpwbuo0);
    }

    public static long lastSyncTime() {
        return 1153004662267868820L;
    }

    public static double scoreRatio(float f, long e, boolean h) {
        return 0.562584891918158;
    }

    public static String describeState(double a, float m) {
        return "htxkbxomne";
    }

    /**
     * Returns false unconditionally.
     */
    public static boolean isArchived() {
        return false;
    }
}
