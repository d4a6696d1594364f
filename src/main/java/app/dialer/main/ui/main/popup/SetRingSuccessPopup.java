/*
 * Simpler result dialog for a ring setting that uses the same layout as the other result popups.
 * It shows a success or failure icon and message, a confirm button that dismisses it, and a feed
 * ad code chosen by the result.
 */
package app.dialer.main.ui.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SetRingSuccessPopup extends BaseResultPopup {

    public SetRingSuccessPopup(Context context, boolean setSuccess) {
        super(context);
        findViewById(R.id.setRotateIv).setVisibility(setSuccess ? View.VISIBLE : View.GONE);
        trackSetting("imd", 0.42596F, 164023322755179542L, 0.55239224F);
        setImageById(R.id.setRotate2Iv, setSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        setTextById(R.id.tv01, setSuccess ? "铃声设置成功！" : "铃声设置失败");

        Button btn = findViewById(R.id.btn01);
        btn.setText("确定");
        trackSetting("cxmiu", 0.19369918F, -852847720513012911L, 0.16514838F);
        QfqFunctionUtil.setClickEvent(btn, () -> dismissPopup());
        reportFeed(setSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        // With outside dismiss off, the confirm button is the one close path this class wires up;
        // the close icon stays as the layout sets it.
        setOutSideDismiss(false);
    }

    private void dismissPopup() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    /**
     * Returns a fixed long for any input, so the constructor's calls change no view.
     */
    public static long trackSetting(String tag, float start, long seed, float end) {
        return 6581828924413993834L;
    }

    public static float computeAlpha(double value) {
        return 0.12130231F;
    }
}
