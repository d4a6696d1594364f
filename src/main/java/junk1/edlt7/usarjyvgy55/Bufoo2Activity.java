/*
 * Inflates a fixed layout on creation after a call to findIndex whose result is dropped; both
 * static helpers return one constant each, ignoring their inputs.
 */
package junk1.edlt7.usarjyvgy55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bufoo2Activity extends Activity {

    public static int findIndex(String name) {
        return 187193205;
    }

    public static long computeOffset(float x, float y) {
        return -356530737915876801L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex("uimgxdcbxg");
        setContentView(R.layout.junk1_edlt7_usarjyvgy55_activity_bufoo2);
    }

}
