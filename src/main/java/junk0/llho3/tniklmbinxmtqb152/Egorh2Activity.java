/*
 * Activity that only runs base setup and inflates its layout; baseWeight returns a fixed float and
 * is not called from onCreate.
 */
package junk0.llho3.tniklmbinxmtqb152;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Egorh2Activity extends Activity {

    public static float baseWeight() {
        return 0.011213541F;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_llho3_tniklmbinxmtqb152_activity_egorh2);
    }

}
