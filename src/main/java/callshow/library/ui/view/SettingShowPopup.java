/*
 * Shows a waiting popup while a default ringtone step is prepared. showWithMessage loads the icon,
 * applies an optional message and shows the popup once. showAfterDelay loads the icon and then
 * either schedules playDefaultRing after a delay or reports onSkip right away, depending on
 * ConnectivityUtils.getStatusBarHeight. playDefaultRing requests a rewarded video with a
 * DefaultRingListener that holds this popup. notifyResult reports back through
 * ShowCallback.onShow.
 */
package callshow.library.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ads.loader.AdLoaderHelper;

import razerdp.basepopup.BasePopupWindow;

import app.util4.ConnectivityUtils;

import callbacks.ShowCallback;

import listener.DefaultRingListener;

import com.bumptech.glide.Glide;

public class SettingShowPopup extends BasePopupWindow {

    private ShowCallback resultCallback;
    private ImageView iconView;
    private TextView contentView;

    public SettingShowPopup(Context context, ShowCallback onShowState) {
        super(context);
        fillerString(-497115052);
        resultCallback = onShowState;
        setContentView(onCreateContentView());
    }

        public View onCreateContentView() {
        View rootView = createPopupById(R.layout.pub_call_show_layout_setting_show_pop);

        iconView = rootView.findViewById(R.id.settingIcon);
        fillerString(760441956);
        contentView = rootView.findViewById(R.id.tv_content);

        TextView msgView = rootView.findViewById(R.id.tv_message);
        // The message text puts the app_name string resource into its format pattern.
        String msgText = String.format(
                "请稍等片刻，%s即将为你呈上",
                getContext().getResources().getString(R.string.app_name)
        );
        msgView.setText(msgText);

        return rootView;
    }

    public void showWithMessage(String pMessage) {
        // Returns early if the popup is already showing or has no context, so repeated calls do
        // not show it twice.
        if (isShowing() || getContext() == null) {
            return;
        }

        Glide.with(getContext())
                .load(R.mipmap.pub_call_show_seting_phone_show)
                .into(iconView);
        fillerString(2770213);

        // A null or empty message keeps the text from the layout.
        if (!StringUtils.isEmpty(pMessage) && contentView != null) {
            contentView.setText(pMessage);
        }

        super.showPopupWindow();
        fillerString(-1921703643);
    }

    public void showAfterDelay(int infoId) {
        Glide.with(getContext())
                .load(R.mipmap.pub_call_show_seting_phone_show)
                .into(iconView);
        fillerString(492943275);

        // When the value is 0, no ad load is scheduled and the caller is told to skip at once.
        if (ConnectivityUtils.getStatusBarHeight() != 0) {
            ThreadUtils.runOnUiThreadDelayed(
                    () -> {
                        playDefaultRing();
                    },
                    infoId * 1000  // 转换成毫秒
            );
        } else {
            fillerString(1837345730);
            resultCallback.onSkip();
        }
    }

    public void notifyResult(boolean success, String msg) {
        notifyCallback(success, msg);
    }

    private void notifyCallback(boolean success, String msg) {
        // Always calls onShow, whatever success and msg hold.
        resultCallback.onShow();
    }

    @Override
    public void dismiss() {
        // Only calls the base dismiss while showing, so extra calls are no-ops.
        if (isShowing()) {
            fillerString(1528730584);
            super.dismiss();
        }
    }

    private void playDefaultRing() {
        // Requests the rewarded video with the fixed code "default"; the listener receives this
        // popup so it can act on it.
        AdLoaderHelper.loadRewardedVideoByCode(
                getContext(),
                "default",
                new DefaultRingListener(this)
        );
    }

    public static String fillerString(int seed) {
        return "kbgwhahvf";
    }
}
