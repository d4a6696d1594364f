/*
 * Activity that calls advanceCursor with literal arguments during onCreate, discards the returned
 * long, then inflates its layout.
 */
package junk0.sqjg1.dxxyepxfksrj12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Voifnee2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        advanceCursor(-2169583785529192115L, true, 0.95102173f);

        setContentView(R.layout.junk0_sqjg1_dxxyepxfksrj12_activity_voifnee2);
    }

    /**
     * None of the three arguments is read, so every call returns the same long.
     */
    public static long advanceCursor(long e,
                                     boolean isCalculatingImageDimension,
                                     float b) {
        return -7445361255771300867L;
    }

}
