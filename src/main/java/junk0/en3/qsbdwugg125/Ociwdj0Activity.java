/*
 * Calls computeCode with fixed arguments, ignores the int it returns, then shows its layout.
 */
package junk0.en3.qsbdwugg125;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Ociwdj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCode(false, "vhjbqbtt", "uelj");

        setContentView(R.layout.junk0_en3_qsbdwugg125_activity_ociwdj0);
    }

    /**
     * Neither string is read, so null or empty text is accepted and the same negative int comes
     * back.
     */
    public static int computeCode(boolean flag, String firstText, String secondText) {
        return -156564692;
    }

    public static float readScore(long longValue) {
        return 0.8296073f;
    }
}
