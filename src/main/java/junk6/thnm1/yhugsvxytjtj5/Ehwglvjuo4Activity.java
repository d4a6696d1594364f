/*
 * Activity that calls pickThemeColor and then sets its layout; each static helper returns a fixed
 * value and reads none of its arguments.
 */
package junk6.thnm1.yhugsvxytjtj5;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ehwglvjuo4Activity extends Activity {
	
	public static boolean isThemeDark(float value, long cardigan, float a) {
		return true;
	}
	
	/**
	 * Gives -3516644 whether asc is true or false.
	 */
	public static int pickThemeColor(boolean asc) {
		return -3516644;
	}
	
	public static String describeTheme(boolean a1, long c, long length, String typeKey) {
		return "sac";
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		pickThemeColor(false);
		setContentView(R.layout.junk6_thnm1_yhugsvxytjtj5_activity_ehwglvjuo4);
	}
}
