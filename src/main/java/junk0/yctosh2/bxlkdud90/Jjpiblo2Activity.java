package junk0.yctosh2.bxlkdud90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jjpiblo2Activity extends Activity {

    /**
     * Has an empty body, so no buffer is cleared and no notification is sent.
     */
    public static void clearBuffer(int size, boolean force, boolean notify) {
    }

    public static String composeMessage(boolean formal, String greeting, long time, String body) {
        return "pvgiatq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        Jjpiblo2Activity.composeMessage(true, "eijgej", -6279675634161704412L, "tvpsnpbhsp");
        setContentView(R.layout.junk0_yctosh2_bxlkdud90_activity_jjpiblo2);
    }

}
