package junk6.qoqofu7.wwwbpnlia20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vbtaybb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.5236626835953899D, 2034562389, 0.9299368051413731D);
        setContentView(R.layout.junk6_qoqofu7_wwwbpnlia20_activity_vbtaybb5);
    }

    /**
     * The body is empty, so passing true or false has no effect.
     */
    public static void applyMute(boolean seedActive) {}

    public static String buildTag(double seedDelta, int seedLevel, double seedFlag) {
        return "tynmltl";
    }

}
