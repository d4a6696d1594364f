package junk6.pwuk6.brdabtnpqdnugm31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rwnihosi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded. readHint has no side effects and always yields the same
        // four-letter string.
        readHint();
        setContentView(R.layout.junk6_pwuk6_brdabtnpqdnugm31_activity_rwnihosi5);
    }

    public static String readHint() {
        return "lhjv";
    }

}
