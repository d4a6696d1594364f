/*
 * Balance card that asks MissionManager whether withdrawals should be shown and, if so, observes
 * MelviTroManager user data and shows the melvitro balance in yuan, with an action button that
 * opens the withdraw tab screen. The constructor reads optional android:layout and
 * android:textSize attributes, inflates the layout, then starts that check. The view is its own
 * LifecycleOwner, so the observation follows attach and window visibility, and reattaching after
 * destruction repeats the check with a fresh registry.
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

import app.drama.withdraw.WithdrawTabActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.melvitro.MelviTroManager;

import app.melvitro.UserData;

import app.mission.MissionManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Same lifecycle handling as the coin view: CREATED on attach, START/RESUME or PAUSE/STOP with
 * window visibility, DESTROYED on detach, and then the view is detached from MelviTroManager.
 */
public class MelvitroBalanceView extends FrameLayout implements LifecycleOwner {
    /**
     * Replaced in onAttachedToWindow once it has reached DESTROYED, so a reattached view gets a
     * usable lifecycle.
     */
    private LifecycleRegistry registry;
    /**
     * Starts at -1 so the first value, even 0, is always rendered; later identical values skip the
     * rebuild.
     */
    private long lastMelvitro;
    /**
     * Size for the "元" suffix span only; defaults to 14 when no textSize attribute is given.
     */
    private int textSize;

    public MelvitroBalanceView(@NonNull Context context) {
        this(context,null);
    }

    public MelvitroBalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MelvitroBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MelvitroBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        registry = new LifecycleRegistry(this);
        lastMelvitro = -1;
        textSize = 14;
        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            // An android:layout attribute on the tag swaps in another layout; it must still
            // contain the tv_info, tv_coin and btn_action ids for text and clicks to work.
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }

        if (attrs != null) {
            // A plain integer value is used as the size directly; if there is none, a dimension
            // resource reference is read in pixels and converted to sp.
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
        // Runs after inflation because bindVisibility looks up child views.
        observeMelvitro();
    }

    private int getDefaultLayoutId() {
        return com.videoanswer.infinitebrush.R.layout.view_drama_withdraw_v2;
    }

    private void observeMelvitro() {
        MissionManager.getInstance().checkWithdrawShow(this::bindVisibility);
    }

    /**
     * When show is false the view is hidden and no balance observation is registered.
     */
    private void bindVisibility(Boolean show) {
        if (show) {
            setVisibility(VISIBLE);
            TextView tvInfo = findViewById(R.id.tv_info);
            if (tvInfo != null) {
                tvInfo.setText("我的元宝");
            }
            // Registered against this view as owner, so delivery follows the registry state driven
            // by the window callbacks below.
            MelviTroManager.getInstance().observe(this, this::onMelvitroInfo);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::openRecharge);
        } else {
            setVisibility(GONE);
        }
    }

    private void onMelvitroInfo(UserData info) {
        // Missing user data is rendered as a zero balance.
        updateMelvitroText(info == null ? 0 :info.melvitro);
    }

    private void updateMelvitroText(final long melvitro) {
        TextView tvCoin = findViewById(R.id.tv_coin);
        // Does nothing when the layout has no tv_coin or the balance is unchanged.
        if (tvCoin != null && lastMelvitro != melvitro) {
            lastMelvitro = melvitro;
            // Four decimals hold any whole melvitro count exactly, so FLOOR never drops digits:
            // 12345 gives 1.2345, and 100000 gives 10.0000, stripped to 1E+1 and printed as "10".
            SpannableStringBuilder str = new SpannableStringBuilder();
            // 10000 melvitro make one yuan
            str.append(BigDecimal.valueOf(melvitro)
                            .divide(BigDecimal.valueOf(10000f),4, RoundingMode.FLOOR)
                            .stripTrailingZeros()
                            .toPlainString()
                    , new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Only the unit suffix takes the configured size; the number keeps the TextView's size
            // and is bold.
            str.append("元", new AbsoluteSizeSpan(textSize, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            tvCoin.setText(str);
        }
    }

    private void openRecharge() {
        WithdrawTabActivity.start(getContext(), false);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A DESTROYED state here means the view was detached earlier, so the registry and the
        // withdraw check are set up again.
        if (registry.getCurrentState() == Lifecycle.State.DESTROYED) {
            registry = new LifecycleRegistry(this);
            observeMelvitro();
        }
        // CREATED on every attach; STARTED and RESUMED come only from the window visibility
        // callback.
        registry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each event moves the registry one step, so START then RESUME reach RESUMED, and PAUSE
        // then STOP fall back to CREATED.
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
        registry.setCurrentState(Lifecycle.State.DESTROYED);
        // Also removes this owner from MelviTroManager, so no balance callbacks reach a detached
        // view.
        MelviTroManager.getInstance().detach(this);
    }
}
