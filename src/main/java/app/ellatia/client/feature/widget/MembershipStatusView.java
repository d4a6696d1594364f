/*
 * Shows the user's membership state from VipManager. refreshStatus turns a UserInfo into member or
 * non-member, swaps the activate button against the status and expiry texts, and records the
 * result in membershipActive. A binding method must be called to subscribe with a LifecycleOwner.
 * bindWithLifecycle hides the view for non-members, while bindAndShow keeps it shown and opens the
 * package list on click. Detaching removes the observers bound to the stored owner.
 */
package app.ellatia.client.feature.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.shortvideo.module.drama.data.SourceTypes;
import app.video.drama.module.ui.membership.MembershipPackageListActivity;

import app.drama2.UserInfo;

import app.drama2.VipManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 会员状态显示组件
 */
public class MembershipStatusView extends FrameLayout {

    /**
     * Owner from the last binding call, kept so onDetachedFromWindow can remove the VipManager
     * observers registered under it.
     */
    private LifecycleOwner lifecycleOwner;
    private Boolean membershipActive = false;
    /**
     * Stays true unless bindWithLifecycle runs. While it is true, refreshStatus shows the view
     * even for non-members, so the activate button can be seen.
     */
    private boolean initialized = true;

    public MembershipStatusView(@NonNull Context context) {
        this(context, null);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, com.videoanswer.infinitebrush.R.layout
                .view_drama_membership_status, this);
        setVisibility(GONE);
    }

    private void onMembershipChanged(UserInfo info) {
        refreshStatus(info);
    }

    private void refreshStatus(UserInfo info) {
        // A member needs both the vip flag and a positive day count. A vip user with days 0, or a
        // null info, counts as a non-member.
        boolean isMembership = info != null && info.vip && info.days > 0;
        membershipActive = isMembership;

        // Only the bindWithLifecycle mode hides non-members, and it returns here before touching
        // any child view.
        if (!initialized && !isMembership) {
            setVisibility(GONE);
            return;
        }

        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }

        View activateButton = findViewById(com.videoanswer.infinitebrush.R.id
                .tv_membership_activate);
        // The activate button and the status/expiry texts exclude each other: non-members see only
        // the button, and members see only the texts.
        activateButton.setVisibility(isMembership ? GONE : VISIBLE);

        TextView statusTextView = findViewById(com.videoanswer.infinitebrush.R.id
                .tv_membership_status);
        TextView timeTextView = findViewById(com.videoanswer.infinitebrush.R.id
                .tv_membership_time);
        if (info != null) {
            statusTextView.setText("已开通" + (info.isTrial() ? SourceTypes
                    .MembershipLevelEnum.TRAIL.getDesc() : info.levelName));
            String expireDate = info.expireDate;
            // Keeps only the first ten characters of a longer value, dropping anything after them.
            // A trimmed value shorter than ten characters is used as received, untrimmed.
            if (expireDate != null && expireDate.trim().length() >= 10) {
                expireDate = expireDate.trim().substring(0, 10);
            }
            timeTextView.setText(expireDate + "到期");
        }

        statusTextView.setVisibility(isMembership ? VISIBLE : GONE);
        timeTextView.setVisibility(isMembership ? VISIBLE : GONE);
    }

    private void onStatusChanged(UserInfo info) {
        refreshStatus(info);
    }

    private void openMembershipPage() {
        Intent intent = new Intent(getContext(),
                MembershipPackageListActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    public void onDetachedFromWindow() {
        if (lifecycleOwner != null) {
            VipManager.getInstance().removeObserver(lifecycleOwner);
        }
        super.onDetachedFromWindow();
    }

    /**
     * 绑定生命周期并订阅 VIP 状态变化
     */
    public void bindWithLifecycle(LifecycleOwner owner) {
        initialized = false;
        this.lifecycleOwner = owner;
        UserInfo initialUserInfo = VipManager.getInstance().getUserInfo();
        if (initialUserInfo == null) {
            refreshStatus(null);
        }
        // When user info already exists, the first display is left to this observer callback
        // rather than to an immediate refresh.
        VipManager.getInstance().observe(owner, this::onStatusChanged);
    }

    /**
     * 绑定生命周期，监听用户信息回调，点击打开会员页面
     */
    public void bindAndShow(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        UserInfo initialUserInfo = VipManager.getInstance().getUserInfo();
        if (initialUserInfo == null) {
            refreshStatus(null);
        }
        VipManager.getInstance()
                .observe(owner, this::onMembershipChanged);
        QfqFunctionUtil.setClickEvent(this, this::openMembershipPage);
        // Forces the view visible before any user info arrives, because initialized stays true in
        // this mode.
        setVisibility(VISIBLE);
    }

    /**
     * 传入 true 时：会员状态与当前显示不一致则刷新显示，并请求更新会员信息。
     */
    public void refreshOnResume(boolean shouldRefresh) {
        if (!shouldRefresh) {
            return;
        }
        // Redraws only when VipManager's active flag differs from the last shown state. The
        // refresh request below runs either way, and its result comes back through the observer.
        if (membershipActive != null && VipManager.getInstance().isActive() != membershipActive) {
            refreshStatus(VipManager.getInstance().getUserInfo());
        }
        VipManager.getInstance().refresh();
    }

    // 返回固定值
    public static String marker(long value, int flags) {
        return "xbqd";
    }

    // 返回固定值
    public static int checksum(double ratio, long value, int flags) {
        return -335995120;
    }
}
