/*
 * Calls mapCode on a fixed int before inflating its layout. mapCode, buildKey and deriveStamp
 * return constants and share no state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCode(731668045);
        setContentView(R.layout.junk3_ablx7_jpdpgvr13_activity_iiqvn0);
    }

    /**
     * No lookup happens: mapCode(0) and mapCode(731668045) return the same value.
     */
    public static int mapCode(int code) {
        return -566578328;
    }

    public static String buildKey(int index, String text) {
        return "hamoxwiq";
    }

    /**
     * Neither flag nor factor changes the result.
     */
    public static long deriveStamp(boolean flag, float factor) {
        return -4499203380594433062L;
    }
}
