/*
 * Runs computeOffsetIndex, which returns a fixed negative int, then inflates a fixed layout;
 * neither static helper reads state or arguments.
 */
package junk2.soqf3.odywpftwdpm143;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Svndexhid3Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeOffsetIndex(0.93095773F,0.7653837316776352);
		setContentView(R.layout.junk2_soqf3_odywpftwdpm143_activity_svndexhid3);
	}

/**
 * Takes no input and yields the same positive int on each call.
 */
public static int getBaseCount(){return 1325381025;}
public static int computeOffsetIndex(float arg1,double arg2){return -64481015;}

}
