/*
 * Inflates one layout for its screen. hashLabel and blendAlpha return constants without touching
 * their arguments, so a null text throws nothing, and toggleSave has an empty body.
 */
package junk5.utr0.boheklja140;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mjbul6Activity extends Activity {
public static double hashLabel(int seed,
 int salt,
 String text,
 boolean uppercase) {
return 0.7873875155454474;
}

public static float blendAlpha(double first,
 float second,
 float third,
 double mix) {
return 0.58824277f;
}

public static void toggleSave(boolean enabled) {
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        toggleSave(false);
        
        setContentView(R.layout.junk5_utr0_boheklja140_activity_mjbul6);
    }
}
