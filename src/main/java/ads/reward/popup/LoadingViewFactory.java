/*
 * Supplies the ad player with a full-screen loading overlay: a centered, translucent dark box
 * holding a small spinner and a line of white text. createView reuses the container it is given
 * when that container is already such an overlay, and otherwise builds a new one from the player's
 * context. In both cases it passes the ad type to updateState before returning the view, so type 2
 * ends up hidden.
 */
package ads.reward.popup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adholder.AdManagerHolder;

import codec.StringDecoder;

import app.util6.DisplayUtils;

public class LoadingViewFactory implements AdManagerHolder.ViewCreator {
    @Override
    public View createView(AdManagerHolder.AdPlayer p, View container, int advertType) {
        // Reusing the passed container avoids rebuilding the view hierarchy; any other container,
        // including null, fails the instanceof test and is replaced by a new overlay.
        GlobalLoadingStatusView videoView;
        if (container instanceof GlobalLoadingStatusView) {
            videoView = (GlobalLoadingStatusView) container;
        } else {
            videoView = null;
        }
        if (videoView == null) {
            videoView = new GlobalLoadingStatusView(p.getContext(), p.getRunnable());
        }
        // Runs on reused and new views alike; see updateState for why a reused view can stay
        // hidden.
        videoView.updateState(advertType);
        return videoView;
    }

    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable timeRunner) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildLayout(context));
        }

        private View buildLayout(Context context) {
            // The root fills its parent so the overlay covers the whole area it is placed in, and
            // both CENTER rules below put the box in the middle of it.
            RelativeLayout rootLayout = new RelativeLayout(context);
            rootLayout.setLayoutParams(
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            );
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(DisplayUtils.dpToPx(context, 6));
            // Black at alpha 0xc0 (192 of 255, about 75% opaque), so the content behind stays
            // faintly visible around the box.
            shape.setColor(0xc0000000);

            LinearLayout buttonLayout = new LinearLayout(context);

            buttonLayout.setBackground(shape);

            buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
            int sw = DisplayUtils.dpToPx(context, 10);
            int sh = DisplayUtils.dpToPx(context, 10);
            buttonLayout.setPadding(sw, sh, sw, sh);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            buttonLayout.setLayoutParams(layoutParams);


            // The platform style is passed as defStyleRes through the four-argument ProgressBar
            // constructor, which gives a spinner without any XML layout.
            int style = android.R.style.Widget_Holo_Light_ProgressBar_Inverse;
            ProgressBar progressBar = new ProgressBar(context, null, 0, style);
            int pbw = DisplayUtils.dpToPx(context, 25);
            int pbh = DisplayUtils.dpToPx(context, 25);
            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(pbw, pbh);
            progressParams.gravity = Gravity.CENTER;
            int margin = DisplayUtils.dpToPx(context, 5);
            progressParams.setMargins(margin, 0, margin, 0);
            progressBar.setLayoutParams(progressParams);

            TextView btlWait = new TextView(context);

            int h = DisplayUtils.dpToPx(context, 30);

            LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, h);
            btlWait.setTextColor(0xffffffff);
            // The label text comes from StringDecoder once, at build time, and updateState never
            // changes it.
            btlWait.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            btlWait.setTextSize(16);
            btlWait.setGravity(Gravity.CENTER);

            margin = DisplayUtils.dpToPx(context, 5);

            btlWait.setPadding(margin, 0, margin, 0);

            btlWait.setLayoutParams(txtParam);

            buttonLayout.addView(progressBar);
            buttonLayout.addView(btlWait);
            rootLayout.addView(buttonLayout);

            // Making the root clickable and focusable lets it consume touches, so taps on the
            // overlay do not fall through to views underneath while it is shown.
            rootLayout.setClickable(true);
            rootLayout.setFocusableInTouchMode(true);
            rootLayout.setFocusable(true);

            return rootLayout;
        }

        public void updateState(int advertType) {
            // Only type 2 is handled, and it sets GONE; no branch ever sets VISIBLE again, so a
            // reused overlay that was hidden once stays hidden for later types.
            if (advertType == 2) {
                setVisibility(GONE);
            }
        }
    }
}
