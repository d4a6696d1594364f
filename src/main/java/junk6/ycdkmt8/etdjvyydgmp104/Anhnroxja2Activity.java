/*
 * Inflates a fixed layout when created; scoreText returns one float whatever string or number it
 * gets, logEvent has an empty body, and onCreate calls scoreText once before setting the content
 * view.
 */
package junk6.ycdkmt8.etdjvyydgmp104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Anhnroxja2Activity extends Activity {

    public static float scoreText(String value, double value2) {
        return 0.85938420f;
    }

    public static void logEvent(float value, String value2, int value3, String value4) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Neither argument is read, so any string, including null, returns the same float.
        scoreText("xgxhgqohm", 0.5965224859864646);

        setContentView(R.layout.junk6_ycdkmt8_etdjvyydgmp104_activity_anhnroxja2);

    }

}
