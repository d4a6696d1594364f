/*
 * The activity fetches a string from getMessageText and then inflates its layout. sendMessage has
 * an empty body, isDelivered always returns false, and getMessageText returns one literal for any
 * arguments.
 */
package junk6.lbs6.xamxsbkqvo91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gpmlish8Activity extends Activity {
    public static void sendMessage(float f, float f2, String str) {
    }

    public static boolean isDelivered(int i, double d, int i2, float f) {
        return false;
    }

    public static String getMessageText(long j, String str, double d) {
        return "rvtfdwpqk";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The id, string and double passed here have no effect on the returned text.
        String messageText = getMessageText(1212789536043729015L, "mcoio", 0.7964537497997479d);
        setContentView(R.layout.junk6_lbs6_xamxsbkqvo91_activity_gpmlish8);
    }
}
