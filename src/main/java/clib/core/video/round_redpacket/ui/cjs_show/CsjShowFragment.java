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

    private IDPWidget widget;

    public static CsjShowFragment newInstance() {
        return new CsjShowFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(View.generateViewId());
        return root;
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
