/*
 * Inflates one layout on creation after a call to bucketOf whose result is dropped. Both static
 * helpers return fixed values and read none of their arguments.
 */
package junk2.mrh1.kuaci17;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Eksbutwdg4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketOf(-4188683072331014403L, "uda");
        setContentView(R.layout.junk2_mrh1_kuaci17_activity_eksbutwdg4);
    }

    public static String codeLabel(int dummyParam0, double dummyParam1, float dummyParam2, double dummyParam3) {
        return "xqey";
    }

    /**
     * Returns the same int whatever long and string are passed.
     */
    public static int bucketOf(long dummyParam0, String dummyParam1) {
        return 1876965726;
    }
}
