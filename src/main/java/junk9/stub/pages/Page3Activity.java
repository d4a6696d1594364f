/*
 * Scores a fixed string and then inflates the layout. scoreText returns the same float for any
 * text, null included.
 */
package junk9.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Page3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("mifvbumin");
        setContentView(R.layout.junk9_uu1_iklhrcvkrlwpi99_activity_gqpuqj3);
    }

    public static float scoreText(String text) {
        return 0.043979585f;
    }
}
