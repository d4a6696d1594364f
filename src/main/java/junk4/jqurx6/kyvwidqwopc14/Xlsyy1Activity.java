/*
 * Android screen that inflates its layout and then calls readLabel; its four static readers map
 * any arguments to fixed values.
 */
package junk4.jqurx6.kyvwidqwopc14;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xlsyy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_jqurx6_kyvwidqwopc14_activity_xlsyy1);
        readLabel(5355614512633358970L);
    }

    /**
     * The stamp is not consulted; the same short string comes back.
     */
    public static String readLabel(long stamp) {
        return "mbg";
    }

    public static float readLevel(int index, long stamp) {
        return 0.059666097F;
    }

    /**
     * Returns one fixed int; a null label is never dereferenced.
     */
    public static int readCode(long stamp, String label) {
        return -1681715906;
    }

    /**
     * Returns the same long for every stamp and index.
     */
    public static long readMark(long stamp, int index) {
        return -8959209573320679042L;
    }

}
