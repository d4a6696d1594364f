package junk0.llho3.tniklmbinxmtqb152;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Igaftjw1Activity extends Activity {

    /**
     * None of the int, the double or the flag shifts the level.
     */
    public static double adjustLevel(int arg, double arg2, boolean arg3) {
        // This is a dummy method.
        return 0.8139249790213162;
    }

    /**
     * A null string is accepted, and no scores are added.
     */
    public static double sumScores(boolean arg, String arg2, double arg3) {
        // This is a dummy method.
        return 0.5434985694453126;
    }

    /**
     * Returns the same number on every call, so the sequence never advances.
     */
    public static long nextSeq() {
        // This is a dummy method.
        return 4691352984787343378L;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_llho3_tniklmbinxmtqb152_activity_igaftjw1);
        // Runs after the layout but touches no view.
        nextSeq();
    }

}
