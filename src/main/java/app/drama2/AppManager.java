package app.drama2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Puts a page fragment into its container. */
public class AppManager {
    /** Adds the fragment to the container, or shows it when it is already there. */
    public static void showFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        if (fragment.isAdded()) {
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
        }
    }

    /** Replaces what the container shows with the fragment. */
    public static void replaceFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
