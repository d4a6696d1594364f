/*
 * Inflates one layout in onCreate after calling showNotice; both static methods have empty bodies,
 * so neither changes any state or shows anything.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EmptyTenActivity extends Activity {
    /**
     * Does nothing with its arguments; a null str is accepted because the body is empty.
     */
    public static void logEvent(boolean b, long value, int i, String str) {
    }

    /**
     * Empty body, so calling it has no effect on this screen.
     */
    public static void showNotice(boolean b, String str, int i, double d) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice(true, "yrcptqxdnu", 1688228963, 0.7752288101118001d);
        setContentView(R.layout.junk7_kub4_qeubldnpfe106_activity_gcwqocgyn10);
    }
}
