// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A QfqBaseFragment whose layout is inflated into contentView, a frame with the id android.R.id.content. */
public abstract class QfqBaseFragment2 extends QfqBaseFragment {
    protected View contentView;
    private boolean destroyed;

    public abstract int getContentLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        destroyed = false;
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(android.R.id.content);
        inflater.inflate(getContentLayoutId(), root, true);
        contentView = root;
        onCreateView(savedInstanceState);
        return contentView;
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public boolean isFragmentDestory() {
        return destroyed || !isAdded() || getActivity() == null || getActivity().isFinishing();
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    public void log(String message) {
        Log.d(getClass().getSimpleName(), message);
    }
}
