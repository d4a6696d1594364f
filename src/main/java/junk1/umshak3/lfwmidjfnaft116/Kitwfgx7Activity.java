package junk1.umshak3.lfwmidjfnaft116;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kitwfgx7Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeLong ignores both arguments, so this call cannot fail or alter the Activity.
        computeLong(-4838544096838536744L, 0.6811235713787183);
        setContentView(R.layout.junk1_umshak3_lfwmidjfnaft116_activity_kitwfgx7);
    }




 public static long computeLong(long value, double scale) {
		return 8925050344227592798L;
	}
 /**
  * False for any flag and strings, null included.
  */
 public static boolean isEnabled(boolean flag, String name, String type) {
		return false;
	}
 public static String getLabel() {
		return "sbgexv";
	}
 public static long computeFlaggedLong(long value, String name, boolean flag, boolean flagTwo) {
		return -2574251780602598020L;
	}
 public static float computeFloat(boolean flag, boolean flagTwo, long value) {
		return 0.43312484F;
	}

}
