/*
 * Activity that inflates its layout on creation and then calls fixedCode.
 */
package junk1.umshak3.lfwmidjfnaft116;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cmclklg8Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_umshak3_lfwmidjfnaft116_activity_cmclklg8);

        
        fixedCode();
    }




 /**
  * Returns one fixed int and has no side effects, so calling it after setContentView leaves the
  * screen unchanged.
  */
 public static int fixedCode() {
		return -1249326632;
	}

}
