/*
 * Builds a result popup in one of three forms, one per constructor: a call-show setting result, a
 * ringtone setting result, and a storage-permission prompt. All three inflate the same layout
 * through onCreateContentView. They then switch the same widgets by a success flag: a rotating
 * image, the result icon, the status text and the button. The two result forms also pick a feed ad
 * code by outcome and turn off dismissal on outside taps. Clicks are bound through QfqFunctionUtil
 * to private handlers that dismiss the popup. Only the permission form passes on to a callback.
 */
package callshow.library.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import ad.feedview.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

import callbacks.PermissionCallback;
import callbacks.RingResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class SettingResultPopup extends BasePopupWindow {

    /**
     * Set once in each constructor and read only inside that constructor to choose visibility,
     * icon, text and ad code.
     */
    private boolean isSuccess;

    public SettingResultPopup(Context pContext, boolean show, RingResultCallback pCallback, boolean anotherFlag) {
        super(pContext);
        // Content must be set before any findViewById below, or those lookups have nothing to
        // search.
        setContentView(onCreateContentView());
        fillerIntArgs(1867975902, -6793425035424138013L, -2869759853141225310L, "bjmkjw");

        isSuccess = show;

        Button okBtn = findViewById(R.id.btn01);
        // The rotating image appears only on success; the second icon switches between a success
        // drawable and a failure mipmap.
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);

        ImageView successIcon = findViewById(R.id.setRotate2Iv);
        successIcon.setImageResource(isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        fillerFloatArgs(4576787403473231131L, 0.5298609F, false);

        TextView statusText = findViewById(R.id.tv01);
        // On success it shows a success message; on failure it warns that missing permission or a
        // poor network makes setting fail.
        statusText.setText(isSuccess ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");

        TextView noticeText = findViewById(R.id.tv02);
        noticeText.setVisibility(isSuccess ? View.VISIBLE : View.GONE);

        okBtn.setText("确定");
        fillerIntArgs(2087198201, -2151483146921390818L, -2441387880919490985L, "giklmcy");
        QfqFunctionUtil.setClickEvent(okBtn, () -> {
            onOkClick();
        });
        fillerDoubleArgs(false, 0.212849165682221, 1461975753168892723L, true);

        // Only the failure case gets a visible close icon, since outside taps are disabled below
        // and the button is otherwise the only way out.
        if (!show) {
            ImageView resultIcon = findViewById(R.id.iv_close);
            resultIcon.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(resultIcon, () -> {
                onCloseClick();
            });
        }

        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(
                isSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        // Outside taps do not close this form, so the user must use the button or the close icon.
        setOutSideDismiss(false);
        fillerDoubleArgs(true, 0.7213841664195668, -1858629497453685026L, true);
    }

    public SettingResultPopup(Context pContext, boolean hasResult, boolean anotherFlag) {
        super(pContext);
        setContentView(onCreateContentView());
        fillerIntArgs(2028702973, 42092120934728533L, -1922239606071257469L, "qjchkeuw");

        isSuccess = hasResult;

        Button okBtn = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);

        ImageView successIcon = findViewById(R.id.setRotate2Iv);
        successIcon.setImageResource(isSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);

        TextView statusText = findViewById(R.id.tv01);
        // The ringtone form does not touch tv02 or the close icon, so both keep whatever
        // visibility the layout gives them.
        statusText.setText(isSuccess ? "铃声设置成功！" : "铃声设置失败");
        fillerFloatArgs(-8019453378118794365L, 0.55095613F, false);

        okBtn.setText("确定");
        QfqFunctionUtil.setClickEvent(okBtn, () -> {
            dismissOnConfirm();
        });

        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(
                isSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        setOutSideDismiss(false);
    }

    public SettingResultPopup(Context pContext, PermissionCallback pCallback) {
        super(pContext);
        setContentView(onCreateContentView());
        fillerFloatArgs(540709670608777315L, 0.7493914F, false);

        // The permission form is always a failure, so the rotating image is hidden. It sets no ad
        // code and leaves outside-tap dismissal at the base default.
        isSuccess = false;

        Button actionBtn = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);

        ImageView failureIcon = findViewById(R.id.setRotate2Iv);
        failureIcon.setImageResource(R.mipmap.pub_call_show_ic_set_failure);
        fillerFloatArgs(-2976464925928798361L, 0.12792605F, true);

        TextView messageText = findViewById(R.id.tv01);
        messageText.setText("没有权限、网络差\n会导致设置失败！");

        // The button label asks the user to go and enable storage permission.
        actionBtn.setText("前往开启存储权限");

        ImageView closeIcon = findViewById(R.id.iv_close);
        closeIcon.setVisibility(View.VISIBLE);
        fillerFloatArgs(-6840745057771171797L, 0.20645344F, false);
        QfqFunctionUtil.setClickEvent(closeIcon, () -> {
            dismissAndNotify();
        });
        fillerFloatArgs(7123161808893058841L, 0.74963605F, false);
        QfqFunctionUtil.setClickEvent(actionBtn, () -> {
            onSettingsAction(pCallback);
        });
        fillerFloatBool(true);
    }

    private void onOkClick() {
        dismiss();
        fillerIntArgs(349966213, -8564796275590473440L, 8646764149934376430L, "nei");
    }

    private void dismissOnConfirm() {
        dismiss();
    }

    private void dismissAndNotify() {
        dismiss();
        fillerFloatArgs(-1003700946639125805L, 0.05016148F, true);
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * The callback runs before dismissal; with a null callback the tap only dismisses.
     */
    private void onSettingsAction(PermissionCallback pCallback) {
        if (pCallback != null) {
            pCallback.onResult();
        }
        dismiss();
        fillerFloatBool(true);
    }

        /**
         * Every constructor inflates this same layout, which is why they can share widget ids.
         */
        public View onCreateContentView() {
        return createPopupById(R.layout.pub_call_show_layout_set_ring_result_pop);
    }

    public static int fillerIntArgs(int seed, long base, long scale, String key) {
        return -673475549;
    }

    public static float fillerFloatArgs(long seed, float scale, boolean flag) {
        return 0.0030716062F;
    }

    public static double fillerDoubleArgs(boolean flag, double scale, long shift, boolean invert) {
        return 0.30618843418607455;
    }

    public static float fillerFloatBool(boolean state) {
        return 0.77659136F;
    }
}
