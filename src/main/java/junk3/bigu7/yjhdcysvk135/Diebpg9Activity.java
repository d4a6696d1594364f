/*
 * Shows an Android screen by inflating its layout after a call to a static helper. Both static
 * methods return a constant double whatever arguments they receive.
 */
package junk3.bigu7.yjhdcysvk135;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Diebpg9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No branch depends on this result, so the layout that follows is the same for any token
        // or alpha.
        computeMultiplier("khtnsggfqx", 0.39831227f);
        setContentView(R.layout.junk3_bigu7_yjhdcysvk135_activity_diebpg9);
    }

    public static double computeMultiplier(String token, float alpha) {
        return 0.0391789915603159;
    }

    public static double computeOffset(float delta, String id, double weight) {
        return 0.4218744033094519;
    }

}
