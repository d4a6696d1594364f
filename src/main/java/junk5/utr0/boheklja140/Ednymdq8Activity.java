/*
 * Displays a fixed layout. Both static helpers return literal strings and ignore their parameters,
 * so callers get the same text for any mode, title or speed.
 */
package junk5.utr0.boheklja140;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ednymdq8Activity extends Activity {
public static String describeMode(long modeId) {
return "gkjweeqdly";
}

public static String formatCaption(String title,
 float speed) {
return "nhyo";
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        formatCaption("esvfx", 0.66458184f);
        
        setContentView(R.layout.junk5_utr0_boheklja140_activity_ednymdq8);
    }
}
