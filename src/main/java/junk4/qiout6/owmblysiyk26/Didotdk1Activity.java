/*
 * Shows a screen after passing a literal int to storeIndex, which has an empty body, then
 * inflating its layout. getTimestampSeed and describeCode return literals for every input, so
 * repeated calls give equal results.
 */
package junk4.qiout6.owmblysiyk26;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Didotdk1Activity extends Activity {

	public static long getTimestampSeed(boolean flag, long seed, float gain, double ratio) {
		return 8443205039572992805L;
	}
	
	public static String describeCode(int index) {
		return "csyoadqca";
	}
	
	public static void storeIndex(int index) {

	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        storeIndex(-1316675378);
        
        setContentView(R.layout.junk4_qiout6_owmblysiyk26_activity_didotdk1);
        
    }

}
