/*
 * Inflates a single layout. profileId returns one constant long, and onCreate calls it and
 * discards the value before setting the content view.
 */
package junk5.xf3.vdkuqlehyhtn87;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mjkjmb7Activity extends Activity {
public static long profileId() {
return -203033289074466762l;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        profileId();
        
        setContentView(R.layout.junk5_xf3_vdkuqlehyhtn87_activity_mjkjmb7);
    }
}
