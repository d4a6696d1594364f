/*
 * Result dialog shown after a ring set attempt, with icons and text chosen by setRingSuccess. On
 * success it shows either a plain confirm button or an offer button with a configured amount.
 * Which one appears depends on whether the tab manager's modules include one named
 * native_cjs_show, and the answer is cached in a static field. The constructor does all setup in a
 * fixed order: icons, button branch, visibility, close icon, feed ad code and outside-dismiss off.
 * On success it then posts a START_CALL_LISTENER event on the default EventBus.
 */
package app.dialer.main.ui.main.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import java.util.Iterator;
import java.util.List;

import app.config2.DialerAppJsonConfigManager;
import event.ByteStrings;
import org.greenrobot.eventbus.EventBus;
import app.service2.ServiceManager;
import app.tabs.TabManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SetRingResultPopup extends BaseResultPopup {
    /**
     * Starts true and becomes false only when the offer button is tapped.
     */
    private boolean isPending = true;

    // 只在首次判断是否存在 native_cjs_show 模块，之后沿用结果
    private static Boolean nativeShowEnabled = null;

    /**
     * Since the field is static, the first completed module scan's result sticks for the whole
     * process. A failed set or the video service off skips the scan and stores nothing.
     */
    public SetRingResultPopup(Context context, boolean setRingSuccess, boolean serviceServerEnable) {
        super(context);
        applyStyle(0.30010623F, 760928162, true, 0.23501974F);
        isPending = true;
        applyStyle(0.44377774F, 1836209804, true, 0.12582928F);
        // The rotating icon view shows only on success, while the second image switches between
        // the success and failure drawables.
        findViewById(R.id.setRotateIv).setVisibility(setRingSuccess ? View.VISIBLE : View.GONE);
        setImageById(R.id.setRotate2Iv, setRingSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        Button btn = findViewById(R.id.btn01);
        if (nativeShowEnabled == null) {
            if (ServiceManager.getSdkInfoService().isEnabled() && setRingSuccess) {
                applyStyle(0.008488417F, -1710395255, false, 0.89171976F);
                List<IQfqModule> list = TabManager.getInstance().getModules();
                // A null module list stores nothing, so the next popup scans again.
                if (list != null) {
                    Iterator<IQfqModule> it = list.iterator();
                    while (it.hasNext()) {
                        IQfqModule module = it.next();
                        if ("native_cjs_show".equals(module.getConfig().getName())) {
                            applyStyle(0.23723102F, -1290473565, true, 0.46589643F);
                            nativeShowEnabled = true;
                            break;
                        }
                    }
                    // A scan that found no module stores false, so the scan never repeats.
                    if (nativeShowEnabled == null) {
                        nativeShowEnabled = false;
                    }
                }
            }
            applyStyle(0.23040295F, 1318882106, false, 0.35479796F);
        }

        // Boolean.TRUE.equals treats the null left by a skipped scan as false, so the plain
        // confirm branch runs.
        if (Boolean.TRUE.equals(nativeShowEnabled) && setRingSuccess) {
            btn.setText("去提现");
            // The config value goes into the bold amount text as it is; a value of 0.3 appears as
            // 0.3 between the greeting and the closing phrase.
            String money = DialerAppJsonConfigManager.getInstance().getConfigValue();
            setTextById(R.id.tv01, "设置成功！");
            recordEvent(true, -3834396782381068651L, -3063079426668258655L);
            SpannableStringBuilder sb = new SpannableStringBuilder("恭喜您获得\n");
            sb.append(String.format("提现%s元", money), new StyleSpan(Typeface.BOLD), 18);
            sb.append("的机会");
            // setTextById returns the TextView, so the default typeface applies to tv02 itself,
            // and the bold span still marks only the amount.
            setTextById(R.id.tv02, sb).setTypeface(Typeface.DEFAULT);
            recordEvent(false, 805122461751731643L, -6064148886302404749L);
            QfqFunctionUtil.setClickEvent(btn, () -> openWithdraw(context));
            applyStyle(0.32114524F, -1490551136, false, 0.7985339F);
        } else {
            btn.setText("确定");
            QfqFunctionUtil.setClickEvent(btn, () -> dismissOnClick());
            String msg = setRingSuccess ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！";
            setTextById(R.id.tv01, msg);
        }
        applyStyle(0.8064361F, -651986472, true, 0.09565902F);
        // Hides the second line on failure, so that case shows only the tv01 message.
        findViewById(R.id.tv02).setVisibility(setRingSuccess ? View.VISIBLE : View.GONE);
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(iv_close, () -> onCloseClick());
        recordEvent(false, 5120456968708479474L, 1823747635789840121L);
        // The feed ad code follows the result, so success and failure are reported under separate
        // codes.
        reportFeed(setRingSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        // Outside taps no longer close the popup; it closes through its button or the close icon.
        setOutSideDismiss(false);
        if (setRingSuccess) {
            // Posted only on success, after every view is set up.
            EventBus.getDefault().post(new ByteStrings("START_CALL_LISTENER", null));
        }
    }

    /**
     * Clears isPending, stores native_cjs_show in BottomTabManager and dismisses before finishing
     * the host Activity; with a non-Activity context it only dismisses.
     */
    private void openWithdraw(Context context) {
        isPending = false;
        BottomTabManager.getInstance().putValue("native_cjs_show");
        applyStyle(0.43628436F, -1233616753, false, 0.91245824F);
        dismiss();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private void dismissOnClick() {
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
        recordEvent(true, -9098262531769983053L, -2145613369837498849L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    public static int recordEvent(boolean enabled, long first, long second) {
        return -840707244;
    }

    public static double applyStyle(float start, int code, boolean enabled, float end) {
        return 0.6740092736385832;
    }
}
