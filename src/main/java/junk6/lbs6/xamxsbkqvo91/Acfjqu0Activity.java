/*
 * On creation, the activity calls clearCart, an empty method, and then inflates its layout.
 * isAllowed always returns false and getItemCount returns a fixed int, whatever is passed.
 */
package junk6.lbs6.xamxsbkqvo91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Acfjqu0Activity extends Activity {
    public static boolean isAllowed(boolean z) {
        return false;
    }

    public static void addItem(String str, int i, double d) {
    }

    public static void clearCart() {
    }

    public static int getItemCount() {
        return 1718365145;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // clearCart has no body, so nothing is reset here.
        clearCart();
        setContentView(R.layout.junk6_lbs6_xamxsbkqvo91_activity_acfjqu0);
    }
}
