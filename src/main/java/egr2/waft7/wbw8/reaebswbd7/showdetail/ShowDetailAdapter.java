/*
 * Drives a vertically paged list of call-show videos and the actions on the item in view: playing,
 * liking, muting, saving to the album, and setting the video as a ring for every caller or for one
 * picked contact. The viewType given to the constructor picks one holder class and one bind path
 * for the whole adapter. Setting a ring is a chain of callbacks through ad flows, permission
 * checks and dialogs. The chain ends in handlePendingAction, which acts only after the video has
 * been downloaded or processed and readyToSave is set. The fields pendingDownload, pendingRing,
 * readyToSave, state and the two local paths carry one attempt from step to step. Playback is
 * driven from outside through playVideoAt, pauseVideo, resumeCurrentVideo and resetVideoCover,
 * which find holders through the RecyclerView and layout manager passed to the constructor.
 */
package egr2.waft7.wbw8.reaebswbd7.showdetail;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;

import app.dialer.show.data.ShowBean;
import app.dialer.show.data.UserRingModel;
import app.dialer.main.ui.main.popup.SetRingResultPopup;
import app.dialer.main.ui.main.popup.StoragePermissionPopup;
import callshow.dialer.core.util.DefaultAppHelper;
import callshow.dialer.ui.permission.PermissionActivity;
import com.aldevan.callshow.library.ui.dialog.DialerStatusDialog;
import com.aldevan.callshow.library.ui.dialog.DownloadLoadingDialog;
import com.aldevan.callshow.library.ui.dialog.PermissionTipDialog;
import callshow.dialer.core.view.LoadingPopup;
import callshow.library.ui.view.SettingRingPopup;
import callbacks.RingSettingCallback;
import app.dialer.main.data.bean.ContactItem;
import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mmkv.MMKV;
import com.telderix.dialer.ui.dial.activity.SelectContactsActivity;
import java.util.Collections;
import callshow.library.ui.view.VideoView;
import callshow.dialer.core.view.layout.ScrollLayoutManager;

import app.ads.loader.AdLoaderHelper;
import app.ad2.AdSlotBuilder;
import app.ads2.AdUtils;
import app.util4.AdCacheUtil;
import app.config2.DialerWithdrawConfigManager;
import app.dialer.AppManager;
import app.dialer.UnknownPhoneCache;
import app.helper.RingtoneUtils;
import app.helper.VideoDownloader;
import app.service2.ServiceManager;
import album.AlbumSaver;
import app.util5.ChannelUtils;
import app.util5.NumberFormatUtils;

import ad.binding.VideoShowCallback;
import ad.binding.VideoShowListener;

import permission.PermissionHelper;

import audio.MediaMuxHelper;
import org.greenrobot.eventbus.EventBus;
import api.ApiClient;
import event.ByteStrings;
import callback.RingDownloadCallback;
import callback.ShowCallback;
import callback.VideoPlayerListener;
import settings.AppConfig;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ShowDetailAdapter extends RecyclerView.Adapter {
    /**
     * Held weakly. Most methods call get() and use the result without a null check, so they must
     * run while the fragment is alive and attached.
     */
    private WeakReference<Fragment> fragmentRef;
    public boolean showVideoCover;
    /**
     * Adapter-wide mute flag flipped by toggleSound. It changes the volume only of the player in
     * the holder whose sound button was tapped; players started later by playVideoAt do not read
     * it.
     */
    private boolean isMuted = false;
    private List<ShowBean> dataList;
    private boolean isAdEnabled = true;
    private RecyclerView recyclerView;
    private ScrollLayoutManager layoutManager;
    public boolean isLoading;
    /**
     * Result codes of one ring attempt. IDLE holds before and after an attempt and SHOWN holds
     * while downloadVideo runs. ERROR means the download failed with code "denied", and FAILED
     * means fetchRingtoneData's mux returned true. CANCELED covers every other download or
     * processing outcome. handlePendingAction treats any negative value or ERROR as finished, and
     * only FAILED leads to applying the ring.
     */
    private final int STATE_IDLE = 0;
    private final int STATE_SHOWN = 1;
    private final int STATE_ERROR = 2;
    private final int STATE_FAILED = -1;
    private final int STATE_CANCELED = -2;
    private int state = STATE_IDLE;
    /**
     * Paths for the current attempt, built by buildFilePaths from the item's title and id. For a
     * local video, videoLocalPath is replaced by the item's own path; on the MediaStore branch of
     * saveRingtoneToDb it is replaced by the copied file.
     */
    private String videoLocalPath;
    private String audioLocalPath;
    /**
     * True when the current item is a local video. copyToMediaFile then keeps the source file
     * instead of deleting it after copying.
     */
    private boolean isLocalVideo;
    /**
     * Null or empty means the ring is for every caller and is saved once to UnknownPhoneCache.
     * Otherwise one record per number is inserted. onDefaultRing clears this list and
     * onContactPicked sets a single number.
     */
    private List<String> phoneNumbers;
    /**
     * The ring-target popup, kept in a field so that its own callbacks can dismiss it.
     */
    private SettingRingPopup config;
    private VideoPlayerListener listener;
    private Toast dailyToast;
    /**
     * Set true by hasRequiredPermissions, checkAndDownload, onPermissionGrantedFlow and both
     * LoadingPopup buttons. handlePendingAction needs it to be true and clears it.
     */
    private boolean readyToSave;
    private LoadingPopup permissionDialog;
    private final int STATE_DOWNLOADING = 3;
    /**
     * setRingtoneFromVideo and the set-dialer ad response both set this together with pendingRing.
     * pendingDownload gates handlePendingAction and is cleared there; pendingRing is passed on to
     * RingtoneUtils.applyRingtone.
     */
    private boolean pendingDownload;
    private boolean pendingRing;
    /**
     * Fixed per adapter, 1 unless the second constructor sets it. Every create and bind switch
     * reads this field rather than the per-item view type.
     */
    private int viewType = 1;
    private AdTipsDialog adTipsDialog;
    private DialerStatusDialog statusDialog;
    private PermissionTipDialog permissionTipDialog;
    private DownloadLoadingDialog downloadDialog;
    private String ringtoneName;

    /**
     * Keeps the caller's list by reference, so addItems changes the caller's list and like toggles
     * change its ShowBean objects.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowBean> dataList, RecyclerView recyclerView, ScrollLayoutManager layoutManager) {
        fragmentRef = new WeakReference<>(fragment);
        this.dataList = dataList;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    public ShowDetailAdapter(Fragment fragment, List<ShowBean> dataList, RecyclerView recyclerView, ScrollLayoutManager layoutManager, int viewType) {
        this(fragment, dataList, recyclerView, layoutManager);
        this.viewType = viewType;
    }

    /**
     * The viewType parameter shadows the field and is not used. Because getItemViewType is not
     * overridden, this.viewType alone picks layout and holder. Types 2–6 and 8–9 share
     * VerifyShowDetailViewHolder with different layouts, and 7 and 10 share
     * VerifyShowDetailViewHolder2. A value outside 1–11 leaves the holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (this.viewType) {
            case 1:
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail, parent, false);
                viewHolder = new ShowDetailViewHolder(view);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_video_detail, parent, false);
                viewHolder = new VerifyShowDetailViewHolder(view);
                break;
            case 7:
            case 10:
                view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_4, parent, false);
                viewHolder = new VerifyShowDetailViewHolder2(view);
                break;
            case 8:
            case 9:
                view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_5, parent, false);
                viewHolder = new VerifyShowDetailViewHolder(view);
                break;
            case 11:
                view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_7, parent, false);
                viewHolder = new VerifyShowDetailViewHolder3(view);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    /**
     * Maps the same viewType values onto bind methods. Each bind method checks the holder's class
     * first, so a holder of another class is left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShowBean showBean = dataList.get(position);
        switch (viewType) {
            case 1:
                bindShowDetailViewHolder(holder, showBean);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                bindVerifyViewHolder(holder, showBean);
                break;
            case 7:
            case 10:
                bindVerifyViewHolder2(holder, showBean);
                break;
            case 11:
                bindVerifyViewHolder3(holder, showBean);
                break;
            default:
                break;
        }
    }

    /**
     * Every viewType except 1 counts as verify mode; SetRingResultPopup receives this flag.
     */
    private boolean isVerifyMode() {
        return viewType != 1;
    }

    /**
     * Finishes the host activity and then writes "RINGTONE" to BottomTabManager. It runs when
     * RingtoneUtils.applyRingtone invokes its finish callback.
     */
    private void finishAndOpenRingtoneTab() {
        fragmentRef.get().getActivity().finish();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }

    /**
     * Shows a custom centered toast at most three times a day, and only when the ad-show popup
     * switch in the config is on.
     */
    private void showDailyToast() {
        if (DialerWithdrawConfigManager.getInstance().getAdshowPopupEnabled()) {
            Context context = fragmentRef.get().getContext();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String dateFormat = df.format(new Date());
            String toastCount = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "");
            // stored value is the date followed by the number of toasts shown that day
            String toastDate = toastCount.replace(dateFormat, "");
            // Any exception while reading the count, inflating or showing the toast is swallowed,
            // so the caller's ad flow is not affected.
            try {
                // Worked example: today's date formats as D and the stored value is D2. replace
                // leaves "2", so num is 2, the toast shows and D3 is stored; the next call reads 3
                // and returns. A value from an earlier day keeps its own date with hyphens, so
                // isDigitsOnly fails and the count restarts at 0.
                int num = 0;
                if (!TextUtils.isEmpty(toastDate) && TextUtils.isDigitsOnly(toastDate)) {
                    num = Integer.valueOf(toastDate);
                }
                if (num > 2) {
                    return;
                }
                // One Toast is reused across calls; its duration and view are set again each time.
                if (dailyToast == null) {
                    dailyToast = new Toast(context);
                    dailyToast.setGravity(Gravity.CENTER, 0, 0);
                }
                dailyToast.setDuration(Toast.LENGTH_LONG);
                View view = LayoutInflater.from(context).inflate(R.layout.pub_call_show_dialog_video_toast, null);
                dailyToast.setView(view);
                dailyToast.show();
                QfqPreferencesUtil.putString(context, "video_toast_daily_count", String.format("%s%d", dateFormat, num + 1));
            } catch (Exception e) {

            }
        }
    }

    /**
     * Binds the full detail layout. When there is no detail cover, the image is cleared so a
     * recycled holder does not keep the previous item's picture.
     */
    private void bindShowDetailViewHolder(RecyclerView.ViewHolder holder, ShowBean showBean) {
        if (holder instanceof ShowDetailViewHolder && showBean != null) {
            ShowDetailViewHolder viewHolder = (ShowDetailViewHolder) holder;
            viewHolder.nickNameText.setText("@" + showBean.getNickname());
            viewHolder.titleText.setText(showBean.getTitle());
            if (!StringUtils.isEmpty(showBean.getDetailcover())) {
                Glide.with(fragmentRef.get().getContext()).load(showBean.getDetailcover()).into(viewHolder.coverView);
            } else {
                Glide.with(viewHolder.coverView).clear(viewHolder.coverView);
            }
            if (showBean.getStar() != null) {
                // The count is shown in units of ten thousand with two decimals. A count of 12345
                // gives 1.2345, shown as "1.23w" after two leading spaces.
                viewHolder.likeCountText.setText("  " + String.format("%.2f", showBean.getStar().getCount() / 10000.0) + "w");
                // The liked state is shown as a still frame of the heart animation rather than by
                // playing it. Unliked items return to frame 0.
                int slideFrame = (showBean.getStar().isIslike()) ? 47 : 0;
                viewHolder.heartAnim.setFrame(slideFrame);
            }
            // The ring button and the bell entry both hide when AppConfig.videoShowEnabled is
            // false, so neither flow can start from this layout.
            viewHolder.setRingButton.setVisibility(AppConfig.videoShowEnabled ? View.VISIBLE : View.GONE);
            viewHolder.wechatBellLayout.setVisibility(AppConfig.videoShowEnabled ? View.VISIBLE : View.GONE);
            // Tapping the count and tapping the heart both end in toggleLike.
            QfqFunctionUtil.setClickEvent(viewHolder.likeCountText, () -> onLikeButtonClicked(viewHolder, showBean));
            QfqFunctionUtil.setClickEvent(viewHolder.heartAnim, () -> onLikeClicked(viewHolder, showBean));
            QfqFunctionUtil.setClickEvent(viewHolder.soundButton, () -> toggleSound(viewHolder));
            QfqFunctionUtil.setClickEvent(viewHolder.setRingButton, () -> onShowSetRingClicked());
            QfqFunctionUtil.setClickEvent(viewHolder.wechatBellLayout, () -> onWechatClicked());
        }
    }

    /**
     * The ad path runs only when all of these hold: the SDK info service exists and is enabled,
     * the bell switch is on, and an ad type is configured. Otherwise WechatBellGuideActivity opens
     * at once. When the popup-window switch is on, the user first chooses in AdTipsDialog with
     * type 2.
     */
    private void onWechatClicked() {
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isEnabled() && DialerWithdrawConfigManager.getInstance().getWechatEnabled() && !StringUtils.isEmpty(DialerWithdrawConfigManager.getInstance().getWechatAdType())) {
            if (DialerWithdrawConfigManager.getInstance().getPopupWindow()) {
                showAdTips(2);
            } else {
                showWechatAd();
            }
        } else {
            launchSettingActivity();
        }
    }

    /**
     * Maps the configured type to an ad style and slot: "reward" gives style 4 and "fullscreen"
     * gives style 5. Any other type loads nothing, so the guide activity does not open either.
     */
    private void showWechatAd() {
        String wechatAdType = DialerWithdrawConfigManager.getInstance().getWechatAdType();
        int adStyle = -1;
        String adId = null;
        if (!StringUtils.isEmpty(wechatAdType)) {
            if (wechatAdType.equals("reward")) {
                adStyle = 4;
                adId = "dialer_wechat_reward";
            } else if (wechatAdType.equals("fullscreen")) {
                adStyle = 5;
                adId = "dialer_wechat_fullscreen";
            }
        }
        if (adStyle != -1 && !StringUtils.isEmpty(adId)) {
            AdLoaderHelper.loadVideoByType(fragmentRef.get().getActivity(), adStyle, adId, new VideoShowCallback() {
                @Override
                public void onVideoShow(String adId) {

                }

                @Override
                public void onVideoSkip() {
                }

                // The guide activity opens on every response, whether or not an ad was available.
                @Override
                public void onResponse(boolean hasAd, String adId) {
                    launchSettingActivity();
                }
            });
        }
    }

    private void launchSettingActivity() {
        Intent intent = new Intent(fragmentRef.get().getContext(), WechatBellGuideActivity.class);
        fragmentRef.get().startActivity(intent);
    }

    /**
     * The dialog and its listener are created on first use. The type goes to showWithType, but the
     * listener routes by choice id: 1 starts the set-dialer ad flow and 2 the bell ad. The dialog
     * is shown only if the child fragment manager is alive and the dialog is not already added.
     */
    private void showAdTips(int type) {
        if (adTipsDialog == null) {
            adTipsDialog = new AdTipsDialog();
            adTipsDialog.setListener(new AdTipsDialog.ActionListener() {
                @Override
                public void onChoice(int id) {
                    if (id == 1) {
                        showSetDialerAdFlow();
                    } else if (id == 2) {
                        showWechatAd();
                    }
                }
            });
        }
        if (!fragmentRef.get().getChildFragmentManager().isDestroyed() && !adTipsDialog.isAdded()) {
            adTipsDialog.showWithType(fragmentRef.get().getChildFragmentManager(), "adTips", type);
        }
    }

    /**
     * Binds types 2–6, 8 and 9. Types 2–4 and 5–6 get their own button backgrounds, while 8 and 9
     * keep whatever their layout defines. Tapping the item toggles play and pause, and the play
     * icon stays visible while paused.
     */
    private void bindVerifyViewHolder(RecyclerView.ViewHolder holder, ShowBean showBean) {
        if (holder instanceof VerifyShowDetailViewHolder && showBean != null) {
            VerifyShowDetailViewHolder viewHolder = (VerifyShowDetailViewHolder) holder;
            if (!StringUtils.isEmpty(showBean.getDetailcover())) {
                Glide.with(fragmentRef.get().getContext()).load(showBean.getDetailcover()).into(viewHolder.coverView);
            } else {
                Glide.with(viewHolder.coverView).clear(viewHolder.coverView);
            }
            if (viewType == 2 || viewType == 3 || viewType == 4) {
                viewHolder.setDialerText.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_8dp_ff8a32ef_to_ff4566ff_bg));
            } else if (viewType == 5 || viewType == 6) {
                viewHolder.setDialerText.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_10dp_ff802e_to_ff26ce_bg));
            }
            viewHolder.setDialerText.setVisibility(AppConfig.videoShowEnabled ? View.VISIBLE : View.GONE);
            // The play icon starts hidden on every bind; the payload bind can hide it again
            // without a full rebind.
            viewHolder.playIcon.setVisibility(View.INVISIBLE);
            QfqFunctionUtil.setClickEvent(viewHolder.setDialerText, () -> onSetRingClicked());
            QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
                if (viewHolder.videoView.isPlaying()) {
                    viewHolder.videoView.pause();
                    viewHolder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.videoView.start();
                    viewHolder.playIcon.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Follows the bindVerifyViewHolder pattern and adds title, nickname and a star icon. The Glide
     * load also needs a live fragment and context; without them the cover is cleared.
     */
    private void bindVerifyViewHolder2(RecyclerView.ViewHolder holder, ShowBean showBean) {
        if (holder instanceof VerifyShowDetailViewHolder2 && showBean != null) {
            VerifyShowDetailViewHolder2 viewHolder = (VerifyShowDetailViewHolder2) holder;
            viewHolder.titleText.setText(showBean.getTitle());
            viewHolder.nickNameText.setText("@" + showBean.getNickname());
            viewHolder.playIcon.setVisibility(View.INVISIBLE);
            if (!StringUtils.isEmpty(showBean.getDetailcover()) && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                Glide.with(fragmentRef.get().getContext()).load(showBean.getDetailcover()).into(viewHolder.coverView);
            } else {
                Glide.with(viewHolder.coverView).clear(viewHolder.coverView);
            }
            ShowBean.Star star = showBean.getStar();
            if (star != null) {
                viewHolder.likeCountText.setText(String.format("%.2f", showBean.getStar().getCount() / 10000.0) + "w");
                ImageView likeIcon = viewHolder.likeIcon;
                likeIcon.setImageResource(showBean.getStar().isIslike() ? R.drawable.pub_call_show_dialer_show_like_star_icon : R.drawable.pub_call_show_dialer_show_unlike_star_icon);
            }
            viewHolder.setDialerText.setVisibility(AppConfig.videoShowEnabled ? View.VISIBLE : View.GONE);
            // Mirrors toggleLike: the flag flips, the count moves by one and the text is redrawn.
            // sendLike runs even when there is no star data. Unlike toggleLike, no refresh event
            // is posted.
            QfqFunctionUtil.setClickEvent(viewHolder.likeIcon, () -> {
                if (showBean.getStar() != null) {
                    showBean.getStar().setIslike(!showBean.getStar().isIslike());
                    if (showBean.getStar().isIslike()) {
                        viewHolder.likeIcon.setImageResource(R.drawable.pub_call_show_dialer_show_like_star_icon);
                        showBean.getStar().setCount(showBean.getStar().getCount() + 1);
                    } else {
                        viewHolder.likeIcon.setImageResource(R.drawable.pub_call_show_dialer_show_unlike_star_icon);
                        showBean.getStar().setCount(showBean.getStar().getCount() - 1);
                    }
                    viewHolder.likeCountText.setText(String.format("%.2f", showBean.getStar().getCount() / 10000.0) + "w");
                }
                ApiClient.getInstance().sendLike(showBean.getId(), showBean.isTmpLocalData());
            });
            QfqFunctionUtil.setClickEvent(viewHolder.setDialerText, () -> onPreviewClicked());
            QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
                if (viewHolder.videoView.isPlaying()) {
                    viewHolder.videoView.pause();
                    viewHolder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.videoView.start();
                    viewHolder.playIcon.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Type 11 switches between a set group and a preview group through the holder's ConstraintSet.
     * With video show disabled, the set group is hidden and taps on the item do nothing.
     */
    private void bindVerifyViewHolder3(RecyclerView.ViewHolder holder, ShowBean showBean) {
        if (holder instanceof VerifyShowDetailViewHolder3) {
            VerifyShowDetailViewHolder3 viewHolder = (VerifyShowDetailViewHolder3) holder;
            viewHolder.constraintSet.setVisibility(viewHolder.setGroup.getId(), AppConfig.videoShowEnabled ? View.VISIBLE : View.GONE);
            // The preview group starts INVISIBLE rather than GONE, so it keeps its space in the
            // constraint layout while hidden.
            viewHolder.constraintSet.setVisibility(viewHolder.previewGroup.getId(), View.INVISIBLE);
            viewHolder.constraintSet.applyTo(viewHolder.rootLayout);
            if (!StringUtils.isEmpty(showBean.getDetailcover()) && fragmentRef != null && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                Glide.with(fragmentRef.get().getContext()).load(showBean.getDetailcover()).into(viewHolder.coverView);
            } else {
                Glide.with(viewHolder.coverView).clear(viewHolder.coverView);
            }
            QfqFunctionUtil.setClickEvent(viewHolder.downloadIcon, () -> onDownloadClicked());
            QfqFunctionUtil.setClickEvent(viewHolder.setDialerText, () -> onVideoPlayClicked());
            QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
                if (!AppConfig.videoShowEnabled) {
                    return;
                }
                // Which group is showing is read from the live group (this ConstraintSet version
                // has no getter); every change here goes through the set and applyTo.
                if (viewHolder.setGroup.getVisibility() == View.VISIBLE) {
                    viewHolder.constraintSet.setVisibility(viewHolder.setGroup.getId(), View.GONE);
                    viewHolder.constraintSet.setVisibility(viewHolder.previewGroup.getId(), View.VISIBLE);
                } else {
                    viewHolder.constraintSet.setVisibility(viewHolder.setGroup.getId(), View.VISIBLE);
                    viewHolder.constraintSet.setVisibility(viewHolder.previewGroup.getId(), View.INVISIBLE);
                }
                // The cover is hidden on every toggle, whichever group ends up shown.
                viewHolder.constraintSet.setVisibility(viewHolder.coverView.getId(), View.INVISIBLE);
                viewHolder.constraintSet.applyTo(viewHolder.rootLayout);
            });
        }
    }

    /**
     * Saves the current video to the album. Passing false makes a missing permission get requested
     * rather than silently skipped.
     */
    private void onDownloadClicked() {
        checkPermissionAndShowStatus(false);
    }

    /**
     * This and the next three click entry points all lead to the same preview-and-set flow.
     */
    private void onSetRingClicked() {
        playVideoPreview();
    }

    private void onPreviewClicked() {
        playVideoPreview();
    }

    private void onVideoPlayClicked() {
        playVideoPreview();
    }

    private void onShowSetRingClicked() {
        playVideoPreview();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Zero when no list was given.
     */
    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Appends to the shared list and rebinds every item.
     */
    public void addItems(List<ShowBean> showBeanList) {
        dataList.addAll(showBeanList);
        notifyDataSetChanged();
    }

    /**
     * Works on the last visible position. It shows a toast and stops for an item with no video
     * path, a local item whose file is missing, or a video for which MediaMuxHelper.containsAudio
     * is false. The popup opens through QfqFunctionUtil.throttle, keyed "callOnSetRingBtnClicked"
     * with an 800 ms window.
     */
    public void playVideoPreview() {
        // pauseVideo and resumeCurrentVideo use the first visible position instead; the two are
        // the same item only when a single item is visible.
        ShowBean showBean = dataList.get(layoutManager.findLastVisibleItemPosition());
        if (showBean == null || StringUtils.isEmpty(showBean.getVideo())) {
            ToastUtils.showShort("视频路径不存在!");
            return;
        }
        if (showBean.isLocalData()) {
            if (!FileUtils.isFileExists(showBean.getVideo())) {
                ToastUtils.showShort("本地文件路径不存在");
                return;
            }
        }
        if (!hasAudioTrack(showBean.getVideo())) {
            ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
            return;
        }
        QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> showRingSetting(showBean), 800);
    }

    /**
     * Asks whom the show is for: one contact, picked in SelectContactsActivity and handed back
     * through onContactPicked, or every caller (no phone numbers).
     */
    private void showRingSetting(ShowBean showBean) {
        config = new SettingRingPopup(fragmentRef.get().getContext(), new RingSettingCallback() {
            @Override
            public void onRingForTa() {
                config.dismiss();
                fragmentRef.get().startActivityForResult(new Intent(fragmentRef.get().getContext(), SelectContactsActivity.class), 4000);
            }

            @Override
            public void onDefaultRing() {
                config.dismiss();
                // Clearing phoneNumbers makes saveRingtoneToDb store the ring for every caller
                // rather than for a contact picked earlier.
                phoneNumbers = null;
                setRingtoneFromVideo(showBean);
            }

            @Override
            public void onClose() {
            }
        }, null);
        config.showPopupWindow();
    }

    /**
     * SelectContactsActivity saved the picked contact; the show on screen is set for its number.
     */
    public void onContactPicked() {
        // The contact is read as JSON from the MMKV key "specify_contacts_data". The ring then
        // targets only its number and applies to the last visible item.
        ContactItem contact = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("specify_contacts_data"), ContactItem.class);
        phoneNumbers = Collections.singletonList(contact.getNumber());
        setRingtoneFromVideo(dataList.get(layoutManager.findLastVisibleItemPosition()));
    }

    /**
     * Shows the failure result: DialerStatusDialog with false for type 11, SetRingResultPopup with
     * false otherwise. Denied permissions and failed ring attempts both end here.
     */
    public void showPermissionRationale() {
        if (viewType == 11) {
            showStatusDialog(false);
        } else {
            new SetRingResultPopup(fragmentRef.get().getContext(), false, isVerifyMode()).showPopupWindow();
        }
    }

    /**
     * Counterpart that shows the success result (true) in the same two forms.
     */
    private void showPermissionDialog() {
        if (viewType == 11) {
            showStatusDialog(true);
        } else {
            new SetRingResultPopup(fragmentRef.get().getContext(), true, isVerifyMode()).showPopupWindow();
        }
    }

    /**
     * One dialog is reused. It is not shown when the fragment is gone, its child fragment manager
     * is destroyed, or the dialog is already added.
     */
    private void showStatusDialog(boolean isSuccess) {
        if (statusDialog == null) {
            statusDialog = new DialerStatusDialog();
        }
        if (fragmentRef != null && fragmentRef.get() != null && !fragmentRef.get().getChildFragmentManager().isDestroyed() && !statusDialog.isAdded()) {
            statusDialog.showWithResult(fragmentRef.get().getChildFragmentManager(), "dialerStatus", isSuccess);
        }
    }

    /**
     * The permission set depends on the API level. On 33 and up it is READ_MEDIA_VIDEO; below that
     * it is the storage group, with the rationale read for WRITE_EXTERNAL_STORAGE. When everything
     * is granted, the video is saved at once. Otherwise true returns without asking and false
     * starts a request.
     */
    public void checkPermissionAndShowStatus(boolean isShowRationale) {
        String[] permissions;
        boolean shouldShowRationale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_VIDEO"};
            // Read before the request, so the denial check below compares against the state before
            // the system dialog appeared.
            shouldShowRationale = fragmentRef.get().shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_VIDEO");
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            shouldShowRationale = fragmentRef.get().shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (PermissionUtils.isGranted(permissions)) {
            downloadCurrentVideo();
        } else {
            if (isShowRationale) {
                return;
            }
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    downloadCurrentVideo();
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // Settings open with request code 1060 only for a permanent denial when no
                    // rationale was due before the request. An ordinary denial does nothing.
                    if (!permissionsDeniedForever.isEmpty() && !shouldShowRationale) {
                        PermissionHelper.getInstance().startPermissionSettings(fragmentRef.get(), 1060);
                    }
                }
            }).request();
        }
    }

    /**
     * Downloads the last visible item's video into the app's external files directory, then copies
     * it to the album on an IO thread. The loading dialog is dismissed on every outcome. An item
     * without a video does nothing.
     */
    private void downloadCurrentVideo() {
        ShowBean videoItem = dataList.get(layoutManager.findLastVisibleItemPosition());
        if (videoItem != null && !StringUtils.isEmpty(videoItem.getVideo())) {
            showDownloadLoading();
            // Uses the same name scheme as buildFilePaths: title "Rain" and id 42 give <external
            // files>/video/Rain-42.mp4.
            String savePath = String.format("%s/video/%s.mp4",
                    fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(),
                    videoItem.getTitle() + "-" + videoItem.getId());
            VideoDownloader downloader = new VideoDownloader();
            downloader.loadVideo(fragmentRef.get().getContext(), videoItem.getVideo(), savePath, new RingDownloadCallback() {
                @Override
                public void onDownloadSuccess(String fileName) {
                    // AlbumSaver runs off the main thread. onSuccess and onFail of the task
                    // dismiss the dialog and show the toast.
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                        @Override
                        public Boolean doInBackground() throws Throwable {
                            return AlbumSaver.saveVideo(fragmentRef.get().getContext(), fileName);
                        }

                        @Override
                        public void onSuccess(Boolean result) {
                            dismissDownloadLoading();
                            ToastUtils.showShort(result ? "视频已保存至手机相册" : "视频保存失败");
                        }

                        @Override
                        public void onFail(Throwable t) {
                            super.onFail(t);
                            dismissDownloadLoading();
                            ToastUtils.showShort("视频保存失败");
                        }
                    });
                }

                @Override
                public void onDownloadFailed(String msg) {
                    dismissDownloadLoading();
                    ToastUtils.showShort("视频下载失败");
                }
            });
        }
    }

    /**
     * Reuses one dialog and skips showing it when the fragment is gone, its manager is destroyed
     * or the dialog is already added, so a second download tap does not stack dialogs.
     */
    private void showDownloadLoading() {
        if (fragmentRef != null && fragmentRef.get() != null) {
            if (downloadDialog == null) {
                downloadDialog = new DownloadLoadingDialog();
            }
            if (!fragmentRef.get().getChildFragmentManager().isDestroyed() && !downloadDialog.isAdded()) {
                downloadDialog.show(fragmentRef.get().getChildFragmentManager(), "downloadLoading");
            }
        }
    }

    private void dismissDownloadLoading() {
        if (downloadDialog != null && downloadDialog.isAdded()) {
            downloadDialog.dismiss();
        }
    }

    /**
     * Callable only on API 30 and up. Without all-files access the failure result is shown; with
     * it, the ring flow continues if hasRequiredPermissions passes.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void checkExternalStorageManager() {
        if (!Environment.isExternalStorageManager()) {
            showPermissionRationale();
        } else {
            if (hasRequiredPermissions()) {
                downloadAndSetRingtone();
            }
        }
    }

    /**
     * Re-checks media permissions: READ_MEDIA_AUDIO and READ_MEDIA_VIDEO on 33 and up, the storage
     * group below. The ring flow continues when these and hasRequiredPermissions are satisfied;
     * otherwise nothing happens.
     */
    public void checkPermissionsOnResume() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")) {
                if (hasRequiredPermissions()) {
                    downloadAndSetRingtone();
                }
            }
        } else {
            if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                if (hasRequiredPermissions()) {
                    downloadAndSetRingtone();
                }
            }
        }
    }

    /**
     * Created once. onGoSetting starts requestStoragePermission and cancel does nothing. The
     * dialog is shown only while the fragment is added and the dialog itself is not.
     */
    private void showPermissionTip() {
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();
            permissionTipDialog.setListener(new PermissionTipDialog.ActionListener() {
                @Override
                public void onGoSetting(int type) {
                    requestStoragePermission();
                }

                @Override
                public void onCancel(int type) {

                }
            });
        }
        if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get().isAdded() && !fragmentRef.get().getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.showWithMessage(fragmentRef.get().getChildFragmentManager(), "permissionTip", null, -1);
        }
    }

    /**
     * Asks for video and audio media on 33 and up, storage below. A permanent denial offers
     * StoragePermissionPopup, which leads to settings; an ordinary denial shows the failure
     * result. A grant continues into downloadAndSetRingtone once hasRequiredPermissions passes.
     */
    private void requestStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                    new StoragePermissionPopup(fragmentRef.get().getContext(), null, () -> openPermissionSettings()).showPopupWindow();
                } else if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                    showPermissionRationale();
                }
            }

            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                if (hasRequiredPermissions()) {
                    downloadAndSetRingtone();
                }
            }
        }).request();
    }

    /**
     * The settings result comes back to the fragment with request code 1050.
     */
    private void openPermissionSettings() {
        PermissionHelper.getInstance().startPermissionSettings(fragmentRef.get(), 1050);
    }

    /**
     * Created on first use. Both buttons mark the attempt ready and call handlePendingAction, so
     * closing the popup either way can complete a ring whose processing has already finished.
     */
    private LoadingPopup getPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new LoadingPopup(fragmentRef.get().getContext(), new ShowCallback() {
                @Override
                public void onPositiveClick() {
                    readyToSave = true;
                    handlePendingAction();
                }

                @Override
                public void onNegativeClick() {
                    readyToSave = true;
                    handlePendingAction();
                }
            });
        }
        return permissionDialog;
    }

    /**
     * Requires the SDK info service to be enabled and the permission-back switch to be on.
     * "reward" and "fullscreen" load videos with fixed codes; "interaction" goes through the share
     * service with the slot code set as the builder's user id. No callback is passed, so nothing
     * waits for the ad.
     */
    private void showRewardAd() {
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isEnabled()) {
            if (DialerWithdrawConfigManager.getInstance().getPermissionBackEnabled()) {
                String adType = DialerWithdrawConfigManager.getInstance().getPermissionBackAdType();
                if (!StringUtils.isEmpty(adType)) {
                    if (adType.equals("reward")) {
                        AdLoaderHelper.loadRewardedVideoByCode(fragmentRef.get().getActivity(), "dialer_permissionback_reward", null);
                    } else if (adType.equals("fullscreen")) {
                        AdLoaderHelper.loadFullScreenVideoByCode(fragmentRef.get().getActivity(), "dialer_permissback_newinteraction", null);
                    } else if (adType.equals("interaction")) {
                        if (ServiceManager.getShareService() != null) {
                            AdSlotBuilder builder = new AdSlotBuilder(fragmentRef.get().getActivity());
                            builder.setUserId("dialer_permissback_interaction");
                            ServiceManager.getShareService().shareMiniProgram(builder, null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Throttled under the key "dialer_permissback_ad" with a 2000 ms window.
     */
    private void showRewardAdThrottled() {
        QfqFunctionUtil.throttle("dialer_permissback_ad", () -> showRewardAd(), 2000);
    }

    /**
     * The heart and the count both route here.
     */
    private void onLikeClicked(ShowDetailViewHolder viewHolder, ShowBean showBean) {
        toggleLike(viewHolder, showBean);
    }

    private void onLikeButtonClicked(ShowDetailViewHolder viewHolder, ShowBean showBean) {
        toggleLike(viewHolder, showBean);
    }

    /**
     * The local count changes first, when the item has star data. The like is then sent to the
     * server and a RefreshEvent lets the index list update the same item.
     */
    private void toggleLike(ShowDetailViewHolder viewHolder, ShowBean showBean) {
        if (showBean.getStar() != null) {
            showBean.getStar().setIslike(!showBean.getStar().isIslike());
            if (showBean.getStar().isIslike()) {
                viewHolder.heartAnim.playAnimation();
                showBean.getStar().setCount(showBean.getStar().getCount() + 1);
            } else {
                // Unliking stops the animation and returns it to its first frame.
                viewHolder.heartAnim.cancelAnimation();
                viewHolder.heartAnim.setFrame(0);
                showBean.getStar().setCount(showBean.getStar().getCount() - 1);
            }
            viewHolder.likeCountText.setText("  " + String.format("%.2f", showBean.getStar().getCount() / 10000.0) + "w");
        }
        // Sent even without star data, so the server call and the refresh event do not depend on
        // local state.
        ApiClient.getInstance().sendLike(showBean.getId(), showBean.isTmpLocalData());
        EventBus.getDefault().post(new ByteStrings("REFRESH_INDEX_DATA", showBean.getId()));
    }

    /**
     * Flips the adapter-wide flag and swaps the icon. If this holder has a player, both channels
     * are set to 0 or 1 on it.
     */
    private void toggleSound(ShowDetailViewHolder holder) {
        isMuted = !isMuted;
        holder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(fragmentRef.get().getContext().getResources(), isMuted ? R.drawable.pub_call_show_show_detail_nosound : R.drawable.pub_call_show_show_detail_sound, null));
        float volume = isMuted ? 0.0f : 1.0f;
        if (holder.videoView.getMediaPlayer() != null) {
            holder.videoView.getMediaPlayer().setVolume(volume, volume);
        }
    }

    /**
     * Refuses an item whose player reported an error, since playVideoAt's error listener clears
     * canPlay. With the SDK info service enabled, a native feed ad is preloaded and the flow goes
     * straight to the permission check. Without it, the set-dialer ad flow runs, preceded by
     * AdTipsDialog with type 1 when the popup-window switch is on.
     */
    private void setRingtoneFromVideo(final ShowBean showBean) {
        if (!showBean.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isEnabled()) {
            AdCacheUtil.loadNativeFeedAdWithSlot(fragmentRef.get().getActivity(), "dialer_permission_nativefeed");
        }
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isEnabled()) {
            pendingDownload = true;
            pendingRing = true;
            checkPermissionAndDownload();
        } else {
            if (DialerWithdrawConfigManager.getInstance().getPopupWindow()) {
                showAdTips(1);
            } else {
                showSetDialerAdFlow();
            }
        }
    }

    /**
     * Starts one ring attempt on the last visible item. It shows the LoadingPopup and derives the
     * file paths, then either uses a local file directly or downloads to videoLocalPath. The
     * statistic is sent right away, before the outcome is known. A null item only shows a toast.
     */
    public void downloadAndSetRingtone() {
        ShowBean showBean = dataList.get(layoutManager.findLastVisibleItemPosition());
        if (showBean != null) {
            getPermissionDialog().showWithMessage("");
            String fileName = showBean.getTitle() + "-" + showBean.getId();
            buildFilePaths(fileName);
            // Must be set before saveRingtoneToDb runs, so copyToMediaFile knows whether to delete
            // the source.
            isLocalVideo = showBean.isLocalData();
            if (showBean.isLocalData()) {
                videoLocalPath = showBean.getVideo();
                saveRingtoneToDb();
            } else {
                downloadVideo(showBean.getVideo());
            }
            // Records whether the app is the default dialer at the moment of the request.
            boolean isDefaultDialer = DefaultAppHelper.isDefaultDialer(fragmentRef.get().getContext());
            sendSetShowStat(showBean.getId() + "", showBean.getTitle(), "", isDefaultDialer);
        } else {
            ToastUtils.showShort("资源不存在");
        }
    }

    /**
     * Runs MediaMuxHelper.mux on a cached pool thread with the two paths. A true result stores
     * STATE_FAILED; false, null, an exception or a cancel store STATE_CANCELED. Every path ends in
     * handlePendingAction on the UI thread.
     */
    private void fetchRingtoneData() {
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return MediaMuxHelper.mux(videoLocalPath, audioLocalPath);
            }

            @Override
            public void onSuccess(Boolean success) {
                if (success != null) {
                    if (success) {
                        state = STATE_FAILED;
                    } else {
                        state = STATE_CANCELED;
                    }
                } else {
                    state = STATE_CANCELED;
                }
                ThreadUtils.runOnUiThread(() -> handlePendingAfterSuccess());
            }

            private void handlePendingAfterSuccess() {
                handlePendingAction();
            }

            @Override
            public void onFail(Throwable t) {
                state = STATE_CANCELED;
                // The exception message is logged and shown in a toast before the attempt is
                // handed on.
                Log.e("iws", "" + t.getMessage());
                ToastUtils.showShort("onFail->" + t.getMessage());
                ThreadUtils.runOnUiThread(() -> handlePendingAfterFail());
            }

            private void handlePendingAfterFail() {
                handlePendingAction();
            }

            @Override
            public void onCancel() {
                state = STATE_CANCELED;
                ThreadUtils.runOnUiThread(() -> handlePendingAfterCancel());
            }

            private void handlePendingAfterCancel() {
                handlePendingAction();
            }
        });
    }

    /**
     * Completes an attempt only when a download is pending, readyToSave is set and the state is
     * finished (negative or ERROR). Processing callbacks and LoadingPopup buttons both call here,
     * so whichever arrives last does the work, and clearing the flags stops a second run.
     */
    private void handlePendingAction() {
        if (pendingDownload && readyToSave && (state < STATE_IDLE || state == STATE_ERROR)) {
            pendingDownload = false;
            readyToSave = false;
            getPermissionDialog().show();
            // Trace: a downloaded video whose mux returned true stores -1. If all permissions and
            // write-settings access are present, the ring is applied. A -2 (CANCELED) or 2 (ERROR)
            // goes to the failure result instead.
            if (state == STATE_FAILED && PermissionHelper.getInstance().hasAllRequiredPermissions(fragmentRef.get().getContext()) && PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
                // Devices for which isHuaweiAndroid9Plus is true get the video path; others get
                // the audio path. The finish callback closes the activity and selects the ring
                // tab, and the result picks the success or failure popup.
                RingtoneUtils.applyRingtone(fragmentRef.get().getContext(), pendingRing, PermissionHelper.getInstance().isHuaweiAndroid9Plus() ? videoLocalPath : audioLocalPath, () -> onFinishRequested(), new RingtoneUtils.ResultCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            showPermissionDialog();
                        } else {
                            showPermissionRationale();
                        }
                    }
                });
            } else {
                showPermissionRationale();
            }
            // Resets the state so the next attempt starts from IDLE. pendingRing is left alone
            // because each entry point sets it again.
            state = STATE_IDLE;
        }
    }

    private void onFinishRequested() {
        finishAndOpenRingtoneTab();
    }

    public File getVideoFile(Context context, String videoPath) {
        File videoFile;
        String filePath = null;
        boolean isExists = false;
        if (!StringUtils.isEmpty(videoPath)) {
            File file = new File(videoPath);
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_MOVIES + File.separator + "dialer/" + file.getName();
            isExists = FileUtils.isFileExists(filePath);
        }
        if (isExists) {
            videoFile = FileUtils.getFileByPath(filePath);
        } else {
            videoFile = insertVideoToMediaStore(context, videoPath);
        }
        return videoFile;
    }

    /**
     * Inserts a row under Movies/dialer, copies the bytes, clears IS_PENDING and maps the uri back
     * to a File with UriUtils. Any exception in these steps returns null, which saveRingtoneToDb
     * handles.
     */
    private File insertVideoToMediaStore(Context context, String videoPath) {
        try {
            ContentResolver resolver = context.getContentResolver();
            File videoFile = new File(videoPath);
            long now = System.currentTimeMillis();
            ContentValues values = buildVideoContentValues(context, videoFile, now);
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            copyToMediaFile(context, resolver, videoFile, uri);
            // Cleared so the update writes only IS_PENDING.
            values.clear();
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            context.getContentResolver().update(uri, values, null, null);
            File file = UriUtils.uri2File(uri);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies only when both the device and the app's target SDK are Q or higher; otherwise the row
     * stays without data. A downloaded source file is deleted after a successful copy, so callers
     * must switch to the returned file; the user's own local video is kept.
     */
    private void copyToMediaFile(Context context, ContentResolver resolver, File sourceFile, Uri outUri) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                OutputStream os = resolver.openOutputStream(outUri);
                Files.copy(sourceFile.toPath(), os);
                os.close();
                if (!isLocalVideo) {
                    sourceFile.delete();
                }
            }
        }
    }

    /**
     * RELATIVE_PATH exists only from API 29, so older devices get no folder value. Title and
     * display name are the source file name. SIZE is 0 for a missing file, because File.length
     * returns 0.
     */
    public ContentValues buildVideoContentValues(Context context, File sourceFile, long now) {
        ContentValues values = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + "dialer");
        }
        String videoName = sourceFile.getName();
        values.put(MediaStore.Video.Media.TITLE, videoName);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoName);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, now);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, now);
        values.put(MediaStore.Video.Media.DATE_ADDED, now);
        values.put(MediaStore.Video.Media.SIZE, sourceFile.length());
        return values;
    }

    /**
     * Uses the same permission set as requestStoragePermission. If it is granted, the flow
     * continues through hasRequiredPermissions. If not, PermissionTipDialog explains first, and
     * its button triggers the request.
     */
    private void checkPermissionAndDownload() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (PermissionUtils.isGranted(permissions)) {
            if (hasRequiredPermissions()) {
                downloadAndSetRingtone();
            }
        } else {
            showPermissionTip();
        }
    }

    /**
     * Missing permissions show the failure result and a throttled ad. Missing write-settings
     * access is requested and the method returns. Otherwise the attempt is marked ready and
     * started.
     */
    public void checkAndDownload() {
        Context context = fragmentRef.get().getContext();
        if (!PermissionHelper.getInstance().hasAllRequiredPermissions(context)) {
            showPermissionRationale();
            showRewardAdThrottled();
            return;
        }
        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            PermissionHelper.getInstance().requestWriteSettings(fragmentRef.get());
            return;
        }
        readyToSave = true;
        downloadAndSetRingtone();
    }

    /**
     * Channel zero always gives the fullscreen slot. Otherwise a positive
     * ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER preference defers to AppConfig.abVideoType, and any
     * other value defers to the dialer switch in the config. true selects the fullscreen id, false
     * the reward id.
     */
    private void showSetDialerAdFlow() {
        boolean shouldUseVideoAd = ChannelUtils.isChannelZero(fragmentRef.get().getContext()) || (NumberFormatUtils.readIntPref(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER") > 0 ? AppConfig.abVideoType : DialerWithdrawConfigManager.getInstance().getDialerEnabled());
        String adId = shouldUseVideoAd ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward";
        AdLoaderHelper.loadRewardedVideoRouted(fragmentRef.get().getActivity(), shouldUseVideoAd, adId, new VideoShowListener() {
            @Override
            public void onResponse(boolean isAdAvailable, String errorMessage) {
                // Every response, with or without an ad, arms the attempt and then reads the
                // ABTEST_4_SET_DIALER group.
                pendingDownload = true;
                pendingRing = true;
                ServiceManager.getConfigService().fetchConfigByKey("ABTEST_4_SET_DIALER", tag -> handleAbGroup(tag));
            }

            // Group B shows the success result straight away unless the build is in debug mode or
            // Build.MANUFACTURER matches the name it is compared with; in those cases it checks
            // permissions. Group C shows the success result only outside debug mode. Any other tag
            // checks permissions and continues the ring flow.
            private void handleAbGroup(String groupTag) {
                switch (groupTag) {
                    case "dialer_setting_ABtest_groupB":
                        if (!AdUtils.isDebugMode() && !"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                            showPermissionDialog();
                        } else {
                            checkPermissionAndDownload();
                        }
                        break;
                    case "dialer_setting_ABtest_groupC":
                        if (AdUtils.isDebugMode()) {
                            checkPermissionAndDownload();
                        } else {
                            showPermissionDialog();
                        }
                        break;
                    default:
                        checkPermissionAndDownload();
                        break;
                }
            }

            @Override
            public void onVideoShow() {
                showDailyToast();
            }

            @Override
            public void onVideoSkip() {
            }
        });
    }

    /**
     * A null or empty path counts as having no audio.
     */
    private static boolean hasAudioTrack(String videoPath) {
        if (StringUtils.isEmpty(videoPath)) {
            return false;
        }
        return MediaMuxHelper.containsAudio(videoPath);
    }

    /**
     * Not a pure check. A missing permission launches PermissionActivity and a missing
     * write-settings access opens that request; both return false. On success it sets readyToSave
     * as a side effect.
     */
    private boolean hasRequiredPermissions() {
        Context context = fragmentRef.get().getContext();
        if (!PermissionHelper.getInstance().hasAllRequiredPermissions(context)) {
            PermissionActivity.launchFromFragment(fragmentRef.get());
            return false;
        }
        if (!PermissionHelper.getInstance().canWriteSettings(context)) {
            PermissionHelper.getInstance().requestWriteSettings(fragmentRef.get());
            return false;
        }
        readyToSave = true;
        return true;
    }

    /**
     * Marks SHOWN while downloading, and success hands on to saveRingtoneToDb. A failure stores
     * ERROR for code "denied", keeping the url in ringtoneName, or CANCELED for any other code. It
     * then calls handlePendingAction, which, once ready, shows the failure result in both cases.
     */
    private void downloadVideo(String url) {
        state = STATE_SHOWN;
        VideoDownloader downloader = new VideoDownloader();
        downloader.requestAndLoad(fragmentRef.get().getContext(), url, videoLocalPath, new RingDownloadCallback() {
            @Override
            public void onDownloadSuccess(String fileName) {
                saveRingtoneToDb();
            }

            @Override
            public void onDownloadFailed(String code) {
                if ("denied".equals(code)) {
                    ringtoneName = url;
                    state = STATE_ERROR;
                } else {
                    state = STATE_CANCELED;
                }
                String msg = "downloadFail popSuccessTipFace code:" + code;
                handlePendingAction();
            }
        });
    }

    private void saveRingtoneToDb() {
        // With no numbers, a single record without a phone number goes to UnknownPhoneCache.
        // Otherwise AppManager inserts one record per number, all pointing at the same two paths.
        Runnable saveRecords = () -> {
            if (phoneNumbers == null || phoneNumbers.size() == 0) {
                UserRingModel userRingtoneModel = new UserRingModel();
                userRingtoneModel.setVideoLocalPath(videoLocalPath);
                userRingtoneModel.setAudioLocalPath(audioLocalPath);
                UnknownPhoneCache.getInstance().setUnknownPhone(userRingtoneModel);
            } else {
                for (String phoneNumber : phoneNumbers) {
                    UserRingModel userRingtoneModel = new UserRingModel();
                    userRingtoneModel.setVideoLocalPath(videoLocalPath);
                    userRingtoneModel.setAudioLocalPath(audioLocalPath);
                    userRingtoneModel.setPhoneNumber(phoneNumber);
                    AppManager.insert(fragmentRef.get().getContext(), userRingtoneModel);
                }
            }
        };
        // On Huawei Android 9+ devices running Q or later, the video is first copied into
        // MediaStore and processing continues from the new path. The copy deletes a downloaded
        // source file, so videoLocalPath must be replaced before the records are saved and
        // fetchRingtoneData.
        // A null result saves the records with the old path, re-shows the loading popup, shows an
        // error toast and leaves state unchanged.
        if (PermissionHelper.getInstance().isHuaweiAndroid9Plus() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                @Override
                public File doInBackground() throws Throwable {
                    return getVideoFile(fragmentRef.get().getContext(), videoLocalPath);
                }

                @Override
                public void onSuccess(File result) {
                    // The log line runs for both results; only a non-null file replaces
                    // videoLocalPath.
                    Log.e("TAG", "保存到相册成功");
                    if (result != null) {
                        videoLocalPath = result.getAbsolutePath();
                        saveRecords.run();
                        fetchRingtoneData();
                    } else {
                        saveRecords.run();
                        getPermissionDialog().show();
                        ToastUtils.showShort("保存失败");
                    }
                }
            });
        } else {
            // On other devices the paths are used as they are.
            saveRecords.run();
            fetchRingtoneData();
        }
    }

    /**
     * getExternalFilesDir can return null when shared storage is unavailable. The exception that
     * follows switches both paths to the app's internal files directory. Example: title "Rain" and
     * id 42 give .../video/Rain-42.mp4 and .../Download/<package>/audio/Rain-42.aac.
     */
    private void buildFilePaths(String fileName) {
        try {
            videoLocalPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(),
                    fileName);
            audioLocalPath = String.format("%s/Download/%s/audio/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(),
                    fragmentRef.get().getContext().getPackageName(), fileName);
        } catch (Exception e) {
            videoLocalPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(),
                    fileName);
            audioLocalPath = String.format("%s/audio/%s.aac", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(),
                    fileName);
        }
    }

    /**
     * NO_POSITION makes getViewHolderAt use the first visible item. A missing holder raises an
     * exception, which the catch absorbs.
     */
    public void pauseVideo() {
        try {
            RecyclerView.ViewHolder viewHolder = getViewHolderAt(RecyclerView.NO_POSITION);
            VideoView videoView = viewHolder.itemView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPlayerListener(VideoPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Releases that item's player and shows its cover again, so the next playVideoAt shows the
     * cover until the first frame renders. Positions without a laid-out holder are ignored.
     */
    public void resetVideoCover(int index) {
        try {
            RecyclerView.ViewHolder viewHolder = getViewHolderAt(index);
            if (viewHolder == null) {
                return;
            }
            VideoView videoView = viewHolder.itemView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.releasePlayer();
            }
            ImageView videoCover = viewHolder.itemView.findViewById(R.id.iv_video_cover);
            if (videoCover != null) {
                videoCover.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the item playable before trying, so a new attempt can clear an earlier error. It does
     * nothing when the position has no holder, the view is not a VideoView, the video is already
     * playing or the item has no video. A destroyed or finishing activity only releases the
     * player.
     */
    public void playVideoAt(int position) {
        // When the RecyclerView's context is not an Activity, the lifecycle check below is
        // skipped.
        final Activity activity = recyclerView.getContext() instanceof Activity ? (Activity) recyclerView.getContext() : null;
        ShowBean videoItem = dataList.get(position);
        if (videoItem != null) {
            videoItem.setCanPlay(true);
        }
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
        if (viewHolder != null) {
            View view = viewHolder.itemView.findViewById(R.id.video_view);
            if (view instanceof VideoView) {
                VideoView videoView = (VideoView) view;
                if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
                    videoView.releasePlayer();
                    return;
                }
                if (viewHolder != null && !videoView.isPlaying()) {
                    if (QfqStringUtil.isStringEmpty(videoItem.getVideo())) {
                        return;
                    }
                    videoView.setVideoPath(videoItem.getVideo());
                    // The cover stays visible until the first frame is rendered, rather than until
                    // playback is requested.
                    videoView.getMediaPlayer().setOnInfoListener((mp, what, extra) -> {
                        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            View coverView = viewHolder.itemView.findViewById(R.id.iv_video_cover);
                            if (coverView != null) {
                                coverView.setVisibility(View.INVISIBLE);
                            }
                        }
                        return false;
                    });
                    videoView.setOnVideoProgressUpdateListener((progress, duration) -> {

                    });
                    if (videoView.getMediaPlayer() != null) {
                        // Returning true marks the error as handled. Clearing canPlay later makes
                        // setRingtoneFromVideo refuse this item.
                        videoView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(IMediaPlayer mp, int what, int extra) {
                                ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                                if (videoItem != null) {
                                    videoItem.setCanPlay(false);
                                }
                                return true;
                            }
                        });
                    }
                    videoView.reportDialerShow(videoItem);
                    // Looping is set before prepare, so the video repeats from its first play.
                    videoView.setLooping(true);
                    videoView.prepare();
                }
            }
        }
    }

    /**
     * Resumes the first visible item and hides its play icon; exceptions are caught and printed.
     */
    public void resumeCurrentVideo() {
        try {
            RecyclerView.ViewHolder viewHolder = getViewHolderAt(RecyclerView.NO_POSITION);
            if (viewHolder != null) {
                VideoView videoView = viewHolder.itemView.findViewById(R.id.video_view);
                if (videoView != null) {
                    videoView.start();
                }
                View view = viewHolder.itemView.findViewById(R.id.iv_play_icon);
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A negative position means the current item, taken as the first visible one. If nothing is
     * laid out, that position is also negative and null is returned.
     */
    private RecyclerView.ViewHolder getViewHolderAt(int position) {
        if (position < 0) {
            position = layoutManager.findFirstVisibleItemPosition();
        }
        if (position >= 0) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
            return viewHolder;
        }
        return null;
    }

    /**
     * Partial bind for types other than 1; type 1 defers to the default, which calls the full
     * bind. An empty payload list also rebinds fully.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (viewType != 1) {
            ImageView playView = holder.itemView.findViewById(R.id.iv_play_icon);
            if (payloads != null && payloads.size() > 0) {
                for (Object payload : payloads) {
                    if (payload instanceof String) {
                        String methodName = (String) payload;
                        // The first payload string only hides the play icon.
                        if (methodName.equals("刷新播放按钮")) {
                            if (playView != null) {
                                playView.setVisibility(View.INVISIBLE);
                            }
                        } else if (methodName.equals("更新布局") && viewType == 11) {
                            // The second payload string resets type 11 to its set group, using a
                            // fresh ConstraintSet cloned from the live layout. The holder's own
                            // constraintSet is left as it was.
                            VerifyShowDetailViewHolder3 viewHolder = (VerifyShowDetailViewHolder3) holder;
                            Group setGroup = viewHolder.itemView.findViewById(R.id.set_group);
                            Group previewGroup = viewHolder.itemView.findViewById(R.id.preview_group);
                            ConstraintLayout layout = viewHolder.itemView.findViewById(R.id.cl_parent);
                            if (layout != null && setGroup != null && previewGroup != null) {
                                ConstraintSet set = new ConstraintSet();
                                set.clone(layout);
                                set.setVisibility(setGroup.getId(), View.VISIBLE);
                                set.setVisibility(previewGroup.getId(), View.INVISIBLE);
                                set.applyTo(layout);
                            }
                        }
                    }
                }
            } else {
                onBindViewHolder(holder, position);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Write-settings access is the only check here. Without it the failure result is shown; with
     * it the attempt is marked ready and started.
     */
    public void onPermissionGrantedFlow() {
        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            showPermissionRationale();
        } else {
            readyToSave = true;
            downloadAndSetRingtone();
        }
    }

    /**
     * Sends a "dialerSetShow" event with the id, the title, an empty description and whether the
     * app is the default dialer.
     */
    private void sendSetShowStat(String id, String title, String desc, boolean isDefault) {
        QfqStatistics.create("dialerSetShow")
                .params("dialer_id", id)
                .params("dialer_title", title)
                .params("dialer_desc", desc)
                .params("dialer_is_default", isDefault)
                .send();
    }

    /**
     * Holder for type 11. constraintSet is cloned from cl_parent once here and then changed by
     * every bind and tap, so visibility changes are applied through it rather than set on the
     * views directly.
     */
    public class VerifyShowDetailViewHolder3 extends RecyclerView.ViewHolder {
        private ConstraintLayout rootLayout;
        private VideoView videoView;
        private ImageView coverView;
        private ImageView downloadIcon;
        private TextView setDialerText;
        private Group setGroup;
        private Group previewGroup;
        private ConstraintSet constraintSet;

        public VerifyShowDetailViewHolder3(@NonNull View view) {
            super(view);
            rootLayout = view.findViewById(R.id.cl_parent);
            videoView = view.findViewById(R.id.video_view);
            coverView = view.findViewById(R.id.iv_video_cover);
            downloadIcon = view.findViewById(R.id.iv_download);
            setDialerText = view.findViewById(R.id.tv_set_dialer);
            setGroup = view.findViewById(R.id.set_group);
            previewGroup = view.findViewById(R.id.preview_group);
            constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
        }
    }

    /**
     * Holder for types 7 and 10, adding title, nickname and like views to the video views.
     */
    public class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {
        private VideoView videoView;
        private ImageView coverView;
        private ImageView playIcon;
        private TextView setDialerText;
        private TextView titleText;
        private TextView nickNameText;
        private ImageView likeIcon;
        private TextView likeCountText;

        public VerifyShowDetailViewHolder2(@NonNull View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
            coverView = view.findViewById(R.id.iv_video_cover);
            playIcon = view.findViewById(R.id.iv_play_icon);
            setDialerText = view.findViewById(R.id.tv_set_dialer);
            titleText = view.findViewById(R.id.tv_title);
            nickNameText = view.findViewById(R.id.tv_nick_name);
            likeIcon = view.findViewById(R.id.iv_like_status);
            likeCountText = view.findViewById(R.id.tv_like_count);
        }
    }

    /**
     * Holder for types 2–6, 8 and 9; the same ids are looked up in whichever of the two layouts
     * was inflated.
     */
    public class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {
        private VideoView videoView;
        private ImageView coverView;
        private ImageView playIcon;
        private TextView setDialerText;

        public VerifyShowDetailViewHolder(@NonNull View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
            coverView = view.findViewById(R.id.iv_video_cover);
            playIcon = view.findViewById(R.id.iv_play_icon);
            setDialerText = view.findViewById(R.id.tv_set_dialer);
        }
    }

    /**
     * Holder for type 1, with sound, like, ring and bell controls around the video.
     */
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        public VideoView videoView;
        public ImageView coverView;
        public ImageButton soundButton;
        public TextView nickNameText;
        public TextView titleText;
        public TextView likeCountText;
        public LottieAnimationView setRingButton;
        public LottieAnimationView heartAnim;
        private LinearLayout wechatBellLayout;

        public ShowDetailViewHolder(View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
            coverView = view.findViewById(R.id.iv_video_cover);
            soundButton = view.findViewById(R.id.soundIb);
            nickNameText = view.findViewById(R.id.tv_nick_name);
            titleText = view.findViewById(R.id.tv_title);
            likeCountText = view.findViewById(R.id.tv_like_count);
            setRingButton = view.findViewById(R.id.setPRingBtn);
            heartAnim = view.findViewById(R.id.anim_heart);
            wechatBellLayout = view.findViewById(R.id.ll_wechat_bell);
        }
    }
}
