/*
 * Shows one fixed screen; onCreate inflates the layout first, then calls showMessage, whose body
 * is empty, so the call adds nothing to the screen.
 */
package junk9.qorog9.nypjcugqptho59;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pedmbe6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_qorog9_nypjcugqptho59_activity_pedmbe6);
		showMessage("sawscx");
	}
	
	public static void showMessage(String message) {
		
	}
}
