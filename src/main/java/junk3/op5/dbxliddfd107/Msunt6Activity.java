/*
 * Screen that inflates its layout first and then calls measureText on a constant tag, dropping the
 * result.
 */
package junk3.op5.dbxliddfd107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Msunt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_op5_dbxliddfd107_activity_msunt6);
        measureText("nwmnlhydf");
    }
    
    /**
     * The result does not depend on the tag, so any string, null included, yields the same double.
     */
    public static double measureText(String tag) {
        return 0.818993349758679;
    }
    
    public static void drawFrame(float val, int id, double gamma, boolean enabled) {
        // stub
    }
    
    public static long hashKey(String tag, double key) {
        return -3184665725860179852L;
    }
    
    public static double getOpacity() {
        return 0.7905092100659866;
    }
}
