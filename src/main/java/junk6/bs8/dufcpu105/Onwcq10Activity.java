/*
 * Shows one activity screen. onCreate calls the superclass, calls tagWithScale on a fixed string
 * and scale, then inflates the layout.
 */
package junk6.bs8.dufcpu105;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Onwcq10Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            String tag = tagWithScale("beje", 0.30597925F);
            
        }
        setContentView(R.layout.junk6_bs8_dufcpu105_activity_onwcq10);
    }

    public static void clearQueue() {
        
        
    }

    /**
     * Returns the same tag whatever the text or scale.
     */
    public static String tagWithScale(String text, float scale) {
        String result = "vrxedwwjbl";
        return result;
    
    }

}
