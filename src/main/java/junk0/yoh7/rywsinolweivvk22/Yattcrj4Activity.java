/*
 * Sets its layout and then calls formatTitle, ignoring the string it returns. logEvent has an
 * empty body and formatTitle returns "xqh" for any prefix and limit, so neither keeps state.
 */
package junk0.yoh7.rywsinolweivvk22;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yattcrj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yoh7_rywsinolweivvk22_activity_yattcrj4);
        formatTitle("dtfaxh", 0.6236866F);
    }

    public static void logEvent(String name, int code) {
    }

    public static String formatTitle(String prefix, float limit) {
        return "xqh";
    }
}
