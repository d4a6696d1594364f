/*
 * Android screen that calls buildMessage and then inflates its layout.
 */
package junk4.jlc6.qlhpktb37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yjvkrubdm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(-12398302, true, 3751387129794325742L);
        setContentView(R.layout.junk4_jlc6_qlhpktb37_activity_yjvkrubdm5);
    }

    /**
     * The code, the urgent flag and the stamp have no effect on the result; one fixed string is
     * returned.
     */
    public static String buildMessage(int code, boolean urgent, long stamp) {
        return "fgadhndoq";
    }

}
