// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Fragment transactions on an activity's fragment manager, fragments found by tag. */
public class QfqFragmentUtil {
    public static void add(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        if (activity == null || fragment == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fragment.isAdded() || fm.findFragmentByTag(tag) != null) {
            return;
        }
        fm.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
    }

    public static void show(FragmentActivity activity, String tag) {
        Fragment fragment = activity == null ? null : activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            activity.getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    public static void hide(FragmentActivity activity, String tag) {
        Fragment fragment = activity == null ? null : activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }
}
