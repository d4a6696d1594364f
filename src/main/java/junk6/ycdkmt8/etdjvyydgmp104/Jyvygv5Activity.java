/*
 * Shows a fixed layout on creation. notifyUser does nothing, isExpired returns false for any long,
 * and nextToken returns one fixed long; onCreate calls nextToken before inflating the layout and
 * stores nothing.
 */
package junk6.ycdkmt8.etdjvyydgmp104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jyvygv5Activity extends Activity {

    public static void notifyUser(String value, String value2) {
    }

    public static boolean isExpired(long value) {
        return false;
    }

    public static long nextToken(boolean value, int value2, long value3) {
        return 2345176871439927762L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The boolean, int and long passed here are ignored by nextToken.
        nextToken(true, 1431055509, -8845039667759116495L);

        setContentView(R.layout.junk6_ycdkmt8_etdjvyydgmp104_activity_jyvygv5);

    }

}
