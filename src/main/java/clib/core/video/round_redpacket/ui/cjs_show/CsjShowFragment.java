/*
 * Hosts a content SDK's full-screen video widget as a child fragment inside a FrameLayout whose id
 * is generated once and kept across state saves. The widget is made in onViewCreated only when
 * DPSdk reports a successful start and a factory; otherwise the tab stays empty. An earlier widget
 * is destroyed before a new one replaces it, and the current one is destroyed with the fragment.
 */
package clib.core.video.round_redpacket.ui.cjs_show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * The short-video tab of the Csj content SDK: hosts the SDK's draw (full-screen video) page.
 */
public class CsjShowFragment extends Fragment {

    private static final String KEY_CONTAINER_ID = "containerId";

    private IDPWidget widget;
    private int containerId = View.NO_ID;

    public static CsjShowFragment newInstance() {
        return new CsjShowFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // Reusing the saved id lets the child fragment that the child FragmentManager restores
        // find its container again.
        if (containerId == View.NO_ID && savedInstanceState != null) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
        }
        if (containerId == View.NO_ID) {
            // generateViewId gives an id that does not clash with ids from resources.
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
        if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
            if (widget != null) {
                widget.destroy();
            }
            widget = DPSdk.factory().createDraw(DPWidgetDrawParams.obtain());
            if (widget != null && widget.getFragment() != null) {
                // Replaces any child already in the container; state loss is allowed so the commit
                // can run even after state was saved.
                getChildFragmentManager().beginTransaction().replace(view.getId(), widget.getFragment()).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (widget != null) {
            widget.destroy();
        }
        super.onDestroy();
    }
}
