/*
 * Inflates a fixed layout when created. saveSnapshot, clearBuffer and sendPacket have empty
 * bodies, while hasPermission returns true and computeChecksum returns one long for every input;
 * onCreate calls saveSnapshot before setting the content view, so nothing is saved or sent.
 */
package junk6.ycdkmt8.etdjvyydgmp104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mulcpwjs8Activity extends Activity {

    public static void saveSnapshot(long value, double value2, double value3,
                                    boolean value4) {
    }

    public static void clearBuffer(int value, long value2) {
    }

    public static void sendPacket(String value, float value2, boolean value3) {
    }

    public static boolean hasPermission(String value, int value2, boolean value3) {
        return true;
    }

    public static long computeChecksum(float value, long value2) {
        return 5915510539217447005L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The long, both doubles and the boolean are ignored because saveSnapshot's body is empty,
        // so this call cannot fail or change state.
        saveSnapshot(-1320262296349733059L, 0.7814118975104317, 0.594563874283412,
                true);

        setContentView(R.layout.junk6_ycdkmt8_etdjvyydgmp104_activity_mulcpwjs8);

    }

}
