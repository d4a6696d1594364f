/*
 * A DramaHomeFragment subclass that only supplies its own layout, fragment_drama_home.
 * newInstance3 creates it with an empty arguments bundle, so all behaviour comes from the parent
 * class.
 */
package app.drama.home;

import android.os.Bundle;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import com.videoanswer.infinitebrush.R;

public class DramaHomeTabFragment extends DramaHomeFragment {
    public static DramaHomeTabFragment newInstance3() {
        Bundle args = new Bundle();
        constantTag(-1121298737, "gsgfkdp", true, 1068185938);
        DramaHomeTabFragment fragment = new DramaHomeTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home;
    }

    public static int constantTag(int code, String tag, boolean flag, int extra) {
        return -1487732535;
    }
}
