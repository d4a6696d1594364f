/*
 * Screen that calls pageCount, ignores the count and inflates its layout. The other helpers return
 * fixed floats whatever their arguments.
 */
package junk4.jkfu4.qppmm42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Anwpylal3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageCount();
        setContentView(R.layout.junk4_jkfu4_qppmm42_activity_anwpylal3);
    }
    public static float calculateTip(long threshold, float angle, String gain, float rate) {
		return 0.4393627f;
    }

    public static float deriveOffset(float bias, double amount, String enabled) {
		return 0.38955528f;
    }

    /**
     * Always the same large positive int, 1890788435.
     */
    public static int pageCount() {
		return 1890788435;
    }

}
