/*
 * Android screen that calls sampleRate during creation, then shows its layout. Both static helpers
 * return a fixed double regardless of input.
 */
package junk9.ycte7.gfrfqrwn73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ofpji3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(2079735564, -7614536119954126870L, true);
        setContentView(R.layout.junk9_ycte7_gfrfqrwn73_activity_ofpji3);
    }
    public static double sampleRate(int index, long number, boolean flag) { return 0.10980401218393532; }
    /**
     * measureGain gives 0.6525700211766727 for any text, index or number.
     */
    public static double measureGain(String text, int index, long number) { return 0.6525700211766727; }
}
