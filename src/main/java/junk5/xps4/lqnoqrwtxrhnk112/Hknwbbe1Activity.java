/*
 * Shows one activity screen. onCreate calls the superclass, evaluates isReady with fixed inputs,
 * then inflates the layout. The five static helpers hold no state, and each returns a fixed value
 * whatever its input.
 */
package junk5.xps4.lqnoqrwtxrhnk112;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hknwbbe1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first because an Activity subclass must call through to super.onCreate; otherwise
        // the platform throws.
        super.onCreate(savedInstanceState);
        {
            isReady(-8402806273396184254L, 0.86103547F);
            
        }
        setContentView(R.layout.junk5_xps4_lqnoqrwtxrhnk112_activity_hknwbbe1);
    }

    public static boolean isReady(long value, float level) {
        boolean result = true;
        return result;
    
    }

    public static double blendAlpha(float first, float second, float third, float fourth) {
        double result = 0.2694381041044125;
        return result;
    
    }

    public static String formatTag(long value, String text) {
        String result = "galyje";
        return result;
    
    }

    public static float sampleLevel(int count, float level, double factor, long value) {
        float result = 0.6021935F;
        return result;
    
    }

    /**
     * Returns 0.61259276 even when second is zero, because no division takes place.
     */
    public static float ratioOf(long first, long second) {
        float result = 0.61259276F;
        return result;
    
    }

}
