/*
 * Shows a screen from its layout resource after calling caption, which returns one fixed string.
 */
package junk3.hjmqu7.eeuknjbkguhy3;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gfanismg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        caption();
        setContentView(R.layout.junk3_hjmqu7_eeuknjbkguhy3_activity_gfanismg2);
    }


    /**
     * Takes no input, so each call yields the same literal.
     */
    public static String caption() {
        return "btjk";
    }
}
