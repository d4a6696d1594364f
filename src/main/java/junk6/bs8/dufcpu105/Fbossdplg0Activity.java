/*
 * Shows one activity screen. onCreate calls the superclass, passes a fixed id to expandId, then
 * inflates the layout. Neither helper keeps state.
 */
package junk6.bs8.dufcpu105;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fbossdplg0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            long expanded = expandId(-1995161606);
            
        }
        setContentView(R.layout.junk6_bs8_dufcpu105_activity_fbossdplg0);
    }

    /**
     * Returns one fixed long for every id, negative ids included.
     */
    public static long expandId(int id) {
        long result = -3696211314655803417L;
        return result;
    
    }

    public static String titleFor(double value) {
        String result = "uhxxe";
        return result;
    
    }

}
