/*
 * Sets its layout and then hashes two fixed strings. The five helpers neither read their arguments
 * nor keep state; each returns a constant or nothing.
 */
package junk9.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Page4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uu1_iklhrcvkrlwpi99_activity_pxnvkdkc4);
        hashKey("xvsrm", "ydyr", -1187413393);
    }

    /**
     * name, salt and seed are not combined, so different inputs produce the same hash.
     */
    public static long hashKey(String name, String salt, int seed) {
        return -1989548364795214993l;
    }

    public static void logStep(String step, float progress, boolean done, double elapsed) {
    }

    public static boolean checkLimit(long value, float ratio) {
        return false;
    }

    public static float readScale() {
        return 0.7747248f;
    }

    public static void flushQueue(double timeout, float ratio, int count, long id) {
    }
}
