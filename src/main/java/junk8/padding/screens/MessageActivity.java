/*
 * Screen that calls formatMessage, which ignores its label and returns a fixed string, and then
 * inflates its layout. getDefaultTitle also returns a constant.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class MessageActivity extends Activity {

    public static String formatMessage(String label) {
        return "rxemuruvkc";
    }

    public static String getDefaultTitle() {
        return "euhnn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage("cawhfnkxek");

        setContentView(R.layout.junk8_wnvs5_wwwvjwkqmraghw77_activity_fqxtefciu0);
    }
}
