/*
 * Shows a lock overlay on a locked episode. The user can unlock a batch of episodes by watching a
 * rewarded ad, open the membership page, or load a limited-time offer. setBlockInfo fills the
 * drama fields and labels, stores the ad placement and batch size, and loads already-unlocked
 * positions from the database into unlockedIndexes. shouldShowBlock and refresh check positions
 * against that list. bind wires the buttons. An ad flows through watchAdToUnlock, onAdResult (a
 * daily counter in MMKV) and onAdFinished, which saves the unlocked range, hides the view and
 * reports through BlockCallback.onResult.
 */
package app.ellatia.client.feature.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.shortvideo.module.drama.data.SourceTypes;
import app.video.drama.module.ui.membership.MembershipPackageListActivity;
import app.video.drama.main.ui.rights.LimitedFreeAdActivity;
import com.zenvovia.app.core.data.model.vip.VipProduct;
import com.zenvovia.app.core.data.dao.DramaUnlockRecordDao;

import welvonia.qgotw3.qggsy1.xacx7.qvduduigg9.RoundedImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.ad.AdManager2;

import app.mission.MissionManager;

import app.service2.ServiceManager;
import app.service2.NetworkService;

import app.util5.DateUtils2;
import app.util5.RequestBuilder;

import app.drama2.DramaManager;
import app.drama2.VipManager;

import app.history.DatabaseHelper;

import app.cache2.CacheEntry;
import app.cache2.CacheRecord;

import app.shortvideo.module.drama.data.PackageListResponse;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UnlockBlockView extends FrameLayout {

    /**
     * Set once in the constructor from DramaManager.isHomeSourceFound(). It picks the membership
     * layout, and it lets VIP users skip the block in shouldShowBlock.
     */
    private boolean isMember;
    private String dramaId,
            dramaName,
            dramaType;
    private int payType;
    /**
     * Positions at or after this index count as locked unless they appear in unlockedIndexes.
     */
    private int firstLockedIndex;

    /**
     * Placement id passed to AdManager2 and used for the button label; a value of -1 skips the
     * daily ad counter in onAdResult.
     */
    private int adPlacement;

    /**
     * Stored by bind so that refresh can re-check the same position later.
     */
    private int position;

    private BlockCallback callback;

    /**
     * Episode positions already unlocked for this drama, filled from the database in setBlockInfo
     * and extended by saveUnlockRange. getUnlockIndexList hands out this same list, so callers see
     * later additions.
     */
    private List<Integer> unlockedIndexes;

    /** 一次解锁几集 */
    private int unlockBatchSize;

    /**
     * cancel is called before leaving for the recharge or membership flow. onResult reports an ad
     * unlock, or a refresh that found nothing locked.
     */
    public interface BlockCallback {
        void cancel();

        /**
         * 操作回调
         *
         * @param success 是否成功
         * @param start   解锁起始位置
         * @param end     解锁结束位置
         */
        void onResult(boolean success, int start, int end);
    }

    public UnlockBlockView(@NonNull Context context) {
        this(context, null);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The other constructors chain here. The layout depends on isMember, so views looked up later,
     * such as btn_membership or tv_info, may exist in only one of the two layouts.
     */
    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unlockedIndexes = new ArrayList<>();

        // 初始化UI
        isMember = DramaManager.getInstance().isHomeSourceFound();
        UnlockBlockView.inflate(context, this.isMember ? com.videoanswer.infinitebrush.R.layout.view_drama_block_4_membership : com.videoanswer.infinitebrush.R.layout.view_drama_block, this);
        
        ImageView ivWithdraw = findViewById(com.videoanswer.infinitebrush.R.id.iv_desc);
        // findViewById returns null when the inflated layout has no iv_desc, so the withdraw check
        // only runs when that image is present.
        if (ivWithdraw != null) {
            // 检查提现页
            MissionManager.getInstance().checkWithdrawShow(showOrNot -> {
                ivWithdraw.setVisibility(showOrNot ? View.VISIBLE : View.GONE);
            });
        }
    }

    /**
     * Cancels the callback first, then requests options only when getRetryCount(0) is positive.
     * From the response it takes the first package with optionType 1 and passes it, serialized
     * under the key "chargeItem", to LimitedFreeAdActivity, which reads that same key. An empty
     * list or no match opens nothing.
     */
    private void fetchRechargeOptions(BlockCallback callback) {
        if (callback != null) callback.cancel();
        
        if (ServiceManager.getSdkInfoService().getRetryCount(0) > 0) {
            RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/recharge-index")
                    .addParam("optionType", 1)
                    .request(new NetworkService.ResponseCallback<PackageListResponse>() {
                @Override
                public Class<PackageListResponse> getClazz() {
                    return PackageListResponse.class;
                }

                @Override
                public void onSuccess(PackageListResponse rsp) {
                    if (rsp != null && CollectionUtils.isNotEmpty(rsp.packages)) {
                        // 读取限免广告权益
                        VipProduct chargeItem = CollectionUtils.find(rsp.packages, t -> t.optionType == 1);
                        if (chargeItem != null) {
                            Bundle b = new Bundle();
                            b.putSerializable("chargeItem", chargeItem);
                            // 转到限免权益广告页
                            ActivityUtils.startActivity(b, LimitedFreeAdActivity.class);
                        }
                    }
                }
            });
        }
    }

    /**
     * 是否显示解锁遮挡
     */
    public boolean shouldShowBlock(int position) {
        // When the verify source is found, the block is never shown.
        if (DramaManager.getInstance().isVerifySourceFound()) {
            return false;
        }
        // 用户VIP场景下必不显示
        if (isMember && VipManager.getInstance().isVip()) {
            return false;
        }
        // 短剧正常场景
        return DramaManager.getInstance().isDramaLocked() || (position >= firstLockedIndex && !unlockedIndexes.contains(position));
    }

    /**
     * 确认按钮（广告）
     *
     * @param start    广告解锁第一个位置
     */
    private void watchAdToUnlock(Activity activity, int start, BlockCallback callback) {
        // The ad result and its error message go to onAdResult on whatever thread AdManager2 calls
        // back on.
        AdManager2.getInstance().requestUnlockVideo(activity, adPlacement, (success, errorMessage) -> {
            // 记录观看次数并处理结果
            onAdResult(start, callback, success, errorMessage);
        });
    }

    private void onAdResult(int start, BlockCallback callback, boolean success, String errorMessage) {
        // The counter is stored as "<today>_<count>" and is increased whether or not the ad
        // succeeded. For example, a stored "<today>_3" becomes "<today>_4", while a value from
        // another day, or one whose count is not all digits, restarts the count at 1.
        if (adPlacement != -1) {
            // 记录今天看广告2解锁
            String todayWatchAd2Unlocked = MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "");
            String today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
            int totalBlocks = 0;
            if (!TextUtils.isEmpty(todayWatchAd2Unlocked)) {
                String[] segments = todayWatchAd2Unlocked.split("_");
                // Only today's count goes on; another day's count starts over.
                if (segments.length > 1 && today.equals(segments[0]) && !TextUtils.isEmpty(segments[1]) && TextUtils.isDigitsOnly(segments[1].trim())) {
                    totalBlocks = Integer.valueOf(segments[1].trim());
                }
            }
            // 按日期
            todayWatchAd2Unlocked = today;
            MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", todayWatchAd2Unlocked + "_" + (totalBlocks + 1));
        }

        onAdFinished(success, start, callback);
    }

    /**
     * On success, the range is saved before hide, and the drama-wide lock is cleared. On failure,
     * a toast is shown and onResult gets (false, 0, 0).
     */
    private void onAdFinished(boolean success, int startIndex, BlockCallback callback) {
        if (success) {
            // 保存解锁信息
            saveUnlockRange(startIndex);
            // 隐藏弹窗
            this.hide();

            // 通知任务管理器
            MissionManager.getInstance().addMission25();

            // 锁定短剧关闭
            if (DramaManager.getInstance().isDramaLocked()) {
                DramaManager.getInstance().setDramaLocked(false);
            }
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (callback != null) {
            // The end is exclusive: with start 4 and batch size 3, onResult gets (true, 4, 7),
            // while saveUnlockRange stores positions 4, 5 and 6.
            callback.onResult(success, success ? startIndex : 0, success ? unlockBatchSize + startIndex : 0);
        }
    }

    public List<Integer> getUnlockIndexList() {
        return unlockedIndexes;
    }

    /**
     * Copies the drama key, title, path and flags from the CacheEntry. With unlockSize 3, the info
     * text asks the user to watch the named ad to unlock 3 episodes in order.
     */
    public void setBlockInfo(CacheEntry cache, int adPlacement, int nextLockedIndex, int unlockSize) {
        dramaId = cache.getKey();
        dramaName = cache.getTitle();
        dramaType = cache.getPath();
        payType = cache.getFlags();
        this.adPlacement = adPlacement;
        firstLockedIndex = nextLockedIndex;
        unlockBatchSize = unlockSize;

        TextView textView = findViewById(R.id.tv_info);
        String adName = AdManager2.getInstance().getTypeName(adPlacement);
        if (textView != null) {
            textView.setText(String.format("看%s解锁%d集剧情\n请按照顺序解锁", adName, unlockSize));
        }
        // Only the non-member layout's positive button is relabelled with the ad type name.
        if (!isMember) {
            ((TextView) findViewById(cn.widget.sdk.R.id.btn_positive)).setText(String.format("观看%s", adName));
        }

        RoundedImageView rivImage = findViewById(cn.braretro.content.R.id.iv_image);
        if (rivImage != null) {
            QfqImageUtil.load(rivImage, cache.getTag());
        }
        // 已解锁短剧
        List<CacheRecord> actualUnlocks = DramaManager.getInstance()
                .queryRecordsByType(SourceTypes.ofType(payType))
                .where(DramaUnlockRecordDao.Properties.dramaId.eq(dramaId))
                .orderDesc(DramaUnlockRecordDao.Properties.sequence).list();
        // Each record's width holds an episode position. The contains check keeps a position that
        // appears in several records from being added twice.
        if (actualUnlocks != null && actualUnlocks.size() > 0) {
            CollectionUtils.forAllDo(actualUnlocks, (index, object) -> {
                if (!unlockedIndexes.contains(object.getWidth())) {
                    unlockedIndexes.add(object.getWidth());
                }
            });
        }

    }

    /**
     * 绑定数据
     */
    public void bind(Activity activity, int position, BlockCallback callback) {
        // Makes the overlay visible and clickable so it takes touches meant for the player
        // underneath. It replaces the button handlers on each call, and the positive button
        // unlocks starting at the bound position.
        this.position = position;
        this.callback = callback;
        // 显示广告UI
        this.setVisibility(VISIBLE);
        this.setClickable(true);
        // 取消解锁
        QfqFunctionUtil.setClickEvent(this.findViewById(cn.widget.sdk.R.id.btn_negative), () -> {
            // 取消解锁，获取充值选项
            fetchRechargeOptions(callback);
        });
        // 会员中心
        if (isMember) {
            QfqFunctionUtil.setClickEvent(findViewById(com.videoanswer.infinitebrush.R.id.btn_membership), () -> {
                if (callback != null) callback.cancel();
                
                activity.startActivity(new Intent(activity, MembershipPackageListActivity.class));
            });
        }
        // 广告解锁
        QfqFunctionUtil.setClickEvent(this.findViewById(cn.widget.sdk.R.id.btn_positive), () -> watchAdToUnlock(activity, position, callback));
    }

    /**
     * 隐藏逻辑
     */
    public void hide() {
        // 隐藏
        if (this.getVisibility() == VISIBLE) {
            // Only a visible overlay is switched to GONE; a hidden one is left as it is.
            this.setVisibility(GONE);
        }
    }

    /**
     * 刷新逻辑
     */
    public void refresh() {
        // If the position is still locked, the overlay is shown again. Otherwise the caller gets a
        // success with the empty range (0, 0), so it can continue playback.
        if (shouldShowBlock(position)) {
            setVisibility(VISIBLE);
        } else if (callback != null) {
            callback.onResult(true, 0, 0);
        }
    }

    /**
     * 解锁区间缓存
     *
     * @param startIndex 起始解锁位置
     */
    private void saveUnlockRange(int startIndex) {
        // Walks unlockBatchSize positions from startIndex and inserts only new ones as a
        // CacheRecord (name = dramaId, width = position, height = payType). For example, start 4
        // with batch 3 builds ",4,5,6", which is reported as "4,5,6".
        AbstractDao dao = DatabaseHelper.getInstance().getDaoSession()
                .getCacheRecordDao();
        String indexArray = "";
        for (int i = 0; i < unlockBatchSize; i++) {
            int index = startIndex + i;
            indexArray += ("," + index);
            // 已解锁不重复插入
            if (!unlockedIndexes.contains(index)) {
                unlockedIndexes.add(index);
                // 存储
                CacheRecord record = new CacheRecord();
                record.setName(dramaId);
                record.setWidth(index);
                record.setHeight(payType);
                dao.insertOrReplace(record);
            }
        }
        // 上报解锁统计
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", dramaId)
                .params("dramasGather2", indexArray.substring(1))
                .params("dramasName1", dramaName)
                .params("dramasType", dramaType)
                .params("dramasSource", SourceTypes.ofType(payType).getCode())
                .send();
    }
}
