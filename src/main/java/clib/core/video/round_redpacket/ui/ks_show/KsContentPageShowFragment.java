/*
 * Hosts a Kuaishou content page for a position id as a child fragment in a FrameLayout with a
 * generated id. newInstance stores the id in the arguments; onViewCreated builds a KsScene from
 * it, asks the SDK's load manager for the page and places the page's fragment in the container.
 * With no load manager, no page or no page fragment, the tab stays empty.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

/**
 * The short-video tab of the Kuaishou content SDK: hosts its content page for the position id
 * (ksContentId) of the tab's config.
 */
public class KsContentPageShowFragment extends Fragment {

    private static final String KEY_CONTENT_ID = "ksContentId";
    private static final String KEY_CONTAINER_ID = "ksContainerId";

    private int containerId = View.NO_ID;

    public static KsContentPageShowFragment newInstance(long contentId) {
        KsContentPageShowFragment fragment = new KsContentPageShowFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_CONTENT_ID, contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        if (containerId == View.NO_ID) {
            // A saved id is reused so a restored child fragment finds its container; without saved
            // state a fresh id is made.
            containerId = savedInstanceState == null
                    ? View.generateViewId()
                    : savedInstanceState.getInt(KEY_CONTAINER_ID, View.generateViewId());
        }
        root.setId(containerId);
        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the same container id comes back after the fragment is recreated.
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KsLoadManager manager = KsAdSDK.getLoadManager();
        // Without arguments the position id is 0.
        long contentId = getArguments() == null ? 0 : getArguments().getLong(KEY_CONTENT_ID);
        KsContentPage page = manager == null ? null : manager.loadContentPage(new KsScene.Builder(contentId).build());
        if (page != null && page.getFragment() != null) {
            // Replaces any child already in the container; state loss is allowed so the commit can
            // run even after state was saved.
            getChildFragmentManager().beginTransaction().replace(view.getId(), page.getFragment()).commitAllowingStateLoss();
        }
    }
}
