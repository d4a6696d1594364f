/*
 * Shows an Android screen by inflating a single layout resource in onCreate. Its one static
 * helper, computeId, returns the same long for any index, flag or delta.
 */
package junk3.bigu7.yjhdcysvk135;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dpuhvhhup4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bigu7_yjhdcysvk135_activity_dpuhvhhup4);
    }

    public static long computeId(int index, boolean flag, double delta) {
        return 2237524160100655482L;
    }

}
