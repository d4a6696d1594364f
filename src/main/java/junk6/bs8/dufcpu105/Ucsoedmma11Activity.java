/*
 * Shows one activity screen. onCreate calls the superclass, checks a fixed token with checkToken,
 * then inflates the layout.
 */
package junk6.bs8.dufcpu105;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ucsoedmma11Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            boolean valid = checkToken("pxmhpkxgjl");
            
        }
        setContentView(R.layout.junk6_bs8_dufcpu105_activity_ucsoedmma11);
    }

    /**
     * Returns true for every token, null included.
     */
    public static boolean checkToken(String token) {
        boolean result = true;
        return result;
    
    }

}
