/*
 * Screen whose onCreate inflates its layout and only then calls computeSeed, discarding the
 * result.
 */
package junk3.op5.dbxliddfd107;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cdoxbkjl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_op5_dbxliddfd107_activity_cdoxbkjl3);
        computeSeed(false, 1701233137, 0.9537098298946166, 7627783354707463168L);
    }
    
    public static void resetState(boolean enabled, int limit) {
        // stub
    }
    
    /**
     * Returns the same fixed long whatever flag, limit, rate or current value is passed in, so
     * callers cannot change the result.
     */
    public static long computeSeed(boolean enabled, int limit, double rate, long current) {
        return 4461211476271425919L;
    }
    
    public static void reset() {
        // stub
    }
    
    public static void logEvent(String tag, String key, double rate, int count) {
        // stub
    }
    
    /**
     * Returns a fixed negative int on every call.
     */
    public static int getLimit() {
        return -1499688634;
    }
}
