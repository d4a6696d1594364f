/*
 * Supplies DramaHomeFragment.newInstance() as the module's fragment. The remaining static methods
 * ignore their arguments and either return fixed values or do nothing.
 */
package app.module;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DramaModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }

    public static String placeholderText(String tag, boolean includeIndex, int fallback) {
        return "apj";
    }

    public static void noopTiming(long start, long end, String label) {
    }

    public static void noopScale(float scale) {
    }

    public static int constantCode(int width) {
        return -1842894663;
    }

    public static String constantLabel(float scale, int width, long offset) {
        return "reiqvgb";
    }
}
