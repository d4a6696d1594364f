package manager;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import callback.InitCallback;

/**
 * Starts the content SDK for the screens that show its widgets.
 */
public interface AppManager {

    void init(Application application, InitCallback listener);

    /**
     * Puts the fragment into the container, replacing what is there.
     */
    static void showFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        if (fragmentManager == null || fragment == null) {
            return;
        }
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
