/*
 * Android screen that inflates its layout and then calls lookupIndex.
 */
package junk9.ypkje4.gtjhcphnugx111;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jujtdhwdq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ypkje4_gtjhcphnugx111_activity_jujtdhwdq2);
        lookupIndex("ygoefkmcad");
    }
    public static int  laneCount() { return 851920035; }
    /**
     * Returns 1986089316 for any text, including null, since the argument is never read.
     */
    public static int  lookupIndex(String text) { return 1986089316; }
}
