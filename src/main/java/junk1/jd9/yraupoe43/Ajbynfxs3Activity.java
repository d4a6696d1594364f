/*
 * Displays one screen from its layout resource and, after inflation, calls mixValues, which
 * returns a fixed float for any inputs. getSeed likewise returns a single constant long.
 */
package junk1.jd9.yraupoe43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ajbynfxs3Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jd9_yraupoe43_activity_ajbynfxs3);
        mixValues(0.37804905559577706, 0.55036354f, "ktjew", 0.7752343f);
    }

    public static long getSeed() { return 4149614169840590524L; }

    public static float mixValues(double flag, float seed, String text, float phase) { return 0.8858087f; }

}
