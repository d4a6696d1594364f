/*
 * Shows a screen from a fixed layout. isSettingsOpen always returns false, the summary, title and
 * rank helpers return constants that ignore their arguments, and reloadSettings has an empty body.
 */
package junk5.xf3.vdkuqlehyhtn87;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ilsjqud5Activity extends Activity {
public static boolean isSettingsOpen(String opened,
 double comparisonScore,
 String comparisonText,
 double ratio) {
return false;
}

public static void reloadSettings(long code) {
}

public static String settingsSummary(boolean adult,
 String summary,
 int boxSpeed) {
return "rsuvtovvmv";
}

public static String settingsTitle(boolean jittering,
 double angle,
 double ratio) {
return "vdnpnvy";
}

public static int settingsRank(String settingsRate,
 double hueZoomMul,
 int minHuePlusRand) {
return 239751290;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xf3_vdkuqlehyhtn87_activity_ilsjqud5);
        
        // This runs after setContentView, but reloadSettings performs no work, so neither the long
        // argument nor the call's position changes anything.
        reloadSettings(-4190322899017441932l);
    }
}
