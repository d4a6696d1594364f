/*
 * An overlay that blocks locked drama episodes and unlocks a run of them after a reward ad plays.
 * setBlockInfo must run before show, because it sets the drama, the count and the unlocked state
 * that the ad result uses. The state is the highest unlocked index plus a list of single unlocked
 * indexes; isLocked checks a position against both. show binds the watch button to the ad request.
 * A successful ad saves the new indexes to the database, sends a statistics event, hides the
 * overlay, tells the SDK callback and reports the unlocked range to the listener.
 */
package app.drama.block;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;

import app.shortvideo.module.drama.data.SourceTypes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.drama.db.CsjUnlockRecord;

import app.ad.AdManager2;

import app.mission.MissionManager;

import app.history.DatabaseHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Drama unlock block view with reward ad unlock option
 */
@Deprecated
public class DramaUnlockBlockView extends FrameLayout {
    /**
     * The drama whose id and title go into saved records and the statistics event.
     */
    private DPDrama drama;
    private BlockResultListener resultListener;
    /**
     * Passed to the ad request; 2 selects the full-screen button label.
     */
    private int unlockMode;
    /**
     * Number of consecutive episodes unlocked by one ad.
     */
    private int unlockCount;
    /**
     * Every index up to and including this one counts as unlocked.
     */
    private int unlockIndex;

    /**
     * Indexes unlocked one by one, kept without duplicates; rebuilt by setBlockInfo and extended
     * after each successful ad.
     */
    private final List<Integer> unlockIndexes = new ArrayList<>();

    public DramaUnlockBlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaUnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaUnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaUnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, com.videoanswer.infinitebrush.R.layout.view_drama_block, this);

        // The cancel button only notifies the listener; it does not hide the overlay.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::onCancelClick);
    }

    private void onCancelClick() {
        if (this.resultListener != null) {
            this.resultListener.cancel();
        }
    }

    public int getUnlockIndex() {
        return this.unlockIndex;
    }

    /**
     * @return 返回业务方传递的和解锁后的剧集
     */
    public List<Integer> getUnlockIndexList() {
        // Returns the live internal list, so callers see later unlocks.
        return this.unlockIndexes;
    }

    /**
     * 更新 UI
     */
    public void setBlockInfo(DPDrama drama, int unlockIndex, int unlockCount, int unlockMode, List<CsjUnlockRecord> unlockLists) {
        this.drama = drama;
        this.unlockMode = unlockMode;
        this.unlockIndex = unlockIndex; // 当前已解锁最大集数
        this.unlockCount = unlockCount;

        // Cleared so that records from an earlier drama do not carry over.
        this.unlockIndexes.clear();

        TextView tvInfo = findViewById(R.id.tv_info);
        String info = String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", unlockCount);
        tvInfo.setText(info);

        ((TextView) this.findViewById(cn.widget.sdk.R.id.btn_positive))
                .setText(isFullScreenMode() ? "观看全屏视频" : "观看激励视频");

        //单集解锁记录
        if (unlockLists != null && unlockLists.size() > 0) {
            // forAllDo also passes each item's position, which addUnlockedItem ignores; indexes
            // already in the list are skipped.
            CollectionUtils.forAllDo(unlockLists, this::addUnlockedItem);
        }
    }

    private void addUnlockedItem(int index, CsjUnlockRecord record) {
        if (!this.unlockIndexes.contains(record.getDramaIndex())) {
            this.unlockIndexes.add(record.getDramaIndex());
        }
    }

    public void setOnBlockResultListener(BlockResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * 判断下标处是否锁集
     */
    public boolean isLocked(int index) {
        // Example with unlockIndex 5 and unlockIndexes [8]: index 3 and index 8 are unlocked, and
        // index 7 is locked.
        return index > this.unlockIndex && !this.unlockIndexes.contains(index);
    }

    public void hide() {
        this.setVisibility(GONE);
    }

    public void show(Activity activity, int unlockStartIndex, IDPDramaListener.Callback callback) {
        this.setVisibility(VISIBLE);
        // A clickable view takes the touches, so taps on the overlay do not reach views beneath
        // it. Each call rebinds the button with the latest activity, start index and callback.
        this.setClickable(true);
        //点击【观看激励视频】
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> loadRewardAd(activity, unlockStartIndex, callback));
    }

    /**
     * Example with unlockStartIndex 6 and unlockCount 3: indexes 6, 7 and 8 are handled, only the
     * new ones are saved, and dramasIndex ",6,7,8" is sent as "6,7,8".
     */
    private void saveUnlockedDramas(int unlockStartIndex) {
        //记录已经解锁的剧集index
        AbstractDao dao = DatabaseHelper.getInstance().getDaoSession().getCsjUnlockDao();

        String dramasIndex = "";
        for (int i = 0; i < unlockCount; i++) {
            final int index = unlockStartIndex + i; // 获取真实 index
            dramasIndex += "," + index;

            if (!this.unlockIndexes.contains(index)) {
                this.unlockIndexes.add(index);

                CsjUnlockRecord unlockRecord = new CsjUnlockRecord();
                unlockRecord.setDramaId(this.drama.id);
                unlockRecord.setDramaIndex(index);
                dao.insertOrReplace(unlockRecord);
            }
        }
        // Sent on every successful ad, even when every index was already unlocked.
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", String.valueOf(this.drama.id))
                .params("dramasGather2", dramasIndex.substring(1))
                .params("dramasName1", this.drama.title) // 记录剧集名称
                .params("dramasType", "")
                .params("dramasSource", SourceTypes.SourceTypeEnum.DRAMA_CSJ.getCode()) // 剧集来源
                .send();
    }

    private void loadRewardAd(Activity activity, int unlockStartIndex, IDPDramaListener.Callback callback) {
        AdManager2.getInstance().requestUnlockVideo(activity, this.unlockMode, (success, rewardAmount) -> onAdResult(unlockStartIndex, callback, success, rewardAmount));
    }

    /**
     * Saving comes first, so unlockIndexes already holds the new indexes when the SDK callback and
     * the listener run.
     */
    private void onAdResult(int unlockStartIndex, IDPDramaListener.Callback callback, boolean success, String rewardAmount) {
        //判断 广告播放状态
        if (success) {
            saveUnlockedDramas(unlockStartIndex);

            hide();

            callback.onDramaRewardArrived();

            MissionManager.getInstance().addMission25();
        } else {
            // On failure the overlay stays visible, so the user can try again.
            ToastUtils.showShort("无效播放");
        }

        if (this.resultListener != null) {
            // The listener is called in both cases; for a start of 6 and a count of 3 it gets 6
            // and 9, and on failure it gets 0 and 0.
            this.resultListener.onResult(success, success ? unlockStartIndex : 0, success ? unlockStartIndex + this.unlockCount : 0);
        }
    }

    private boolean isUnknownMode() {
        return unlockMode == -1;
    }

    private boolean isFullScreenMode() {
        return unlockMode == 2;
    }

    public interface BlockResultListener {
        void onResult(boolean success, int unlockStartIndex, int unlockEndIndex);

        void cancel();
    }
}
