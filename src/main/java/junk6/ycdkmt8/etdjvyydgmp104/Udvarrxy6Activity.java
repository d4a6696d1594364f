/*
 * Inflates a fixed layout when created; viewScale returns one double and rowCount one int for any
 * long, and onCreate calls viewScale before setting the content view without storing its value.
 */
package junk6.ycdkmt8.etdjvyydgmp104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Udvarrxy6Activity extends Activity {

    public static double viewScale() {
        return 0.5941719278062996;
    }

    public static int rowCount(long value) {
        return 1402679823;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        viewScale();

        setContentView(R.layout.junk6_ycdkmt8_etdjvyydgmp104_activity_udvarrxy6);

    }

}
