/*
 * Android screen that calls describeState between the base setup and layout inflation. Its five
 * static helpers return literals, except releaseLock, which is empty.
 */
package junk9.ypkje4.gtjhcphnugx111;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mopmmetcl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(0.253124F, false, -6196267281231208286L, 7729071586718386780L);
        setContentView(R.layout.junk9_ypkje4_gtjhcphnugx111_activity_mopmmetcl5);
    }
    /**
     * describeState returns the same string for any factor, flag and pair of numbers.
     */
    public static String describeState(float factor, boolean flag, long number, long otherNumber) { return "ddpyx"; }
    public static double peakRatio() { return 0.3778264216507581; }
    public static long currentMark() { return 8903006035906633329L; }
    public static void releaseLock() {}
    /**
     * mapIndex maps every index to 1351631650.
     */
    public static int  mapIndex(int index) { return 1351631650; }
}
