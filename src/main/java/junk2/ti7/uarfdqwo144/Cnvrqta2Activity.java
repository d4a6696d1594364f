/*
 * Inflates a fixed layout and then calls applyMixParams; the four static helpers either do nothing
 * or return a constant.
 */
package junk2.ti7.uarfdqwo144;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cnvrqta2Activity extends Activity
{
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ti7_uarfdqwo144_activity_cnvrqta2);
		applyMixParams(-2646072803119641617L,0.6544758F,0.9877069401099273,0.4244824F);
	}

public static void applyMixParams(long arg1,float arg2,double arg3,float arg4){}
public static double computeBlend(String arg1,boolean arg2){return 0.35262452639775355;}
public static double computeSpread(String arg1,long arg2){return 0.8178260201288883;}
/**
 * The class has no fields, and this body is empty, so calls leave everything as it was.
 */
public static void resetState(){}

}
