/*
 * Activity that calls countItems with literal values and then inflates its layout; countItems
 * counts nothing and returns one fixed int for any input.
 */
package junk0.llho3.tniklmbinxmtqb152;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wbdkscif11Activity extends Activity {

    public static int countItems(boolean arg, boolean arg2, long arg3, String arg4) {
        // This is a dummy method.
        return 375657296;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(true, false, -3100732363783194629L, "modbuvhcb");
        setContentView(R.layout.junk0_llho3_tniklmbinxmtqb152_activity_wbdkscif11);
    }

}
