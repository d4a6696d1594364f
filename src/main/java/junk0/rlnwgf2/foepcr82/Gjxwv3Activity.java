/*
 * Activity that calls currentTimestamp in onCreate and ignores the result before inflating its
 * layout. Both helpers return fixed numbers rather than reading a clock or their arguments.
 */
package junk0.rlnwgf2.foepcr82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gjxwv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentTimestamp();

        setContentView(R.layout.junk0_rlnwgf2_foepcr82_activity_gjxwv3);
    }

    public static long currentTimestamp() {
        return 401648324992472829L;
    }

    public static double estimateSpread(long timestamp, int offset, int entity, boolean check) {
        return 0.250069149941646;
    }

}
