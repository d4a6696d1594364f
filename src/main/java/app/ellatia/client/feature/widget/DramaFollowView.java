/*
 * Shows and toggles whether a drama is followed, backed by a CacheEntry whose page count is 1 when
 * followed and 0 when not. bind supplies the entry and the host Activity and wires clicks, so
 * clicks on the follow text toast a loading notice until then, while a click on the icon is
 * forwarded to that text. Following calls the remote request right away, and unfollowing first
 * shows a one-time confirmation dialog whose shown flag lives in MMKV. On a successful response,
 * onFollowResult persists the new state in the local database, sends statistics, refreshes the
 * icon and posts a ConfigHolder event on EventBus so other screens can update.
 */
package app.ellatia.client.feature.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;
import com.videoanswer.infinitebrush.R;

import app.cache2.CacheEntry;

import app.ui.BaseDialog;

import app.history.DatabaseHelper;

import app.util4.ToastUtils2;

import app.drama2.DramaManager;

import app.config4.ConfigHolder;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 专门用于展示追剧状态的View
 * 在数据ok前,点在追剧按钮上的操作无效.
 */
public class DramaFollowView extends FrameLayout {
    private TextView tipsView;
    private ImageView followIcon;
    /**
     * Null until bind is called; getFollowStatus and isFollowed treat null as not followed.
     */
    private CacheEntry followData;
    private boolean sendStatistics;
    /**
     * Kept from bind only to host the cancel confirmation dialog.
     */
    private Activity activity;

    public DramaFollowView(Context context) {
        this(context, null);
    }

    public DramaFollowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaFollowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaFollowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_follow, this);
        followIcon = findViewById(R.id.iv_follow);
        tipsView = findViewById(R.id.tv_follow_tips);
    }

    private void hideTips() {
        if (tipsView != null && tipsView.getVisibility() == View.VISIBLE) {
            // INVISIBLE rather than GONE keeps the tip's layout space, so surrounding views do not
            // shift.
            tipsView.setVisibility(INVISIBLE);
        }
    }

    private void onIconClick(View v) {
        // Routing the icon tap through the text view's click keeps a single click handler in
        // charge of the toggle logic.
        findViewById(R.id.tv_follow).performClick();
    }

    private void showCancelDialog() {
        // decodeInt returns 0 for an absent key, so the dialog is shown only while the flag has
        // never been written.
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            updateFollow(false);
        } else {
            BaseDialog dialog = new BaseDialog(activity) {

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_cancel_follow_drama_tips;
                }

                @Override
                public void bindContent() {
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::closeDialog);
                    // The flag is written as soon as the dialog content is bound, so the dialog
                    // appears at most once even if it is closed without confirming.
                    MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
                }

                private void closeDialog() {
                    dismiss();
                }

                @Override
                public void onNegativeAction() {

                }

                @Override
                public void onPositiveAction() {
                    // Only the positive action unfollows; the negative action and the close icon
                    // leave the state unchanged.
                    updateFollow(false);
                }


            };
            // Not cancelable, so back presses and outside taps cannot dismiss it.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    private void updateFollow(boolean follow) {
        // The requested state is captured in the callback so the result handler knows which
        // direction was attempted.
        DramaManager.getInstance().requestBingeWatch(followData.getKey(), follow, news -> onFollowResult(follow, news));
    }

    private void refreshIcon(boolean follow) {
        followIcon.setImageResource(follow ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow);
    }

    private void onFollowResult(boolean follow, Boolean netResult) {
        if (netResult) {
            if (follow) {
                ToastUtils2.showShortToast("已添加至追剧，可前往【首页-追剧】查看");
                if (sendStatistics)
                    QfqStatistics.create("drama_detail").params("drama_detail_prop", "adddrama").send();//添加追剧时打点
                hideTips();
            } else {
                ToastUtils2.showShortToast("已取消追剧");
            }
            // The local entry is updated only after the server confirms, which keeps the icon and
            // database in line with the remote state; the current time is stored through
            // setExpiry.
            followData.setPageCount(follow ? 1 : 0);
            followData.setExpiry(System.currentTimeMillis());
            // insertOrReplace overwrites any existing row that has the same key.
            DatabaseHelper.getInstance().getDaoSession().getCacheEntryDao().insertOrReplace(followData);
            QfqStatistics.create("navigation_function")
                    //追剧功能打点
                    .params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching")
                    .send();
            refreshIcon(follow);
            // Carries the entry's flags, its key and the new state to subscribers.
            EventBus.getDefault().post(new ConfigHolder(followData.getFlags(), followData.getKey(), follow));
        } else {
            ToastUtils2.showShortToast("操作失败");
        }
    }

    private void onFollowClicked() {
        if (followData == null) {
            ToastUtils2.showShortToast("剧情加载中,请稍候");
            return;
        }
        // A page count of 1 routes to unfollowing; any other value, including 0, follows.
        if (followData.getPageCount() == 1) {
            showCancelDialog();
        } else {
            updateFollow(true);
        }
    }

    public int getFollowStatus() {
        return followData == null ? 0 : followData.getPageCount();
    }

    public void setSendStatistics4Detail(boolean sendStatistics) {
        this.sendStatistics = sendStatistics;
    }

    public boolean isFollowed() {
        return followData != null && followData.getPageCount() == 1;
    }

    public void bind(Activity activity, CacheEntry data) {
        this.activity = activity;
        this.followData = data;
        hideTips();
        // Assumes a non-null entry, since its page count is read right away.
        refreshIcon(followData.getPageCount() == 1);
        followIcon.setOnClickListener(this::onIconClick);
        // The toggle handler is attached only here, so it has no effect before bind.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowClicked);
    }

    public void showTips() {
        // The visibility check avoids redundant updates when the tip is already showing.
        if (tipsView != null && tipsView.getVisibility() != View.VISIBLE) {
            tipsView.setVisibility(View.VISIBLE);
        }
    }
}
