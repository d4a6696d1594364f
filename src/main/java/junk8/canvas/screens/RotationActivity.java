package junk8.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class RotationActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// computeRotation never reads its three arguments; the int it returns is discarded here.
		computeRotation(-3903132201193866688L, false, 0.029099175045625203);

		setContentView(R.layout.junk8_ugmb1_lrepx4_activity_kbwfuhw0);

	}

	public static int computeRotation(long p, boolean q, double r) {
		return 5380673;
	}

}
