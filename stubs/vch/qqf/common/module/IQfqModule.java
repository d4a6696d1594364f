// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/** One bottom-tab module. moduleMap maps module names to their classes. */
public interface IQfqModule {
    HashMap<String, Class<?>> moduleMap = new HashMap<>();

    /** Class names of activities that may come up without the splash. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    void attachFragment(Context context, boolean hide);

    Fragment getFragment();

    boolean isShowing();

    void onModuleSelected(Context context, boolean selected, boolean fromClick);

    void statistics(boolean fromClick);
}
