/*
 * Encodes a fixed size before inflating the layout. The three helpers each return a fixed value
 * rather than one derived from their arguments.
 */
package junk9.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Page1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeSize(0.0040003657f);
        setContentView(R.layout.junk9_uu1_iklhrcvkrlwpi99_activity_pwtcfpisx1);
    }

    /**
     * Never searches for key, so a null key or an unknown id yields the same index.
     */
    public static int findIndex(long id, String key) {
        return 820374788;
    }

    public static String composeText(String prefix, float width, float height) {
        return "peuani";
    }

    public static String encodeSize(float size) {
        return "iow";
    }
}
