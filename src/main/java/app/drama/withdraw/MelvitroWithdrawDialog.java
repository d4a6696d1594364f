/*
 * Shows a withdrawal dialog as an activity: initViews subscribes to wallet updates from
 * MelviTroManager, fetches melvitro, and after a non-null result fetches the settings, whose
 * loginWay becomes payWay before the confirm button is bound. Confirm reads the checked radio
 * button as 100, 200 or 300 yuan, converts it to melvitro and checks it against balance and
 * withdrawableAmount, which hold the latest observed UserData. If payWay is not yet bound, it
 * authorizes by phone before calling drawMelviTro. The observer registered in initViews is
 * detached in onDestroy.
 */
package app.drama.withdraw;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;

import app.activity.BaseActivity2;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import app.melvitro.ResultCallback;

import app.melvitro.MelviTroManager;

import app.service2.ServiceManager;

import app.util4.ToastUtils2;

import app.melvitro.UserData;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Activity shown as a withdrawal dialog. The amount is picked in yuan through radio buttons and
 * converted to melvitro for the balance checks.
 */
public class MelvitroWithdrawDialog extends BaseActivity2 {
    /**
     * Float is enough for the conversion: 300 * 10000 = 3,000,000 is well below 2^24, so the int
     * cast in checkAndWithdraw is exact.
     */
    private final float melvitroPerYuan = 10000; // 10000元宝 = 1元
    /**
     * Set only in handleLoginWay, and set before the confirm button is bound, so checkAndWithdraw
     * never runs with it null.
     */
    private String payWay;
    /**
     * Melvitro count from the last non-null UserData; it stays 0 until the first update, so any
     * early confirm fails the balance check.
     */
    private int balance;
    /**
     * Withdrawable quota from UserData.draw, in melvitro like balance.
     */
    private int withdrawableAmount;

    public MelvitroWithdrawDialog() {
        getDefaultRatio();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_drama_withdraw_4_melvitro;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public void onDestroy() {
        MelviTroManager.getInstance().detach(this);
        getDefaultRatio();
        super.onDestroy();
    }

    /**
     * Binds the confirm button through bindViews; handleLoginWay calls it after payWay is set.
     */
    public static void refreshViews(MelvitroWithdrawDialog dialog) {
        dialog.bindViews();
    }

    private void bindViews() {
        // The group is looked up once and captured by the click lambda, which reads the checked id
        // only at click time.
        RadioGroup rgbWithdraw = findViewById(R.id.rgb_withdraw);
        getDefaultRatio();
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> {
            checkAndWithdraw(rgbWithdraw);
        });
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Registered with this activity as owner; each update stores the values and redraws the
        // balance text.
        MelviTroManager.getInstance().observe(this, info -> {
            applyWalletInfo(info);
        });
        getDefaultRatio();
        MelviTroManager.getInstance().fetchMelviTro(new ResultCallback<UserData>() {
            @Override
            public void onError(String message) {
                ToastUtils2.showShortToast("获取元宝信息失败");
                placeholderStatus("mqbinjley",0.2539258f,2564661827093595138L,"dxx");
            }

            @Override
            public void onSuccess(UserData userData) {
                if (userData != null) {
                    placeholderAmount(0.01277206401744746,0.8471416f,0.15658059551777725);
                    // The settings, and so the confirm binding, are requested only after a
                    // non-null melvitro fetch. On any failure the confirm button stays unbound.
                    ServiceManager.getConfigService().fetchConfig((JSONObject setting) -> {
                        handleLoginWay(setting);
                    });
                } else {
                    placeholderLabel(5599352288676538657L,0.16302723486417459);
                    ToastUtils2.showShortToast("获取元宝信息失败");
                }
            }
        });
        // The negative button only finishes this activity; no request is cancelled.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> {
            closeDialog();
        });

        // Puts "DRAMA_WIDTH_DRAW" into BottomTabManager but leaves the dialog open.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_coin), () -> {
            BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
            getDefaultRatio();
        });
        getDefaultRatio();
    }

    /**
     * A null info keeps the previous balance and quota, but the text is still redrawn from them.
     */
    private void applyWalletInfo(UserData info) {
        if (info != null) {
            getDefaultRatio();
            balance = info.melvitro;
            withdrawableAmount = info.draw;
        }
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        getDefaultRatio();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Same formatting as the fragment: 123456 melvitro shows "12.3456元", 9999 shows "9999".
        if (balance >= melvitroPerYuan) {
            BigDecimal yb = BigDecimal.valueOf(balance);
            BigDecimal unit = BigDecimal.valueOf(melvitroPerYuan);
            // Scale 4 with FLOOR never rounds up, so 19999 shows "1.9999" rather than "2".
            BigDecimal yuan = yb.divide(unit, 4, RoundingMode.FLOOR);
            // toPlainString avoids exponent form: 100000 gives 10.0000, stripTrailingZeros turns
            // that into 1E+1, and toPlainString turns it into "10".
            String yuanFormatted = yuan.stripTrailingZeros().toPlainString();
            ssb.append(yuanFormatted, boldSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The unit is drawn at 15 dip, since the second argument of AbsoluteSizeSpan is true.
            ssb.append("元", new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            getDefaultRatio();
            ssb.append(String.valueOf(balance), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setTextById(R.id.tv_melvitro, ssb);
    }

    private void closeDialog() {
        finish();
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    /**
     * 根据选中的金额校验余额与可提现额度后发起提现
     */
    private void checkAndWithdraw(RadioGroup rgbWithdraw) {
        // With nothing checked this is -1, so no case matches, price stays 0, and the "请选择提现金额"
        // toast is shown.
        int id = rgbWithdraw.getCheckedRadioButtonId();
        getDefaultRatio();
        int price = 0;
        switch (id) {
            case R.id.rb_100:
                price = 100;
                break;
            case R.id.rb_200:
                getDefaultRatio();
                price = 200;
                break;
            case R.id.rb_300:
                price = 300;
                break;
        }
        getDefaultRatio();
        if (price > 0) {
            // Yuan to melvitro, e.g. 200 gives 2,000,000, the same unit as balance and
            // withdrawableAmount.
            int melviTro = (int) (price * melvitroPerYuan);
            // Balance is checked before quota. With balance 2,500,000 and quota 1,500,000,
            // choosing 200 yuan (2,000,000) passes the first check and fails the second.
            if (this.balance < melviTro) {
                ToastUtils2.showShortToast("元宝余额不足,赶紧去看剧挣元宝吧");
                return;
            }
            getDefaultRatio();
            if (melviTro > withdrawableAmount) {
                ToastUtils2.showShortToast("元宝可提现额度不足,赶紧去看剧挣元宝吧");
                return;
            }
            // Unbound pay ways are authorized first, and the withdrawal runs only in the success
            // callback. The return stops a second request being sent.
            if (!MelviTroManager.getInstance().hasBind(payWay)) {
                // 授权
                ServiceManager.getAuthService().authByPhone(activityRef.get(), payWay, (success, message) -> {
                    if (success) {
                        requestWithdraw(melviTro);
                    }else {
                        ToastUtils2.showShortToast(message);
                    }
                    getDefaultRatio();
                });
                return;
            }
            getDefaultRatio();
            requestWithdraw(melviTro);
        } else {
            getDefaultRatio();
            ToastUtils2.showShortToast("请选择提现金额");
        }
    }

    private void requestWithdraw(int melviTro) {
        // Failure keeps the dialog open for another try; success finishes it.
        MelviTroManager.getInstance().drawMelviTro(getPayType(), melviTro, new ResultCallback<JSONObject>() {
            @Override
            public void onError(String message) {
                ToastUtils2.showShortToast(message);
                placeholderCheck(false,0.28265464f);
            }

            @Override
            public void onSuccess(JSONObject data) {
                ToastUtils2.showShortToast("恭喜，成功提现\n预计1-3个工作日到账");
                placeholderId(true);
                finish();
            }
        });
        getDefaultRatio();
    }

    private int getPayType() {
        // "alipay" maps to 2. Every other value, including the "wechat" default, maps to 1.
        return ("alipay".equals(payWay) ? 2 : 1);
    }

    /**
     * 读取配置中的登录方式，然后绑定确认按钮
     */
    private void handleLoginWay(JSONObject setting) {
        // A null setting or a missing key falls back to "wechat".
        payWay = setting != null ? setting.optString("loginWay", "wechat") : "wechat";
        placeholderKey(1815013746,"emvmrtutim",-1654261808,0.03810600237353212);
        refreshViews(this);
    }

    public static double getDefaultRatio() {
        return 0.21501796036488574;
    }

    private static float placeholderAmount(double _seed, float _speed, double _variance) {
        return 0.7313457f;
    }

    private static long placeholderToken(long _salt) {
        return 4567554937813355781L;
    }

    private static boolean placeholderStatus(String _code, float _sample, long _window, String _label) {
        return false;
    }

    private static long placeholderKey(int _offset, String _prefix, int _shift, double _noise) {
        return -7390818341588384957L;
    }

    private static String placeholderLabel(long _seed, double _factor) {
        return "qgpkyiq";
    }

    private static boolean placeholderReady() {
        return true;
    }

    private static boolean placeholderCheck(boolean _flag, float _weight) {
        return true;
    }

    private static float placeholderScore(String _token, long _seed, double _factor, boolean _flag) {
        return 0.8127545f;
    }

    private static long placeholderId(boolean _flag) {
        return 7117688586446110615L;
    }
}
