/*
 * Android screen that calls scoreValue, a helper returning 0.45404877597778326 for any flag,
 * amount and number, before showing its layout.
 */
package junk9.ypkje4.gtjhcphnugx111;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fyingl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreValue(false, 0.9232587009497591, -5569233164254009821L);
        setContentView(R.layout.junk9_ypkje4_gtjhcphnugx111_activity_fyingl3);
    }
    public static double scoreValue(boolean flag, double amount, long number) { return 0.45404877597778326; }
}
