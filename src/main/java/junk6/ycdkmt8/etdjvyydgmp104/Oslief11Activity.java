/*
 * Shows a fixed layout on creation after calling fillRatio, which returns one fixed double that
 * onCreate does not keep.
 */
package junk6.ycdkmt8.etdjvyydgmp104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Oslief11Activity extends Activity {

    public static double fillRatio() {
        return 0.30926604030306937;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        fillRatio();

        setContentView(R.layout.junk6_ycdkmt8_etdjvyydgmp104_activity_oslief11);

    }

}
