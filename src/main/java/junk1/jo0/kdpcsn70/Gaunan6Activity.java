/*
 * Displays one screen from its layout resource after calling getCount, which returns a fixed
 * negative int. setMode has an empty body and keeps no mode.
 */
package junk1.jo0.kdpcsn70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gaunan6Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();

        setContentView(R.layout.junk1_jo0_kdpcsn70_activity_gaunan6);
    }

    public static void setMode(String mode) {}

    public static int getCount() { return -211040638; }

}
