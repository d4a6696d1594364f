/*
 * Android screen that inflates its layout, then calls offsetValue, which returns 0.3555215F.
 */
package junk9.ypkje4.gtjhcphnugx111;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xluvl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ypkje4_gtjhcphnugx111_activity_xluvl0);
        offsetValue();
    }
    public static float offsetValue() { return 0.3555215F; }
    public static long rollingTotal(long number, boolean flag) { return -4046213555349090155L; }
    /**
     * applyDelta has an empty body, so no number, factor or flag passed to it has any effect.
     */
    public static void applyDelta(long number, float factor, boolean flag) {}
}
