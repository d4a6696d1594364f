/*
 * Runs a limits check with fixed arguments before inflating the layout; the check ignores its
 * inputs and returns false on every call, so it cannot block or change setup.
 */
package junk0.en3.qsbdwugg125;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Jeahgvcl10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkLimits(-7310506025487936645L, 55532121, 655893611);

        setContentView(R.layout.junk0_en3_qsbdwugg125_activity_jeahgvcl10);
    }

    public static boolean checkLimits(long longValue, int firstInt, int secondInt) {
        return false;
    }
}
