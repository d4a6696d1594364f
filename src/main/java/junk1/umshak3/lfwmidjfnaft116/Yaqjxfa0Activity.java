/*
 * Activity that calls getIndex, ignores its result, and then inflates its layout. The other static
 * helpers compute nothing from their arguments, and each returns one fixed number.
 */
package junk1.umshak3.lfwmidjfnaft116;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yaqjxfa0Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getIndex();
        setContentView(R.layout.junk1_umshak3_lfwmidjfnaft116_activity_yaqjxfa0);
    }




 public static double computeOffset(int index, double scale) {
		return 0.7945301365530978;
	}
 public static double computeFactor(long value) {
		return 0.03288375378882902;
	}
 /**
  * Returns a fixed int regardless of index, name, scale or ratio; a null name is never
  * dereferenced.
  */
 public static int getCount(int index, String name, double scale, float ratio) {
		return 1059773277;
	}
 /**
  * Same double for either value of the flag.
  */
 public static double computeRate(int index, boolean flag) {
		return 0.2959659078968305;
	}
 public static int getIndex() {
		return -153805379;
	}

}
