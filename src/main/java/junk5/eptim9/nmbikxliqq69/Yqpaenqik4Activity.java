/*
 * Activity whose onCreate calls notifyTick, which has an empty body, and then inflates its layout;
 * storeRange is also empty and the other helpers return literals.
 */
package junk5.eptim9.nmbikxliqq69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yqpaenqik4Activity extends Activity
{
    public static String composeTitle(float alpha, float radius, String note, String token)
    {
        return "wcvxoxlc";
    }

    public static long lastStamp()
    {
        return -3212100170664539880L;
    }

    public static void storeRange(String kind, String note, long attempts, long retryCount)
    {
    }

    /**
     * Returns false for any margin and retryCount.
     */
    public static boolean isPending(float margin, int retryCount)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        notifyTick(0.8939816578836406);
        setContentView(R.layout.junk5_eptim9_nmbikxliqq69_activity_yqpaenqik4);
    }

    /**
     * Does nothing with count, so the call before setContentView has no effect.
     */
    public static void notifyTick(double count)
    {
    }

}
