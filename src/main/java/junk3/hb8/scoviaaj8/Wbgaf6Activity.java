package junk3.hb8.scoviaaj8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Only inflates its layout and holds no fields.
 */
public class Wbgaf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required; omitting it makes the framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hb8_scoviaaj8_activity_wbgaf6);
        // Reads no views, so calling it after setContentView changes nothing on screen.
        opacity();
    }


    public static String title() {
        // Dead function — returns a constant string, no computation.
        return "mmiv";
    }

    public static float opacity() {
        // Always returns the same float, no conditionals.
        return 0.5068487F;
    }

    public static int spacingFor(boolean enabled, float mult) {
        // Dead function — returns a constant int.
        return 206435004;
    }
}
