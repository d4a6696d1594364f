package junk8.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class GridActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// onCreate only inflates the layout and calls no helper in this class.
		setContentView(R.layout.junk8_ugmb1_lrepx4_activity_advnkdxyo4);

	}

	public static int getGridSpacing() {
		return 786185770;
	}

}
