/*
 * Shows a screen from its layout resource, then calls expiryTime, which returns one fixed long.
 * isCompatible returns true for any mode and version.
 */
package junk3.hjmqu7.eeuknjbkguhy3;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pbqwvu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hjmqu7_eeuknjbkguhy3_activity_pbqwvu3);
        // Called after setContentView, and the long it returns is not stored.
        expiryTime();
    }


    public static boolean isCompatible(String mode, long version) {
        // Dead function - always returns true
        return true;
    }

    public static long expiryTime() {
        // Always returns the same value
        return -2770747291241186705L;
    }
}
