/*
 * An activity that inflates its single layout and then calls postReview, whose body is empty, so
 * the call has no effect.
 */
package junk2.ub3.fjvyuyjmcw39;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wywdsqqa4Activity extends Activity {

	public static void postReview(String body) {
		
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_ub3_fjvyuyjmcw39_activity_wywdsqqa4);
				postReview("lob");
	}
	

}
