/*
 * Shows a screen from its layout resource and then calls baseCount, which returns one fixed int.
 */
package junk3.hb8.scoviaaj8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Unwjmgh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hb8_scoviaaj8_activity_unwjmgh7);
        // Runs after the layout is set, and the int it returns is not kept.
        baseCount();
    }


    public static int baseCount() {
        return 412306794;
    }
}
