/*
 * Hosts a Kuaishou short-drama tube page and gates its locked episodes behind a rewarded ad.
 * initViews reads the content id, fetches the free and unlock counts from the mission config, and
 * only then loads the tube page. The page's interact listener reports which items are locked and
 * opens a BlockDialog for them. Confirming requests an unlock ad, and deliverReward tells the SDK
 * callback whether the episodes unlocked. An application-wide lifecycle callback watches the SDK's
 * episode detail activity, adding a floating red-packet view when it starts and forgetting that
 * view when it is destroyed; onDestroy unregisters the callback and destroys the page.
 */
package app.drama.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.activity.BaseActivity2;
import app.ad.AdManager2;
import app.content2.AdVideoListener;
import app.content2.ContentPageListener;
import ucab.ActivityLifecycleRelay;
import app.mission.MissionManager;
import app.service2.ServiceManager;
import app.util4.ToastUtils2;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.videoanswer.infinitebrush.R;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFragmentUtil;

/**
 * [使用快手SDK] 剧列表
 */
public class DramaListActivity extends BaseActivity2 {

    private RoundRedPacketView redPacketView;
    /**
     * Ad type passed to the unlock ad request; it is 1 unless the config supplies
     * unlockvideo_adtype.
     */
    private int unlockAdType;
    private ActivityLifecycleRelay lifecycleCallback;
    private int freeVideoCount;
    private int lockVideoCount;
    private KsTubePage tubePage;
    /**
     * Red packet added to the episode detail activity. Non-null means one is already shown, so
     * addRedPacketView skips; the destroy callback resets it to null.
     */
    private RoundRedPacketView floatingRedPacketView;
    private KSTubeParam tubeParam;
    /**
     * Holds only the most recently shown unlock dialog; deliverReward dismisses this one after a
     * successful reward.
     */
    private BlockDialog blockDialog;

    public static void launch(Context context, long id) {
        context.startActivity(new Intent(context, DramaListActivity.class).putExtra("ksContentId", id));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ks_drama_list;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A missing intent and a missing extra both yield 0, which finishes the screen, as does
        // any negative id.
        long id = getIntent() == null ? 0 : getIntent().getLongExtra("ksContentId", 0);
        if (id <= 0) {
            finish();
            return;
        }
        // The tube page takes the free/unlock counts, so it is built once the config is there; a
        // config that arrives after the screen has closed builds no page.
        MissionManager.getInstance().fetchFreeVideoControl(config -> {
            if (isFinishingOrDestroyed()) {
                return;
            }
            applyConfig(config);
            loadDramaPage(id);
        });
        initRedPacketView();
        registerLifecycleCallbacks();
    }

    private void applyConfig(JSONObject config) {
        // Each missing key falls back to the same default as a null config, so a config without
        // freeVideo still gives 5 free episodes.
        if (config != null) {
            freeVideoCount = config.optInt("freeVideo", 5);
            lockVideoCount = config.optInt("lockVideo", 2);
            unlockAdType = config.optInt("unlockvideo_adtype", 1);
        } else {
            freeVideoCount = 5;
            lockVideoCount = 2;
            unlockAdType = 1;
        }
    }

    private void initRedPacketView() {
        if (ServiceManager.getSdkInfoService().isEnabled()) {
            redPacketView = findViewById(R.id.view_round_red_packet);
            redPacketView.attach(activityRef.get());
        }
    }

    private void loadDramaPage(long id) {
        KsLoadManager manager = KsAdSDK.getLoadManager();
        // With no load manager, or when loading returns null, tubePage stays null and nothing is
        // added to the container.
        tubePage = manager == null ?
                null : manager.loadTubePage(new KsScene.Builder(id).build(), buildTubeParam());
        if (tubePage != null) {
            tubePage.setPageListener(new ContentPageListener());
            tubePage.setVideoListener(new AdVideoListener(id));
            tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
                @Override
                public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                    //KsTubeData 内包含了是否需要解锁的相关数据
                    return contentItem.tubeData.isLocked();
                }

                @Override
                public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
                    showUnlockDialogFor(DramaListActivity.this, activity, contentItem, callback);
                }

                @Override
                public void onTubeChannelClick(KSTubeChannelData channelData) {

                }
            });
            // The page's fragment goes into ks_tube_page_container under a fixed tag.
            QfqFragmentUtil.add(activityRef.get(), R.id.ks_tube_page_container, tubePage.getFragment(), "pvplyvc6");
        }
    }

    private void showUnlockDialog(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
        blockDialog = new BlockDialog();
        blockDialog.setListener(new BlockDialog.BlockListener() {
            // The message from the ad is ignored; only the rewarded flag decides between unlocking
            // and failing.
            private void notifyReward(boolean isRewarded, String message) {
                deliverReward(DramaListActivity.this, isRewarded, contentItem, callback);
            }

            @Override
            public void confirm() {
                // The dialog stays open while the ad runs; deliverReward dismisses it only when
                // the reward arrives.
                AdManager2.getInstance().requestUnlockVideo(activity, getUnlockAdType(DramaListActivity.this), this::notifyReward);
            }

            @Override
            public void cancel() {
                DramaListActivity.deliverReward(DramaListActivity.this, false, contentItem, callback);
            }
        });
        // The activity supplied by the SDK must be a FragmentActivity for this cast, and the
        // dialog is shown on that activity's fragment manager rather than on this screen's.
        blockDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "TestDialogFragment");
    }

    /**
     * On a reward it dismisses the dialog with state loss allowed, so the dismissal does not throw
     * if the host's state is already saved. It then signals onRewardArrived and toasts the
     * unlocked episode count. Anything else, including cancel, reports onRewardFail with code 2.
     */
    private static void deliverReward(DramaListActivity dramaListActivity, boolean isRewarded, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
        if (isRewarded) {
            if (dramaListActivity.blockDialog != null) {
                dramaListActivity.blockDialog.dismissAllowingStateLoss();
            }
            callback.onRewardArrived();
            ToastUtils2.showShortToast("恭喜解锁" + contentItem.tubeData.getUnlockEpisodeCount() + "集剧集");
        } else {
            callback.onRewardFail(2);
        }
    }

    /**
     * The counts are read at the moment this runs, after applyConfig has set them.
     */
    public KSTubeParam buildTubeParam() {
        // The user id and nickname are read from the current user info each time this runs, and
        // the result is also kept in tubeParam.
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(freeVideoCount)        //(可选)设置免费剧集数量
                .setUnlockEpisodeCount(lockVideoCount)    //（可选）设置解锁剧集数量
                .setShowTitleBar(true)    //是否展示标题栏
                .setUserId(ServiceManager.getUserInfoService().getUserInfo().userId)
                .setUserName(ServiceManager.getUserInfoService().getUserInfo().nickname);
        return tubeParam;
    }

    public static void showUnlockDialogFor(DramaListActivity dramaListActivity, Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
        dramaListActivity.showUnlockDialog(activity, contentItem, callback);
    }

    public static int getUnlockAdType(DramaListActivity dramaListActivity) {
        return dramaListActivity.unlockAdType;
    }

    public static void addRedPacketViewTo(DramaListActivity dramaListActivity, FragmentActivity activity) {
        dramaListActivity.addRedPacketView(activity);
    }

    private void addRedPacketView(FragmentActivity activity) {
        try {
            // Prevents a second red packet when the detail activity starts again without having
            // been destroyed.
            if (floatingRedPacketView != null) {
                return;
            }
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            ViewGroup group = null;
            // Prefers the first child of the content frame when that child is a ViewGroup, so the
            // packet joins the page's own layout; otherwise the packet goes straight into the
            // content frame.
            if (contentView.getChildCount() > 0) {
                View firstChildView = contentView.getChildAt(0);
                if (firstChildView instanceof ViewGroup) {
                    group = (ViewGroup) firstChildView;
                }
            }
            ViewGroup target = group != null ? group : contentView;
            if (target != null) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                floatingRedPacketView = new RoundRedPacketView(activity);
                floatingRedPacketView.setLayoutParams(params);
                // An elevation of 1 draws the packet above siblings that have no elevation.
                floatingRedPacketView.setElevation(1);
                target.addView(floatingRedPacketView, params);
                floatingRedPacketView.attach(activity);
                // Posting runs the positioning after the view has been added and attached.
                floatingRedPacketView.post(() -> positionRedPacket(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void positionRedPacket(FragmentActivity activity) {
        // Sets the packet's vertical position to 80 dp, converted to pixels for the detail
        // activity's display.
        floatingRedPacketView.setY(QfqDensityUtil.dip2px(activity, 80));
    }

    @Override
    public void onDestroy() {
        // The statistics event is sent on every destroy, whatever caused it.
        QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        // The callback is registered on the Application and would keep receiving every activity's
        // events, and keep this activity reachable, if it were left registered.
        if (lifecycleCallback != null) {
            if (getApplication() != null) {
                getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallback);
            }
        }
        super.onDestroy();
        // The page is destroyed after super.onDestroy; it is null when the config never arrived or
        // loading failed.
        if (tubePage != null) {
            tubePage.destroy();
        }
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void registerLifecycleCallbacks() {
        // Registering on the Application lets this callback see every activity in the app,
        // including the SDK's episode detail screen opened from the tube page.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallback = new ActivityLifecycleRelay() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                super.onActivityStarted(activity);
                // 进入快手剧集详情页时，在其上添加悬浮红包
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    // Errors are swallowed so that a failed cast or view lookup cannot crash the
                    // detail screen.
                    try {
                        addRedPacketViewTo(DramaListActivity.this, ((FragmentActivity) activity));
                    } catch (Exception ignore) {
                    }
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    // Clearing the field lets the next detail page get its own red packet instead
                    // of being skipped by the non-null check.
                    floatingRedPacketView = setFloatingRedPacketView(DramaListActivity.this, null);
                }
            }
        });
    }

    /**
     * Returns the value it assigned, so the caller can set and read the field in one expression.
     */
    public static RoundRedPacketView setFloatingRedPacketView(DramaListActivity dramaListActivity, RoundRedPacketView floatingRedPacketView) {
        dramaListActivity.floatingRedPacketView = floatingRedPacketView;
        return dramaListActivity.floatingRedPacketView;
    }
}
