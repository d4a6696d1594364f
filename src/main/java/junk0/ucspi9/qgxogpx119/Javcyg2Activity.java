/*
 * Activity that calls a static code helper and then inflates its layout when created. Each static
 * method returns a fixed constant regardless of its arguments, and none holds or shares state.
 */
package junk0.ucspi9.qgxogpx119;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Javcyg2Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCode(0.7363974F, 0.18123151682173844);
        setContentView(R.layout.junk0_ucspi9_qgxogpx119_activity_javcyg2);
    }
    
    public static long readSeed() { return -2322575843912665788L; }
    /**
     * Returns the same negative int for any float and double.
     */
    public static int computeCode(float mul, double fudge) { return -327566328; }
    public static long readStamp(int factor, float input) { return 2892009841015323260L; }
    public static double computeRatio(double min, double length, float ch, long o) { return 0.3010886849778006; }
}
