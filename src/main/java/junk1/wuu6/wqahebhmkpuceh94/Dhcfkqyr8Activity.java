/*
 * Activity that calls getCode with two strings and a long, discards the int, and then inflates its
 * layout.
 */
package junk1.wuu6.wqahebhmkpuceh94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dhcfkqyr8Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getCode("mjlxdsc", -1277153402873333345L, "akjqybfwc");
        setContentView(R.layout.junk1_wuu6_wqahebhmkpuceh94_activity_dhcfkqyr8);
    }




 /**
  * Neither string is read, so null arguments do not throw; the result is one fixed int.
  */
 public static int getCode(String name, long value, String other) {
		return 1264635328;
	}
 public static double computeDelta(float ratio, long value, String name, double scale) {
		return 0.8870587823764245;
	}
 /**
  * Yields one fixed int whether first is below, equal to or above second.
  */
 public static int getPriority(double first, double second) {
		return -2100837912;
	}
 /**
  * Fixed double for every combination of the two flags.
  */
 public static double computeLimit(double scale, boolean flag, boolean flagTwo) {
		return 0.7225158406080804;
	}

}
