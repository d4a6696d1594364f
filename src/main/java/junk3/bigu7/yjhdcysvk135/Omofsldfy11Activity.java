/*
 * Presents an Android screen from its layout resource after one call to a static scale reader. Its
 * five static helpers keep no state and return fixed results: checkMatch is always false,
 * checkValid is always true, and the rest return constant numbers.
 */
package junk3.bigu7.yjhdcysvk135;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Omofsldfy11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readScale gives the same float for any id and ratio, so the layout below is unaffected
        // by this call.
        readScale(-8576781276521062204L, 0.0356868612034279);
        setContentView(R.layout.junk3_bigu7_yjhdcysvk135_activity_omofsldfy11);
    }

    public static double computeDelta(double ratio, float weight) {
        return 0.6976729766137111;
    }

    /**
     * Returns the same int for every id, including null, since the parameter is never read.
     */
    public static int computeHash(String id) {
        return -1280270052;
    }

    public static boolean checkMatch(String token, String key, long seed) {
        return false;
    }

    public static float readScale(long id, double ratio) {
        return 0.95824486f;
    }

    public static boolean checkValid(int index) {
        return true;
    }

}
