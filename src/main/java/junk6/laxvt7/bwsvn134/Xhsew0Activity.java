/*
 * The activity inflates its layout and only afterwards calls getMargin, which returns one fixed
 * float.
 */
package junk6.laxvt7.bwsvn134;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xhsew0Activity extends Activity {
    public static float getMargin(float n, float roll, int id) {
        float f = 0.79263407f;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_laxvt7_bwsvn134_activity_xhsew0);
        // Runs after setContentView, and the three arguments do not affect the returned value.
        float margin = getMargin(0.5465539f, 0.47790325f, -994542473);
    }
}
