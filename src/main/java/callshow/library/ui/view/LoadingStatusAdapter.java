/*
 * Supplies the loading-status view through AdManagerHolder's item view factory. getView reuses the
 * passed view when it is already a GlobalLoadingStatusView, otherwise builds one from the player's
 * context, then applies the status to it.
 */
package callshow.library.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import loading.AdManagerHolder;

public class LoadingStatusAdapter implements AdManagerHolder.ItemViewFactory {

    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable sureAction) {
            super(context);

            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            // Inflates the loading layout straight into this LinearLayout, which is centered
            // horizontally and stacks children vertically.
            LayoutInflater.from(context).inflate(R.layout.pub_call_show_layout_goble_loading_view, this, true);
        }

        /**
         * Only status 2 changes anything, hiding the view; no value makes it visible again, so a
         * reused view that was hidden stays hidden.
         */
        public void setStatus(int status) {
            if (status == 2) {
                setVisibility(GONE);
            }
        }
    }

    @Override
    public View getView(AdManagerHolder.AdPlayer player, View view, int status) {
        GlobalLoadingStatusView loadingStatusView;
        if (view != null && view instanceof GlobalLoadingStatusView) {
            loadingStatusView = (GlobalLoadingStatusView) view;
        } else {
            loadingStatusView = null;
        }
        if (loadingStatusView == null) {
            // A new view is built whenever the recycled view is null or of another type.
            loadingStatusView = new GlobalLoadingStatusView(player.getContext(), player.getDismissAction());
        }
        loadingStatusView.setStatus(status);
        return loadingStatusView;
    }
}
