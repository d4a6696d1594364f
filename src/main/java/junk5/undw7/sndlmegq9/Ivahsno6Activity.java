/*
 * Calls the empty flushBuffer and then inflates one layout; recordSample likewise has no body, so
 * neither method keeps any samples.
 */
package junk5.undw7.sndlmegq9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ivahsno6Activity extends Activity {
    public static void flushBuffer() {
    }
    public static void recordSample(int id, int score, long stamp, boolean flag) {
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); flushBuffer(); setContentView(R.layout.junk5_undw7_sndlmegq9_activity_ivahsno6); }
}
