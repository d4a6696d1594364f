/*
 * Activity that inflates its layout first and then calls joinWords, discarding the returned
 * string; each helper returns a constant.
 */
package junk5.eptim9.nmbikxliqq69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hsvnrerac5Activity extends Activity
{
    /**
     * Returns true for any profile, including null, since the argument is never read.
     */
    public static boolean isAllowed(String profile)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_eptim9_nmbikxliqq69_activity_hsvnrerac5);
        joinWords("wkfswegvau", "hefylnlv", 2018756333585553149L, -52118897);
    }

    /**
     * The string returned ignores mode, source, offset and bucket.
     */
    public static String joinWords(String mode, String source, long offset, int bucket)
    {
        return "oeky";
    }

    public static String hashText(long retryCount, boolean isOn, double alpha)
    {
        return "wujxodhobu";
    }

}
