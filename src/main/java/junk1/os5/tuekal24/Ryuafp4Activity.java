/*
 * Activity that calls titleFor with a negative index and then sets its layout. titleFor returns
 * one fixed string for every index, so no range check applies.
 */
package junk1.os5.tuekal24;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ryuafp4Activity extends Activity {
    public static java.lang.String titleFor(int index) {
        return "iguoelf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleFor(-1034587007);
        int layoutId = R.layout.junk1_os5_tuekal24_activity_ryuafp4;
        this.setContentView(layoutId);
        return;
    }
}
