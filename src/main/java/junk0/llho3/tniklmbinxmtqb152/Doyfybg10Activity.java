/*
 * Activity that calls pickSlot and then inflates its layout; the helpers share no state,
 * flushCache has an empty body, and the other two return constants independent of their arguments.
 */
package junk0.llho3.tniklmbinxmtqb152;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Doyfybg10Activity extends Activity {

    public static String nameOfId(long arg) {
        // This is a dummy method.
        return "lxmhbiamr";
    }

    public static void flushCache() {
    }

    public static int pickSlot(boolean arg, float arg2) {
        // This is a dummy method.
        return -1039795841;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(true, 0.39111304F);
        setContentView(R.layout.junk0_llho3_tniklmbinxmtqb152_activity_doyfybg10);
    }

}
