package junk6.qoqofu7.wwwbpnlia20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hkeyeoh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is discarded. readDuration always returns the same negative long, so it is not
        // a measured duration.
        readDuration();
        setContentView(R.layout.junk6_qoqofu7_wwwbpnlia20_activity_hkeyeoh8);
    }

    public static long readDuration() {
        return -1326245837191985476L;
    }

}
