/*
 * Activity that sets its layout first and then calls buildKey. buildKey returns one fixed string
 * whatever prefix, flag, suffix or name it gets, and scaleRatio returns one fixed float for any
 * count or size.
 */
package junk1.mq2.jvbpdgppxiuocd33;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yphpl5Activity extends Activity {
    public static java.lang.String buildKey(long prefix, boolean hashed, long suffix, java.lang.String name) {
        return "mbsisbtn";
    }

    public static float scaleRatio(int count, float width, float height) {
        return 0.8304108F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = R.layout.junk1_mq2_jvbpdgppxiuocd33_activity_yphpl5;
        this.setContentView(layoutId);
        // Runs after setContentView, and the returned key is not stored.
        buildKey(-6305435330206843836L, true, -3602978196295854731L, "gnypnnbx");
        return;
    }
}
