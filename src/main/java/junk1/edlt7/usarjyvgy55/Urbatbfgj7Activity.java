/*
 * Inflates a fixed layout on creation after calling trackEvent; sendReport, logValue and
 * trackEvent have empty bodies, so they record nothing, and formatLabel returns one constant
 * string for any name.
 */
package junk1.edlt7.usarjyvgy55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Urbatbfgj7Activity extends Activity {

    public static void sendReport(long seed, double value, float value2, String name) {
    }

    public static String formatLabel(String name) {
        return "ndsnb";
    }

    public static void logValue(double value) {
    }

    public static void trackEvent(long seed, String name, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(-1181256612598317941L, "leaqrkafr", 0.3432633047766013);
        setContentView(R.layout.junk1_edlt7_usarjyvgy55_activity_urbatbfgj7);
    }

}
