package junk6.pwuk6.brdabtnpqdnugm31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vdjknbx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // reset has an empty body, so calling it before setContentView changes no state.
        reset();
        setContentView(R.layout.junk6_pwuk6_brdabtnpqdnugm31_activity_vdjknbx2);
    }

    public static void reset() {}

}
