// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is a fragment, put into the activity's "fragment_container" view: shown
 * while the module is selected, hidden otherwise. A module with action 1 has no page.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    private static final String TAG = "QfqFragmentModule";

    protected QfqModuleConfig config;
    protected Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        if (config == null) {
            return false;
        }
        if (config.getAction() == 1) {
            return true;
        }
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        if (fragment == null) {
            fragment = createFragment();
        }
        if (fragment == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (!fragment.isAdded()) {
            int containerId = activity.getResources().getIdentifier("fragment_container", "id", activity.getPackageName());
            if (containerId == 0 || activity.findViewById(containerId) == null) {
                return;
            }
            transaction.add(containerId, fragment, config == null ? null : config.getName());
        }
        if (hide) {
            transaction.hide(fragment);
        } else {
            transaction.show(fragment);
        }
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromClick) {
        if (config != null && config.getAction() == 1) {
            return;
        }
        showing = selected;
        if (selected) {
            attachFragment(context, false);
        } else if (fragment != null && fragment.isAdded()) {
            fragment.getParentFragmentManager().beginTransaction().hide(fragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void statistics(boolean fromClick) {
        Log.d(TAG, "statistics " + (config == null ? null : config.getName()) + " fromClick=" + fromClick);
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
