/*
 * Activity that calls getTitle and discards the string before inflating its layout. Like the other
 * static text helpers, getTitle returns a fixed string and never reads its arguments.
 */
package junk1.umshak3.lfwmidjfnaft116;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Sebntxwnf3Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitle(1170330018, false, -6224380496128124016L);
        setContentView(R.layout.junk1_umshak3_lfwmidjfnaft116_activity_sebntxwnf3);
    }




 /**
  * Does nothing with the note or value, so a null note is accepted and nothing changes.
  */
 public static void applyNote(String note, float value) {
		
	}
 public static String getTitle(int index, boolean flag, long value) {
		return "eymecrs";
	}
 public static String getSubtitle(float value, long delay, float scale) {
		return "susjicn";
	}
 public static String getCaption(boolean flag, float value) {
		return "augbaisa";
	}

}
