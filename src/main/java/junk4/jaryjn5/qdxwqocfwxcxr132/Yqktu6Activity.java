/*
 * Screen that inflates its layout, then calls lookupId and drops the result; the lookup returns
 * one fixed long for any string.
 */
package junk4.jaryjn5.qdxwqocfwxcxr132;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yqktu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jaryjn5_qdxwqocfwxcxr132_activity_yqktu6);
        lookupId("ayjddyoolu");
    }
    public static long lookupId(String index) {
		return 8045199298627369233L;
    }

}
