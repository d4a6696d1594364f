/*
 * Android screen that inflates its layout and then calls findIndex with a fixed name.
 */
package junk4.jqurx6.kyvwidqwopc14;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Oikflc12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_jqurx6_kyvwidqwopc14_activity_oikflc12);
        findIndex("yssrngihxa");
    }

    /**
     * Performs no search; returns the same int for any name, null included.
     */
    public static int findIndex(String name) {
        return 903139859;
    }

}
