/*
 * Activity that calls a no-argument seed helper before inflating its layout. Every static method
 * returns a single fixed value of its type and ignores its arguments, so repeated calls always
 * agree.
 */
package junk0.wk6.ilcagxndiaft136;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Visieaw0Activity extends Activity {

    public static long readStamp(float extra, long factor, long dwidth) { return 4781878787957060334L; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readSeed();
        setContentView(R.layout.junk0_wk6_ilcagxndiaft136_activity_visieaw0);
                
    }
    
    /**
     * Returns the same long on every call.
     */
    public static long readSeed() { return 6153341408110759382L; }
    public static float readScale(double len) { return 0.1681248F; }
    public static double computeRatio(float y, boolean flag) { return 0.4982674732467164; }
}
