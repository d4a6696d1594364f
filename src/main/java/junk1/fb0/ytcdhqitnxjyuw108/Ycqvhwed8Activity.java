/*
 * Inflates a fixed layout on creation after calling isAuthorized and discarding its answer;
 * isAuthorized and isExpired return false for all inputs, computeColumns returns one constant, and
 * dismiss does nothing.
 */
package junk1.fb0.ytcdhqitnxjyuw108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ycqvhwed8Activity extends Activity {

    public static int computeColumns(float seed, float value, long flag) {
        return 2128276186;
    }

    public static boolean isExpired(boolean flag, long seed, float value) {
        return false;
    }

    /**
     * Never reads its strings, so nulls are accepted.
     */
    public static boolean isAuthorized(String name, long seed, String name2, String name3) {
        return false;
    }

    public static void dismiss() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAuthorized("dle", -5203000498100177692L, "vckbmid", "cri");
        setContentView(R.layout.junk1_fb0_ytcdhqitnxjyuw108_activity_ycqvhwed8);
    }

}
