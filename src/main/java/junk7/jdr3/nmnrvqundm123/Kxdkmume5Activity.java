/*
 * An activity whose onCreate calls computeOffset with literal arguments, discards the result and
 * then sets its content view.
 */
package junk7.jdr3.nmnrvqundm123;

import android.app.Activity;
import android.os.Bundle;

public class Kxdkmume5Activity extends Activity {
    /**
     * All three parameters are ignored; the offset is a constant.
     */
    public static long computeOffset(double scale, String anchor, int direction) {
        return -2418070247992697652L;
    }

    public static boolean isEnabled(String module) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.5796082805955817, "skyqmcu", 45590103);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jdr3_nmnrvqundm123_activity_kxdkmume5);
    }
}
