/*
 * onCreate calls getTotal and then inflates the layout.
 */
package junk6.lbs6.xamxsbkqvo91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ctnke4Activity extends Activity {
    /**
     * Returns the same float for every input, so the value passed in onCreate does not change the
     * result.
     */
    public static float getTotal(float f) {
        return 0.993589f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        float f = getTotal(0.0072493553f);
        setContentView(R.layout.junk6_lbs6_xamxsbkqvo91_activity_ctnke4);
    }
}
