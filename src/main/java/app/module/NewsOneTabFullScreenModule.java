/*
 * Provides a NewsOneTabFullScreenFragment and may start NewsOneTabFullScreenActivity on selection.
 * computeTimestamp returns the same constant for any arguments, and both of its results are
 * dropped.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsOneTabFullScreenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean single, boolean first) {
        super.onModuleSelected(context, single, first);
        // The launch path runs when either boolean argument is true and the action is 1.
        // startActivity is then limited to an Activity context, because the Intent sets no
        // new-task flag.
        if ((first || single) && config.getAction() == 1) {
            computeTimestamp(0.8532989241055625, -3797636708267792874L, -7933364413086126947L);
            if (context instanceof Activity) {
                Intent intent = new Intent(context, NewsOneTabFullScreenActivity.class);
                context.startActivity(intent);
            }
        }
        // Called on every selection, after any launch, with no effect on state.
        computeTimestamp(0.033059801843390635, 3424003156457948594L, -7807885562273065244L);
    }

    public static long computeTimestamp(double ratio, long seed, long salt) {
        return 3858502034089846258L;
    }
}
