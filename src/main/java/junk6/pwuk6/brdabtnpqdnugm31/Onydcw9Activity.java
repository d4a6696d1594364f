package junk6.pwuk6.brdabtnpqdnugm31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Onydcw9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(false, "ixhxmlt", "xlmqhp");
        setContentView(R.layout.junk6_pwuk6_brdabtnpqdnugm31_activity_onydcw9);
    }

    /**
     * All three arguments are ignored, so null strings are accepted. It always returns the same
     * double.
     */
    public static double measureWeight(boolean seedReset, String seedCode, String seedHint) {
        return 0.7063631034551043D;
    }

}
