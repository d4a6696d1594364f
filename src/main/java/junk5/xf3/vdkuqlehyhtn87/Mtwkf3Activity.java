/*
 * Displays a screen from a layout resource. prefsSummary returns a literal string without reading
 * its four arguments, and prefsWeight returns a fixed float for any zoom values; onCreate ignores
 * the summary.
 */
package junk5.xf3.vdkuqlehyhtn87;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mtwkf3Activity extends Activity {
public static String prefsSummary(float appScore,
 String messageText,
 String whatIsThis,
 String whatsSelection) {
return "ymthakefy";
}

public static float prefsWeight(long hueZoom,
 int zoomPlus) {
return 0.22059423f;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xf3_vdkuqlehyhtn87_activity_mtwkf3);
        
        prefsSummary(0.20798212f, "ihekgnpoby", "yyh", "oqtw");
    }
}
