/*
 * Shows an Android screen from its layout resource after a call to computeLevel. Its static
 * helpers share no state: checkOverlap gives false, computeLevel and computeBucket give fixed
 * ints, readOffset gives a fixed long, and resetState has an empty body.
 */
package junk3.bigu7.yjhdcysvk135;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wqmvq13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(-446009548, "kgflwxy", 0.5182927125624204);
        setContentView(R.layout.junk3_bigu7_yjhdcysvk135_activity_wqmvq13);
    }

    public static boolean checkOverlap(long delta, long alpha) {
        return false;
    }

    public static int computeLevel(int phase, String token, double beta) {
        return -305932400;
    }

    public static long readOffset(float beta, String id) {
        return -7836287964984505145L;
    }

    /**
     * The class declares no fields, so this empty method has nothing to clear.
     */
    public static void resetState() {}

    public static int computeBucket(long beta) {
        return 966786326;
    }

}
