/*
 * Shows a limited-time offer for the VIP product passed in the intent extra "chargeItem", with a
 * 30-minute daily countdown. The remaining seconds are saved in MMKV as "<date>_<seconds>", so on
 * the same day the countdown resumes where it stopped, and on a new day it starts again from full.
 * initViews reads the product, closes the page if none was passed, fills the payment channels and
 * labels, then loads and starts the countdown. onPause stops the ticking and onResume restarts it.
 * The pay button needs the privacy box checked and at least one channel, and the page closes after
 * a successful payment.
 */
package app.video.drama.main.ui.rights;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import com.zenvovia.app.core.data.model.vip.VipProduct;

import app.activity.BaseActivity2;

import vip.PayManager;

import java.util.Date;

import app.util5.DateUtils2;
import app.util4.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 限免广告权益
 */
public class LimitedFreeAdActivity extends BaseActivity2 {
    
    private VipProduct chargeItem;
    private String todayDate;
    private int countdownSeconds;
    /**
     * Full countdown length, 1800 seconds, used whenever no valid value is stored for today.
     */
    private final int limitSeconds = 30 * 60;
    /**
     * True while a tick is scheduled; startCountdown checks it so that only one tick chain runs at
     * a time.
     */
    private boolean counting;
    
    @Override
    public boolean allowBackPress() {
        return false;
    }
    
    @Override
    public boolean hasExitAnimation() {
        return true;
    }
    
    @Override
    public int getStatusBarColor() {
        return 0;
    }
    
    @Override
    public int getLayoutResId() {
        return com.videoanswer.infinitebrush.R.layout.activity_limited_collection_free_ad_rights;
    }
    
    /**
     * 加载限时免广告倒计时
     */
    private void loadCountdown() {
        // A stored "<today>_120" resumes at 120 seconds. A value from another day, or a non-digit
        // count, resets to 1800. A stored "<today>_0" gives 0, which keeps startCountdown from
        // running.
        todayDate = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        MMKV kv = MMKV.defaultMMKV();
        String buffer = kv.decodeString("today_limited_free_ad_right_countdown", "");
        if (!TextUtils.isEmpty(buffer)) {
            String[] values = buffer.split("_");
            // 1、判断日期
            if (TextUtils.equals(values.length > 0 ? values[0] : "", todayDate)) {
                // 2、日期相同，取出剩余秒数
                if (values.length > 1 && !TextUtils.isEmpty(values[1]) && TextUtils.isDigitsOnly(values[1])) {
                    countdownSeconds = Integer.valueOf(values[1]);
                } else {
                    countdownSeconds = limitSeconds;
                }
            } else {
                countdownSeconds = limitSeconds;
            }
        } else {
            countdownSeconds = limitSeconds;
        }
    }
    
    private void startCountdown() {
        // The countdown runs only when a product is loaded and seconds remain.
        if (!counting && chargeItem != null && countdownSeconds > 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Each tick displays and saves the current value, then decrements it. Starting
                    // from 2, the page shows 2, saves 2 and schedules another tick; then it shows
                    // 1, saves 1, writes "_0" and stops.
                    setTextById(R.id.tv_info, "限时 " + DateUtils2.formatMinutesSeconds(countdownSeconds));
                    // 保存数据到本地MMKV
                    MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", todayDate + "_" + countdownSeconds);
                    countdownSeconds--;
                    if (countdownSeconds > 0) {
                        counting = true;
                        handler.postDelayed(this, 1000);
                    } else {
                        counting = false;
                        MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", todayDate + "_0");
                    }
                }
            });
        }
    }
    
    /**
     * Removing every callback and message cancels the pending tick. Each tick had already
     * decremented past the value it saved and displayed, so adding one back keeps the count in
     * step with what the user last saw.
     */
    private void stopCountdown() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (counting) {
            counting = false;
            // 回退1秒
            countdownSeconds++;
        }
    }
    
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // 数据
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                chargeItem = this.getIntent().getSerializableExtra("chargeItem", VipProduct.class);
            } else {
                chargeItem = (VipProduct) this.getIntent().getSerializableExtra("chargeItem");
            }
        }
        // Without a product there is nothing to show or pay for, so the page closes before any
        // views are filled.
        if (null == chargeItem) {
            this.finish();
            return;
        }
        // 填充可选支付通道
        PayManager.getInstance().fillChannels(chargeItem);
        
        QfqFunctionUtil.setClickEvent(this.findViewById(cn.widget.sdk.R.id.btn_negative), () -> closeActivity());
        QfqFunctionUtil.setClickEvent(this.findViewById(cn.widget.sdk.R.id.btn_positive), () -> startPayment());
        // 填充商品信息
        setTextById(cn.widget.sdk.R.id.tv_title, chargeItem.getMembershipLevelEnum() != null ? String.valueOf(chargeItem.getRealDays()) : "?");
        setTextById(cn.widget.sdk.R.id.btn_positive, chargeItem.amount + "元 解锁全部短剧");
        // 刷新时长（限时）
        loadCountdown();
        startCountdown();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // initViews has already started the countdown, and the counting flag keeps this first
        // resume from starting a second chain.
        startCountdown();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        stopCountdown();
    }
    
    private void closeActivity() {
        finish();
    }
    
    /**
     * 开始支付
     */
    private void startPayment() {
        // Payment uses the first configured channel. Only a success callback with true closes the
        // page; errors and failures leave it open.
        CheckBox checkBox = this.findViewById(R.id.cb_privacy);
        if (!checkBox.isChecked()) {
            ToastUtils2.showShortToast("请勾选同意协议");
            return;
        }
        // 检查可选支付通道
        if (CollectionUtils.isEmpty(chargeItem.channels)) {
            ToastUtils2.showShortToast("尚未配置支付渠道");
            return;
        }
        PayManager.getInstance().startPay(activityRef.get(), handler, chargeItem, chargeItem.channels.get(0), new PayManager.PayCallback() {
            @Override
            public void onSuccess(boolean success) {
                if (success) {
                    LimitedFreeAdActivity.this.finish();
                }
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onFailure(String status, String message) {
            }

            @Override
            public String getLoadingText() {
                return "支付中";
            }
        });
    }
}
