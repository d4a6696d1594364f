/*
 * Opens a layout-backed screen. themeScale returns the same float for any width, theme string or
 * mode value, and onCreate discards it before inflating the layout.
 */
package junk5.xf3.vdkuqlehyhtn87;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jaxfrv4Activity extends Activity {
public static float themeScale(float boxWidth,
 String colorTheme,
 long darkMode) {
return 0.580864f;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        themeScale(0.4681353f, "hpk", 8565683449417807357l);
        
        setContentView(R.layout.junk5_xf3_vdkuqlehyhtn87_activity_jaxfrv4);
    }
}
