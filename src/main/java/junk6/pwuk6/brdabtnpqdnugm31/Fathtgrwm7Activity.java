package junk6.pwuk6.brdabtnpqdnugm31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fathtgrwm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and the call has no side effects, so its order relative to
        // setContentView does not matter.
        isDisabled();
        setContentView(R.layout.junk6_pwuk6_brdabtnpqdnugm31_activity_fathtgrwm7);
    }

    /**
     * Always false, whatever the state.
     */
    public static boolean isDisabled() {
        return false;
    }

}
