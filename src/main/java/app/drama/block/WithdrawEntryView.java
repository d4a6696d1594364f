package app.drama.block;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SizeUtils;
import com.videoanswer.infinitebrush.R;


import java.util.Locale;

import app.mission.MissionManager;

import app.user.UserInfoValue;

import app.service2.ServiceManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * A withdraw entry that shows the user's coins or cash. It acts as its own LifecycleOwner so it
 * can observe user info. Construction reads a text size, the android:layout and android:text
 * attributes, inflates the layout and asks MissionManager whether withdraw is available. If it is,
 * the view turns visible, observes user updates and binds the click. Attach, detach and window
 * visibility move the lifecycle; after a detach, the next attach builds a new registry and
 * subscribes again.
 */
public class WithdrawEntryView extends FrameLayout implements LifecycleOwner {
    /**
     * Replaced on reattach, because DESTROYED is the final state of a registry.
     */
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Starts at -1 so the first update draws unless coin is also -1.
     */
    private long lastCoins;

    /**
     * Pixel size of the suffix text: "元", or the approximate cash amount.
     */
    private int amountTextSize;
    /**
     * True when android:text is "cash"; the view then shows cash instead of coins.
     */
    private boolean cashStyle;

    public WithdrawEntryView(@NonNull Context context) {
        this(context, null);
    }

    public WithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.lastCoins = -1;

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
        // Reads index 0 of the pub_round_view attributes, with a default of 15sp converted to
        // pixels.
        this.amountTextSize = array.getDimensionPixelSize(0, SizeUtils.sp2px(15));
        array.recycle();

        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            // Reads android:layout and android:text straight from the attribute set;
            // android:layout may replace the default layout.
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
            String attribute = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            this.cashStyle = "cash".equals(attribute);
        }

        inflate(context, layoutId, this);

        subscribeData();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw;
    }

    private void subscribeData() {
        MissionManager.getInstance()
                .checkWithdrawShow(this::updateVisibility);
    }

    /**
     * Available shows the view and subscribes; unavailable sets it to GONE.
     */
    private void updateVisibility(Boolean available) {
        if (available) {
            this.setVisibility(VISIBLE);
            ServiceManager.getUserInfoService().observeUser(this, this::onWithdrawUpdate);
            // The tap only puts a value into BottomTabManager.
            QfqFunctionUtil.setClickEvent(
                    findViewById(R.id.tv_withdraw),
                    () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW")
            );
        } else {
            this.setVisibility(GONE);
        }
    }

    private void onWithdrawUpdate(UserInfoValue info) {
        bindWithdraw(info);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detach destroyed the old registry and removed the observer, so both must be built again
        // here.
        if (this.lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            this.lifecycleRegistry = new LifecycleRegistry(this);
            subscribeData();
        }
        // Left at CREATED; window visibility then moves it on to RESUMED.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        ServiceManager.getUserInfoService().unobserveUser(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Visible moves the lifecycle through START to RESUME; any other visibility moves it
        // through PAUSE to STOP.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Null is ignored, and redraws happen only when coin changes, so a change in cash alone is not
     * shown.
     */
    public void bindWithdraw(UserInfoValue info) {
        if (info == null) {
            return;
        }

        if (lastCoins != info.coin) {
            lastCoins = info.coin;
        } else {
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Example for cash style: cash 12.5 shows a bold "12.50" and then "元". Otherwise, coin
        // 1250 and cash 1.25 show a bold "1250" and then "≈1.25元". The decimal separator follows
        // the default locale.
        if (this.cashStyle) {
            String amount = String.format(Locale.getDefault(), "%.2f", info.cash);
            builder.append(amount, new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("元", new AbsoluteSizeSpan(amountTextSize, false), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            builder.append(String.valueOf(info.coin), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            String amount = String.format(Locale.getDefault(), "≈%.2f元", info.cash);
            builder.append(amount, new AbsoluteSizeSpan(amountTextSize, false), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        ((TextView) this.findViewById(R.id.tv_withdraw_coin))
                .setText(builder);
    }
}
