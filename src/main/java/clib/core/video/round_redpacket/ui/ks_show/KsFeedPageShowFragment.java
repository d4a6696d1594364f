/*
 * Hosts a Kuaishou feed page for a position id as a child fragment in a FrameLayout with a
 * generated id. newInstance stores the id in the arguments; onViewCreated builds a KsScene from
 * it, asks the SDK's load manager for the feed page and places its fragment in the container. With
 * no load manager, no page or no page fragment, the tab stays empty.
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
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

/**
 * The short-video tab of the Kuaishou content SDK: hosts its feed page for the position id
 * (ksContentId) of the tab's config.
 */
public class KsFeedPageShowFragment extends Fragment {

    private static final String KEY_CONTENT_ID = "ksContentId";
    private static final String KEY_CONTAINER_ID = "containerId";

    private int containerId = View.NO_ID;

    public static KsFeedPageShowFragment newInstance(long contentId) {
        KsFeedPageShowFragment fragment = new KsFeedPageShowFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_CONTENT_ID, contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The saved id is read only when none is set yet; a missing key yields View.NO_ID, which
        // the next step replaces with a fresh id.
        if (containerId == View.NO_ID && savedInstanceState != null) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
        }
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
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
        KsFeedPage page = manager == null ? null : manager.loadFeedPage(new KsScene.Builder(contentId).build());
        if (page != null && page.getFragment() != null) {
            // Replaces any child already in the container; state loss is allowed so the commit can
            // run even after state was saved.
            getChildFragmentManager().beginTransaction().replace(view.getId(), page.getFragment()).commitAllowingStateLoss();
        }
    }
}
