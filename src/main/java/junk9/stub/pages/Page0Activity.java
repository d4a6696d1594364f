/*
 * Shows one layout and calls countMatches afterwards. That helper returns a fixed count no matter
 * what pattern or limit it is given.
 */
package junk9.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Page0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uu1_iklhrcvkrlwpi99_activity_jnvqdjr0);
        countMatches("yygjdoa", -1399161355);
    }

    public static int countMatches(String pattern, int limit) {
        return 19126062;
    }
}
