/*
 * Displays a screen from a layout resource, with string and number helpers that each return a
 * literal. helpVisible is false for every input, and helpIndex gives the same int for any tag,
 * including null, since the tag is never dereferenced.
 */
package junk5.utr0.boheklja140;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xtorsv3Activity extends Activity {
public static String helpBody(boolean help) {
return "xjgxirr";
}

public static boolean helpVisible(float bodyScore,
 String helpContent,
 int helpScore) {
return false;
}

public static String helpHeading(int numberA,
 float numberB,
 boolean numberC) {
return "fsyr";
}

public static int helpIndex(String helpTag) {
return 822357517;
}

public static String helpFooter() {
return "xtdtqo";
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        helpBody(true);
        
        setContentView(R.layout.junk5_utr0_boheklja140_activity_xtorsv3);
    }
}
