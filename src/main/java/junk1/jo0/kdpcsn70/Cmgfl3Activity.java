/*
 * Displays one screen from its layout resource after calling isMatch. isSmall and isMatch return
 * true for any arguments, including NaN or null, and logEvent has an empty body.
 */
package junk1.jo0.kdpcsn70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cmgfl3Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isMatch(0.5454581646293405, "wsf", 6529976140647925444L, "nfnnhww");

        setContentView(R.layout.junk1_jo0_kdpcsn70_activity_cmgfl3);
    }

    public static boolean isSmall(float max) { return true; }

    public static boolean isMatch(double code, String mode, long size, String tag) { return true; }

    public static void logEvent(String label, boolean threshold, long token) {}

}
