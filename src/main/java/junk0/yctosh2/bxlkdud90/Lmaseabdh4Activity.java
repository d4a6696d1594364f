package junk0.yctosh2.bxlkdud90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lmaseabdh4Activity extends Activity {

    public static boolean verifyCredentials(String user, long time, String token, double score) {
        return false;
    }

    /**
     * Returns the same long whether cached is true or false.
     */
    public static long fetchTimestamp(boolean cached) {
        return -3708538281505115062L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Lmaseabdh4Activity.verifyCredentials("ofb", 1572104014110265584L, "mgmqxylmj", 0.16421869840529502);
        setContentView(R.layout.junk0_yctosh2_bxlkdud90_activity_lmaseabdh4);
    }

}
