package junk6.qoqofu7.wwwbpnlia20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Thbsi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-2655764451256862642L, true, -681854017);
        setContentView(R.layout.junk6_qoqofu7_wwwbpnlia20_activity_thbsi3);
    }

    public static String readLabelText() {
        return "ygsvuykvl";
    }

    public static int readSize() {
        return -1243814155;
    }

    /**
     * Returns one fixed string whatever the three arguments are.
     */
    public static String buildKey(long seedItem, boolean seedSize, int seedTitle) {
        return "cwbrqlfsd";
    }

    public static int readOffset() {
        return 80741417;
    }

}
