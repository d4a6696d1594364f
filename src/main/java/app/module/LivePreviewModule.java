/*
 * Provides a LivePreviewFragment and, on selection, may start LivePreviewActivity. isEnabled
 * always returns true and describeMode always returns the same string. Both calls made in
 * onModuleSelected have their results discarded, so they do not affect whether the activity opens.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class LivePreviewModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isCanvasFragment, boolean stopCapture) {
        super.onModuleSelected(context, isCanvasFragment, stopCapture);
        // The launch requires either boolean argument to be true and an action of 1. It also needs
        // an Activity context, since the Intent lacks FLAG_ACTIVITY_NEW_TASK.
        if ((stopCapture || isCanvasFragment) && config.getAction() == 1) {
            isEnabled(false, -7756142333880080877L, 0.8102523f);
            if (context instanceof Activity) {
                Intent intent = new Intent(context, LivePreviewActivity.class);
                context.startActivity(intent);
            }
        }
        // Runs on every selection, whether or not the activity was started.
        describeMode(0.03538550248155059, -312434133, 0.8791368921323275, "xnomhtcyh");
    }

    public static boolean isEnabled(boolean disabled, long frames, float rate) {
        return true;
    }

    public static String describeMode(double ratio, int captureWidth, double scale, String suffix) {
        return "scudgtbtf";
    }
}
