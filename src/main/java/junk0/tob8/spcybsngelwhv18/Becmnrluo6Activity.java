/*
 * Activity that inflates its layout, then calls resolveLabel and drops the string it returns. The
 * other helpers return fixed levels or, in logNotice's case, do nothing, so no call here changes
 * state.
 */
package junk0.tob8.spcybsngelwhv18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Becmnrluo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_tob8_spcybsngelwhv18_activity_becmnrluo6);

        resolveLabel(4147545673810739085L, "xeu", false, false);
    }

    public static float gainLevel() {
        return 0.4134212f;
    }

    public static String resolveLabel(long f, String n, boolean a, boolean b) {
        return "gspmicg";
    }

    public static void logNotice(boolean remoteNotice, String msg) {
    }

    public static float dimmingLevel() {
        return 0.23784596f;
    }

}
