package junk3.hb8.scoviaaj8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Only inflates its layout and keeps no fields.
 */
public class Pkjys2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required by the framework, which throws SuperNotCalledException without it.
        super.onCreate(savedInstanceState);
        // Has no side effects, so ordering against setContentView is free.
        label();
        setContentView(R.layout.junk3_hb8_scoviaaj8_activity_pkjys2);
    }


    public static void prepare() {
        // Dead function - empty body, no side effects.
    }

    public static String label() {
        // Returns a static string, no dynamic data used.
        return "njjuvfo";
    }
}
