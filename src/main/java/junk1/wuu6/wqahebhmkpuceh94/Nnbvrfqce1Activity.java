/*
 * Activity that inflates its layout and afterwards calls getPrefix, dropping its fixed string
 * result.
 */
package junk1.wuu6.wqahebhmkpuceh94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nnbvrfqce1Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk1_wuu6_wqahebhmkpuceh94_activity_nnbvrfqce1);

        
        getPrefix(0.27763397F,0.821466F,-630508066,"hquey");
    }




 public static float getRadius() {
		return 0.7693288F;
	}
 /**
  * Returns the same prefix without using either float, the index or the name, so a negative index
  * is accepted.
  */
 public static String getPrefix(float first, float second, int index, String name) {
		return "rfl";
	}
 /**
  * Empty body; this class holds no cache state to clear.
  */
 public static void clearCache() {
		
	}
 /**
  * True for any arguments.
  */
 public static boolean isAllowed(int index, String name, boolean flag, long value) {
		return true;
	}

}
