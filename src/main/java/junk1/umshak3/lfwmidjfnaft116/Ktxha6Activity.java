/*
 * Activity whose onCreate only inflates its layout. Its two static checks return fixed booleans
 * whatever arguments are passed, including null strings: checkText always true, checkFlags always
 * false.
 */
package junk1.umshak3.lfwmidjfnaft116;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ktxha6Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk1_umshak3_lfwmidjfnaft116_activity_ktxha6);
    }




 public static boolean checkText(String text, String label, boolean flag, float ratio) {
		return true;
	}
 public static boolean checkFlags(boolean flag, int count, boolean flagTwo, double limit) {
		return false;
	}

}
