/*
 * Calls getIdentifierValue, which returns a fixed negative int and changes no state, before
 * inflating a fixed layout in onCreate.
 */
package junk2.ti7.uarfdqwo144;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Snguoj8Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getIdentifierValue();
		setContentView(R.layout.junk2_ti7_uarfdqwo144_activity_snguoj8);
	}

public static int getIdentifierValue(){return -1281517499;}

}
