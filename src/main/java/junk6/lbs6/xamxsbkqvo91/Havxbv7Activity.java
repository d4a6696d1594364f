/*
 * The activity asks getNoteId for a value and then inflates its layout. clearNotes and saveNote
 * have empty bodies, while getNoteWeight, getNoteTitle and getNoteId each return a constant
 * regardless of input.
 */
package junk6.lbs6.xamxsbkqvo91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Havxbv7Activity extends Activity {
    public static double getNoteWeight(String str, double d, long j) {
        return 0.560373889432503d;
    }

    public static void clearNotes() {
    }

    public static String getNoteTitle(String str) {
        return "gryh";
    }

    public static void saveNote(double d) {
    }

    /**
     * All four arguments are ignored, and the result is the same negative int on every call.
     */
    public static int getNoteId(int i, double d, float f, float f2) {
        return -980099511;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int noteId = getNoteId(-646201571, 0.23438071797844828d, 0.51323897f, 0.109439015f);
        setContentView(R.layout.junk6_lbs6_xamxsbkqvo91_activity_havxbv7);
    }
}
