/*
 * Calls sumTotal once during creation, then inflates this activity's layout.
 */
package junk3.kxb1.gofirtyjl120;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cvfiwm0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumTotal(1599447381, 0.6958982f, 0.4508404391318237);
		setContentView(R.layout.junk3_kxb1_gofirtyjl120_activity_cvfiwm0);

	}

    /**
     * Ignores all three arguments, so no overflow or rounding can arise from them.
     */
    public static long sumTotal(int count, float scale, double ratio) {
        return 3575870399667853199L;
    }
}
