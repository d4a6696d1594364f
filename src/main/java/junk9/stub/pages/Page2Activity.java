/*
 * Asks confirmAction about a fixed action before showing the layout. The answer is true for any
 * input and the caller does not keep it.
 */
package junk9.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Page2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirmAction(1943791975, false);
        setContentView(R.layout.junk9_uu1_iklhrcvkrlwpi99_activity_cbenrj2);
    }

    public static boolean confirmAction(int action, boolean silent) {
        return true;
    }
}
