/*
 * Shows one activity screen. onCreate calls the superclass, builds a key with makeKey from fixed
 * values, then inflates the layout. resetTimer has an empty body.
 */
package junk5.xps4.lqnoqrwtxrhnk112;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tlnfbkxi5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            makeKey(-6506904311729427004L, -1285994287, -822293562, 0.6214075555595427);
            
        }
        setContentView(R.layout.junk5_xps4_lqnoqrwtxrhnk112_activity_tlnfbkxi5);
    }

    /**
     * Gives the same string for any inputs, so different arguments produce equal keys.
     */
    public static String makeKey(long value, int first, int second, double factor) {
        String result = "werhagixou";
        return result;
    
    }

    public static void resetTimer(long time, float level) {
        
        
    }

}
