/*
 * Registers the lowercase drama_mission_list id and returns a new MissionListFragment whenever the
 * module framework requests the fragment, with no config lookup or content report.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import drama.mission.ui.MissionListFragment;

import moduleid.ModuleIds;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {"drama_mission_list"})
public class DramaMissionListModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return MissionListFragment.newInstance();
    }

    public static double defaultWeight(float ratio, String tag, double value, boolean flag) {
        return 0.8728418942012116;
    }

    public static float defaultRatio() {
        return 0.35930693F;
    }

}
