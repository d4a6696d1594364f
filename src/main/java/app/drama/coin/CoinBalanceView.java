/*
 * Shows the signed-in user's coin balance as a yuan amount and opens the withdraw screen when
 * tapped. The view is its own lifecycle owner. Login LiveData drives everything: once logged in,
 * the view also observes the account balance and VIP info, so the number and the visibility follow
 * those sources. Window attach, detach and visibility changes move the lifecycle registry, and the
 * registry decides when those observers are active and when they are dropped.
 */
package app.drama.coin;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import cn.app_dialer.library.R;

import app.drama.withdraw.WithdrawTabActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.drama2.UserInfo;

import app.drama2.VipManager;

import app.melvitro.UserData;

import app.melvitro.MelviTroManager;

import sdk.wechat.login.WxLoginManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 金币余额（金币入口）
 *
 */
public class CoinBalanceView extends FrameLayout implements LifecycleOwner {

    public CoinBalanceView(@NonNull Context context) {
        this(context, null);
    }

    public CoinBalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The registry must exist before the login state is observed, because observe reads
     * getLifecycle. It starts at INITIALIZED, so the login callback only fires once window
     * visibility moves it to STARTED.
     */
    public CoinBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        lifecycleRegistry = new LifecycleRegistry(this);

        // 加载布局
        inflate(context, com.videoanswer.infinitebrush.R.layout.view_drama_melvitro, this);
        // 获取当前登录状态
        WxLoginManager.getLoginLiveData().observe(this, this::onLoginStateChanged);
    }

    /**
     * This is replaced by a fresh instance on re-attach, because a registry that has reached
     * DESTROYED cannot move back to an earlier state.
     */
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Holds the last balance drawn. The -1 forces the first update to draw even when the balance
     * is 0, and later equal values are skipped.
     */
    private int currentMelvitro = -1;

    /**
     * 监听登录状态
     */
    private void onLoginStateChanged(Boolean isLogin) {
        // When logged in, the view is shown or hidden by VIP state and balance updates, the tap
        // handler and VIP updates are registered. When logged out, the view is hidden and the VIP
        // observer is detached.
        if (isLogin) {
            // 根据VIP状态更新显示
            setViewVisible(VipManager.getInstance().isVip());
            // 监听账户信息
            MelviTroManager.getInstance().observe(this, this::onAccountChanged);
            QfqFunctionUtil.setClickEvent(this, this::onCoinViewClick);
            // VIP信息
            VipManager.getInstance().observe(this, this::onUserInfoChanged);
        } else {
            setVisibility(GONE);
            VipManager.getInstance().detach(this);
        }
    }

    private void onCoinViewClick() {
        WithdrawTabActivity.start(getContext(), false);
    }

    /**
     * A true argument (VIP) hides the view and false shows it. A true that arrives while the view
     * is already hidden leaves it unchanged.
     */
    private void setViewVisible(boolean isShow) {
        if (isShow && getVisibility() == VISIBLE) {
            setVisibility(GONE);
        } else if (!isShow){
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }
    }

    private void onAccountChanged(UserData accountBean) {
        // A null account is drawn as 0.
        int coin = 0;
        if (accountBean != null) {
            coin = accountBean.melvitro;
        }
        updateCoinText(coin);
    }

    private void onUserInfoChanged(UserInfo b) {
        setViewVisible(VipManager.getInstance().isVip());
    }

    /**
     * 更新金币显示
     */
    private void updateCoinText(int melvitro) {
        TextView viewById = findViewById(R.id.tv_coin);
        if (viewById == null) {
            return;
        }
        if (currentMelvitro == melvitro) {
            return;
        }
        currentMelvitro = melvitro;
        // 更新
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Coins convert to yuan at 10000 per yuan, kept to four decimals with trailing zeros
        // dropped. For example, 12345 gives "1.2345" and 150000 gives "15". 1000000 gives "100"
        // because toPlainString avoids the "1E+2" form that stripTrailingZeros would otherwise
        // print.
        String yuan = BigDecimal.valueOf(melvitro).divide(new BigDecimal(1e4), 4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
        spannableStringBuilder.append(yuan, new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The unit is drawn at 8dp, scaled by density, after the bold number.
        spannableStringBuilder.append("元", new AbsoluteSizeSpan(8, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewById.setText(spannableStringBuilder);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attaching after a detach needs a new registry and a new login observer, because
        // LiveData drops observers whose owner has been destroyed.
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
            WxLoginManager.getLoginLiveData().observe(this, this::onLoginStateChanged);
        }
        // CREATED keeps the observers registered but inactive until the window becomes visible.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Moving to DESTROYED removes lifecycle-bound observers such as the login one; the two
        // managers are also detached explicitly.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        MelviTroManager.getInstance().detach(this);
        VipManager.getInstance().detach(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Events must go START then RESUME, since STARTED is where LiveData observers become
        // active. PAUSE then STOP brings the view back to CREATED, so delivery pauses while the
        // window is hidden.
        if (visibility == View.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
