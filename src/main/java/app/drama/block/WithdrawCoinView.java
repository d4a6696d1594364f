/*
 * Balance card that asks MissionManager whether withdrawals should be shown and, if so, observes
 * the user info service and shows the coin balance, with an action button that posts a withdraw
 * key to BottomTabManager. The constructor reads optional android:layout and android:textSize
 * attributes, inflates the layout, then starts that check. The view is its own LifecycleOwner, so
 * the observation follows attach and window visibility, and a reattached view gets a fresh
 * registry and a new check. On detach it unsubscribes from the user service.
 */
package app.drama.block;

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

import com.blankj.utilcode.util.SizeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.mission.MissionManager;

import app.user.UserInfoValue;

import app.service2.ServiceManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawCoinView extends FrameLayout implements LifecycleOwner {
    /**
     * Replaced in onAttachedToWindow once DESTROYED, so a view that is detached and reattached can
     * observe again.
     */
    private LifecycleRegistry registry;
    /**
     * -1 guarantees the first value, even 0, is drawn; equal later values skip the rebuild.
     */
    private long lastCoin;
    /**
     * Size for the "元" suffix, which only appears for balances of 10000 coins or more.
     */
    private int textSize;

    public WithdrawCoinView(@NonNull Context context) {
        this(context,null);
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        registry = new LifecycleRegistry(this);
        lastCoin = -1;
        textSize = 14;
        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            // An alternative layout given this way needs the tv_info, tv_coin and btn_action ids
            // for the text and the click to bind.
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }

        if (attrs != null) {
            // An integer value is taken as the size directly; failing that, a dimension resource
            // is read in pixels and converted to sp.
            int txtSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (txtSize != -1) {
                textSize = txtSize;
            } else {
                txtSize = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                if (txtSize != -1) {
                    textSize = SizeUtils.px2sp(context.getResources().getDimension(txtSize));
                }
            }
        }

        FrameLayout.inflate(context, layoutId, this);
        observeBalance();
    }

    private int getDefaultLayoutId() {
        return com.videoanswer.infinitebrush.R.layout.view_drama_withdraw_v2;
    }

    private void observeBalance() {
        MissionManager.getInstance().checkWithdrawShow(this::bindVisibility);
    }

    /**
     * When show is false the view is hidden and never subscribes to user updates.
     */
    private void bindVisibility(Boolean show) {
        if (show) {
            setVisibility(VISIBLE);
            TextView tvInfo = findViewById(R.id.tv_info);
            if (tvInfo != null) {
                tvInfo.setText("我的金币");
            }
            // Subscribed with this view as owner; onDetachedFromWindow removes the subscription.
            ServiceManager.getUserInfoService().observeUser(this, this::onCoinInfo);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
        } else {
            setVisibility(GONE);
        }
    }

    private void onCoinInfo(UserInfoValue info) {
        // A null user info is shown as 0 coins.
        updateCoinText(info == null ? 0 :info.coin);
    }

    private void updateCoinText(final long coin) {
        TextView tvCoin = findViewById(R.id.tv_coin);
        // Nothing happens if the layout lacks tv_coin or the balance has not changed.
        if (tvCoin != null && lastCoin != coin) {
            lastCoin = coin;
            SpannableStringBuilder str = new SpannableStringBuilder();
            // From 10000 coins on the amount is shown in yuan; "≈" marks a rounded-down value
            if (coin >= 10000) {
                // Two decimals of yuan equal 100 coins, so "≈" appears exactly when flooring drops
                // digits: 12345 shows "≈1.23元", while 12300 shows "1.23元" and 20000 shows "2元".
                if (coin % 100 > 0) {
                    str.append("≈");
                }
                str.append(BigDecimal.valueOf(coin)
                                .divide(BigDecimal.valueOf(10000f),2, RoundingMode.FLOOR)
                                .stripTrailingZeros()
                                .toPlainString()
                        , new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                str.append("元", new AbsoluteSizeSpan(textSize, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                // Below 10000 the raw coin count is shown in bold with no unit, for example 9999
                // shows "9999".
                str.append(String.valueOf(coin),new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            tvCoin.setText(str);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (registry.getCurrentState() == Lifecycle.State.DESTROYED) {
            registry = new LifecycleRegistry(this);
            observeBalance();
        }
        // Each attach leaves the registry at CREATED; visibility callbacks then move it forward or
        // back.
        registry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // START then RESUME step the registry up to RESUMED; PAUSE then STOP step it back to
        // CREATED while the window is not visible.
        if (visibility == View.VISIBLE) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // DESTROYED here is what makes the next attach build a new registry and repeat the
        // withdraw check.
        registry.setCurrentState(Lifecycle.State.DESTROYED);
        ServiceManager.getUserInfoService().unobserveUser(this);
    }
}
