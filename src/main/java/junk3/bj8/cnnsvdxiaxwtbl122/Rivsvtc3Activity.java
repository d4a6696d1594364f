/*
 * Shows an Android screen from its layout after calling checkSeekable, which returns true for any
 * id and keeps no state.
 */
package junk3.bj8.cnnsvdxiaxwtbl122;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rivsvtc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first because Android requires the superclass call before the
        // activity sets its content.
        super.onCreate(savedInstanceState);
        checkSeekable(-5403512433987038489L);
        setContentView(R.layout.junk3_bj8_cnnsvdxiaxwtbl122_activity_rivsvtc3);
    }

    public static boolean checkSeekable(long id) {
        return true;
    }

}
