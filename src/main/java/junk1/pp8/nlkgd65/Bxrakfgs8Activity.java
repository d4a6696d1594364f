/*
 * Activity that calls checkToken and then sets its layout. checkToken returns true without reading
 * weight, token or either time, so a null token or an expiry before issue would also yield true.
 */
package junk1.pp8.nlkgd65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bxrakfgs8Activity extends Activity {
    public static boolean checkToken(double weight, long issued, java.lang.String token, long expires) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(0.25110600887549406, -9014815902664857883L, "knqxwxobq", 2652954529200272846L);
        int layoutId = R.layout.junk1_pp8_nlkgd65_activity_bxrakfgs8;
        this.setContentView(layoutId);
        return;
    }
}
