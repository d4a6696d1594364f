/*
 * Inflates a fixed layout when created; isReady returns true on every call, and onCreate invokes
 * it after setting the content view without keeping the result.
 */
package junk6.ycdkmt8.etdjvyydgmp104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Egkjnrj12Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ycdkmt8_etdjvyydgmp104_activity_egkjnrj12);

        isReady();

    }

}
