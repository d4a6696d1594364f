/*
 * Shows one layout on creation; spanOf returns one fixed long for any base and drift, and onCreate
 * does not call it.
 */
package junk5.undw7.sndlmegq9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wyqdbxgqu4Activity extends Activity {
    public static long spanOf(int base, int drift) {
        return 1387911436114819678L;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); setContentView(R.layout.junk5_undw7_sndlmegq9_activity_wyqdbxgqu4); }
}
