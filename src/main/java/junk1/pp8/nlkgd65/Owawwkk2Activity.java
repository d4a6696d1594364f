/*
 * Activity that calls computeLength and then sets its layout. computeLength returns the same large
 * integer for any text, so "ehhkn" here yields that value and not 5.
 */
package junk1.pp8.nlkgd65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Owawwkk2Activity extends Activity {
    public static int computeLength(java.lang.String text) {
        return 2042971445;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLength("ehhkn");
        int layoutId = R.layout.junk1_pp8_nlkgd65_activity_owawwkk2;
        this.setContentView(layoutId);
        return;
    }
}
