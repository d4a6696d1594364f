/*
 * Activity that calls isOffline, which always returns false, and ignores the result before
 * inflating its layout. The call has no effect on the screen.
 */
package junk0.sqjg1.dxxyepxfksrj12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qdahwjb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isOffline();

        setContentView(R.layout.junk0_sqjg1_dxxyepxfksrj12_activity_qdahwjb5);
    }

    public static boolean isOffline() {
        return false;
    }

}
