/*
 * Abstract base for result dialogs built on BasePopupWindow, whose constructor inflates the
 * subclass's layout at once. Helpers then fill text views, image views and the feed ad view by id.
 * Subclasses supply getLayoutId and configure their views in their own constructors after calling
 * super.
 */
package app.dialer.main.ui.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import ad.feedview.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

public abstract class BaseResultPopup extends BasePopupWindow {

    /**
     * getLayoutId runs from here, before subclass fields are initialized, so overrides must return
     * a constant and must not read instance state.
     */
    public BaseResultPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public TextView setTextById(@IdRes int id,CharSequence text) {
        TextView textView = findViewById(id);
        markRefreshed();
        if (textView != null){
            textView.setText(text);
        }
        return textView;
    }

        public View onCreateContentView() {
        return createPopupById(getLayoutId());
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Unlike setTextById there is no null check, so the id must exist in the layout or this call
     * throws.
     */
    public ImageView setImageById(@IdRes int id,@DrawableRes int res) {
        ImageView imageView = findViewById(id);
        markRefreshed();
        imageView.setImageResource(res);
        return imageView;
    }

    /**
     * Every subclass layout needs a FeedAdView with id feed_view for this to work.
     */
    public void reportFeed(String code) {
        FeedAdView feedAdView = findViewById(R.id.feed_view);
        feedAdView.setAdCode(code);
        markRefreshed();
    }

    public static void markRefreshed() {
        return;
    }
}
