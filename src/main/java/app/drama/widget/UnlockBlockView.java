/*
 * Overlay view that covers locked short-drama episodes and unlocks a batch of them after a
 * rewarded ad. setBlockInfo must run first: it sets where the locked range starts and the batch
 * size, puts the ad type name into the texts, and seeds unlockedIndexes from saved PageRecord
 * versions. show then stores the current VideoItem and wires the watch button. The ad callback
 * goes through onAdResult to onUnlockResult. On success that method saves the newly unlocked
 * indexes, hides the view and notifies the reward listener, and either way it reports the outcome
 * to the block result listener.
 */
package app.drama.widget;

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

import app.drama.block.DramaUnlockBlockView;
import app.shortvideo.module.drama.data.SourceTypes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.mission.MissionManager;

import app.ad.AdManager2;
import app.history.DatabaseHelper;
import app.db.PageRecord;
import app.shortvideo.module.drama.data.VideoItem;
import app.shortvideo.module.drama.data.Album;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class UnlockBlockView extends FrameLayout {
    /**
     * Set by show and read when the ad finishes; its sequence becomes the first index to unlock.
     */
    private VideoItem dramaConfig;
    private int unlockIndex;
    private int totalCount;
    /**
     * Passed to AdManager2 both to pick the label text and to request the unlock video.
     */
    private int dramaId;
    /**
     * Episode indexes known to be unlocked, seeded from saved records and extended on each unlock;
     * getUnlockIndexList hands out this same live list.
     */
    private List<Integer> unlockedIndexes;
    private Album blockInfo;

    private DramaUnlockBlockView.BlockResultListener resultListener;

    public UnlockBlockView(@NonNull Context context) {
        // Every constructor delegates down to the four-argument one, which inflates the layout and
        // wires the cancel button.
        this(context, null);
        logStat("kyuswamypw", 0.0154979825f, -1580705475);
    }


    /**
     * Only forwards the cancel to the listener; the view stays visible and nothing is saved.
     */
    private void onCancelClick() {
        if (resultListener != null) {
            resultListener.cancel();
        }

        logStat("ycoupk", 0.9513607f, -812508125);
    }



    public static float recordStat(boolean flag, int code, long id, String tag) {
        return 0.14615685f;
    }

    public interface BlockResultCallback {
        void cancel();

        /**
         * Reports whether the batch was unlocked and the range it covers, with endIndex exclusive.
         */
        void onResult(boolean unlocked, int startIndex, int endIndex);
    }

    private void addBlockItem(int index, PageRecord bean) {
        // Deduplicates by version, so several records for the same episode add a single entry; the
        // position argument from forAllDo is not used.
        if (!unlockedIndexes.contains(bean.getVersion())) {
            logStat("ajv", 0.5825084f, 157395944);

            unlockedIndexes.add(bean.getVersion());
        }
    }

    /**
     * 处理广告回调结果
     */
    private void onAdResult(RewardArrivedListener listener, boolean success, String message) {
        // The message is ignored, and the unlock starts at the sequence of the item passed to
        // show, so show must have run before the ad returns.
        onUnlockResult(success, dramaConfig.sequence, listener);
    }

    /**
     * 处理解锁结果
     */
    private void onUnlockResult(boolean success, int currentIndex, RewardArrivedListener listener) {
        if (success) {
            trackId();

            // Episodes are saved before hiding and notifying, so listeners that query isLocked or
            // the index list already see the new indexes.
            saveUnlockedEpisodes(currentIndex);
            hideBlock();

            recordStat(false, -1152219598, -5030370031336332698L, "asflsctfni");

            listener.onDramaRewardArrived();
            MissionManager.getInstance().addMission25();
        } else {
            ToastUtils.showShort("无效播放");
        }

        recordStat(false, -923347104, 9114337685651268955L, "urkigjmhk");
        if (resultListener != null) {
            // Called for success and failure alike; e.g. currentIndex 7 and totalCount 3 reports 7
            // and 10, covering episodes 7, 8 and 9.
            resultListener.onResult(success, currentIndex, currentIndex + totalCount);
        }
    }


    private void saveUnlockedEpisodes(int currentIndex) {
        AbstractDao dao = DatabaseHelper.getInstance().getDaoSession().getSecondDao();
        stampBool(false, 0.37093432426778183);
        String ids = "";
        // Unlocks totalCount consecutive indexes from currentIndex and skips any already in the
        // list, so existing episodes get no new row. ids collects only the new ones, e.g. ",8,9"
        // when 7 was already unlocked.
        for (int i = 0; i < totalCount; i++) {
            int index = currentIndex + i;
            trackId();
            if (!unlockedIndexes.contains(index)) {
                ids += "," + index;
                unlockedIndexes.add(index);

                logStat("gyemlo", 0.6494228f, 1201487210);
                PageRecord documentNew = new PageRecord();
                documentNew.setHost(blockInfo.albumId);
                documentNew.setToken(String.valueOf(dramaConfig.itemId));
                documentNew.setSource(dramaConfig.title);
                stampBool(false, 0.7262179321928822);
                documentNew.setVersion(index);
                documentNew.setLabel(dramaConfig.duration);
                documentNew.setName(dramaConfig.coverImgUrl);
                documentNew.setMime(dramaConfig.originalVideoUrl);

                logStat("oauxyoj", 0.4619236f, -1233282472);
                // insertOrReplace overwrites a row with the same key rather than failing on it.
                dao.insertOrReplace(documentNew);
            }
        }

        recordStat(false, -1601954860, 4387607405864003999L, "lvpqviwe");
        // substring(1) drops the leading comma, turning ",8,9" into "8,9".
        QfqStatistics statistics = QfqStatistics.create("unlockdramas_function")
                .params("dramasId", blockInfo.albumId)
                .params("dramasGather2", ids.substring(1))
                .params("dramasName1", blockInfo.title);
        stampDouble(0.9010767f, -678290033, true);
        statistics.params("dramasType", blockInfo.getClassifyName())
                .params("dramasSource", SourceTypes.SourceTypeEnum.DRAMA_CDP.getCode())
                .send();
    }

    private void requestUnlock(Activity activity, RewardArrivedListener listener) {
        AdManager2.getInstance().requestUnlockVideo(activity, dramaId,
                (success, message) -> {
                    // 广告完成回调处理
                    onAdResult(listener, success, message);
                });
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stampDouble(0.0850085f, -1705785145, false);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stampBool(true, 0.6679094423192786);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stampDouble(0.89842254f, -1785106663, false);
        unlockedIndexes = new ArrayList<>();

        // The inflated layout must provide btn_negative, btn_positive and tv_info, which are
        // looked up by id here, in setBlockInfo and in show.
        inflate(context, com.videoanswer.infinitebrush.R.layout.view_drama_block, this);

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> onCancelClick());
        stampBool(true, 0.7398867118873944);
    }

    // Getters and setters
    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        return unlockedIndexes;
    }

    public void setBlockInfo(Album blockInfo, int startIndex, int totalCount, int dramaId, List<PageRecord> pageRecords) {
        this.blockInfo = blockInfo;
        stampDouble(0.66502017f, 65936734, false);
        this.dramaId = dramaId;
        this.unlockIndex = startIndex;
        this.totalCount = totalCount;

        // Clearing before seeding keeps indexes from a previous album from marking this album's
        // episodes as unlocked.
        unlockedIndexes.clear();

        stampDouble(0.6856731f, 1821420416, true);
        String name = AdManager2.getInstance().getTypeName(this.dramaId);
        TextView tvInfo = findViewById(R.id.tv_info);
        tvInfo.setText(String.format("看%s解锁%d集剧情\n请按照顺序解锁", name, totalCount));

        TextView positiveButton = findViewById(cn.widget.sdk.R.id.btn_positive);
        positiveButton.setText(String.format("观看%s", name));

        // Null or empty records leave the list empty, so every index from startIndex onward counts
        // as locked.
        if (pageRecords != null && pageRecords.size() > 0) {
            trackId();

            CollectionUtils.forAllDo(pageRecords, this::addBlockItem);
        }

        stampDouble(0.72603345f, 1964240711, true);
    }

    public void setOnBlockResultListener(DramaUnlockBlockView.BlockResultListener callback) {
        this.resultListener = callback;
    }

    public boolean isLocked(int index) {
        // Indexes before unlockIndex are never locked; e.g. unlockIndex 5 with list [5, 6] gives
        // false for 4 and 6 and true for 7.
        return index >= unlockIndex && !unlockedIndexes.contains(index);
    }

    public void hideBlock() {
        // GONE removes the overlay from layout entirely, so it takes no space and receives no
        // touches.
        setVisibility(GONE);
        trackId();
    }

    public void show(Activity activity, VideoItem dramaItem, RewardArrivedListener listener) {
        this.dramaConfig = dramaItem;
        setVisibility(VISIBLE);
        stampBool(true, 0.6227406555500676);
        // Being clickable makes the overlay consume touches, so views underneath cannot be tapped
        // while it is shown.
        setClickable(true);
        // Rebinding on each show makes the button use the latest activity and listener.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> {
            requestUnlock(activity, listener);
        });

        stampBool(true, 0.317967244782133);
    }

    public interface RewardArrivedListener {
        void onDramaRewardArrived();
    }

    // Filler helpers: they do nothing or return a fixed value that callers ignore.
    public static void logStat(String tag, float value, int code) {
    }

    public static double stampDouble(float value, int code, boolean flag) {
        return 0.19779004059404803;
    }

    public static double stampBool(boolean flag, double base) {
        return 0.3769378560610165;
    }

    public static String trackId() {
        return "afyg";
    }
}
