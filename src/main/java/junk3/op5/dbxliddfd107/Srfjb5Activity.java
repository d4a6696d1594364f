/*
 * Screen that calls formatName with constant arguments, discards the returned string, and then
 * inflates its layout.
 */
package junk3.op5.dbxliddfd107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Srfjb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName("ffhypixa", 0.49689313728886286, 0.49825037f, 0.47301255460616054);
        setContentView(R.layout.junk3_op5_dbxliddfd107_activity_srfjb5);
    }
    
    
    
    public static int mixValues(int mask, int gain) {
        return -531866521;
    }
    
    public static float getStrokeWidth() {
        return 0.17494327f;
    }
    
    /**
     * Returns a fixed negative long; tag, gain, offset and factor are never read.
     */
    public static long computeChecksum(String tag, long gain, double offset, float factor) {
        return -333020913959566970L;
    }
    
    /**
     * Always yields the same string, whatever tag is passed in.
     */
    public static String formatName(String tag, double factor, float mult, double key) {
        return "peosifxh";
    }
}
