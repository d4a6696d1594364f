/*
 * Shows one layout-backed screen. aboutVersion and aboutBuild take no input and return constants,
 * and onCreate calls aboutBuild only to discard the int it returns.
 */
package junk5.xf3.vdkuqlehyhtn87;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pkiekrxpw2Activity extends Activity {
public static double aboutVersion() {
return 0.6771712207891073;
}

public static int aboutBuild() {
return -197879232;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        aboutBuild();
        
        setContentView(R.layout.junk5_xf3_vdkuqlehyhtn87_activity_pkiekrxpw2);
    }
}
