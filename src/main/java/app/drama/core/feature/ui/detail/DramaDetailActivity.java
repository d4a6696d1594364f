/*
 * Shows a short drama from the content SDK on this screen. launch and launchAtIndex put the drama
 * id in the extras, loadMelviTro starts the SDK, and on success loadDrama parses the id and
 * requests the drama. A found drama is stored in the drama field and handed to reloadDrama; a bad
 * id, an empty result or an SDK error goes to failWithoutId or failWithMessage instead. initViews
 * builds the detail widget from buildDetailParams and shows its fragment. The widget's listener
 * converts the SDK's 1-based episode indexes to the 0-based ones used by blockView, currentIndex
 * and lastIndex, and on a drama switch it saves the play record and restarts loading with the new
 * id.
 */
package app.drama.core.feature.ui.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.shortvideo.module.drama.data.SourceTypes;
import app.ellatia.client.feature.widget.UnlockBlockView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.shortvideo.module.drama.data.DramaEpisode;

import app.cache2.CacheEntry;


import app.drama2.AppManager;

import app.util4.ToastUtils2;

import app.util5.ScreenUtils2;

import callback.InitCallback;

import app.content3.DpSdkManager;

public class DramaDetailActivity extends DramaDetailActivity2 {
    /**
     * Passed to the widget as its entry source by buildDetailParams.
     */
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;
    /**
     * Set by the request callback in loadDrama, and null when the request returns an empty list;
     * initViews, loadDramaInfo, setupPlayer and buildDetailParams read it without a null check, so
     * they rely on a successful load.
     */
    private DPDrama drama;
    /**
     * Created in initViews and stays null if the factory returns nothing, which onDestroy allows
     * for.
     */
    private IDPWidget widget;
    /**
     * Status bar height, stored by initViews before buildDetailParams reads it as the script tips
     * top margin.
     */
    private int topMargin;
    /** Whether the next episode starts by itself; a page change turns it off. */
    private boolean autoPlay = true;

    /**
     * Starts this activity with the drama id and the caller's source tag as string extras.
     */
    public static void launch(String id, String from) {
        Bundle extras = new Bundle();
        traceName(false, "pfbcnrwen");
        extras.putString("drama_id", id);
        extras.putString("from", from);
        ActivityUtils.startActivity(extras, DramaDetailActivity.class);
    }

    public static void launchAtIndex(String id, int dramaIndex) {
        Bundle extras = new Bundle();
        reportStat(1238868806852193422L, "gnwhhrtg", false, 0.40939276970889704);
        extras.putString("drama_id", id);
        // An index of 0 or below leaves the extra out, so only positive indexes travel with the
        // intent.
        if (dramaIndex > 0) {
            extras.putInt("drama_index", dramaIndex);
        }
        ActivityUtils.startActivity(extras, DramaDetailActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return com.videoanswer.infinitebrush.R.layout.activity_drama_detail_4_csj;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reportStat(8430037511786665673L, "dwmplqttx", false, 0.8408103206382025);
        // The widget is null when initViews never ran or failed, hence the check before destroying
        // it.
        IDPWidget iDPWidget = this.widget;
        if (iDPWidget != null) {
            iDPWidget.destroy();
        }
    }

    @Override
    public void resetForDrama(String dramaId) {
        // Loading again after the base reset makes a switch to another drama fetch fresh data for
        // the new id.
        super.resetForDrama(dramaId);
        traceName(false, "jswa");
        loadDrama();
    }

    @Override
    public void loadMelviTro() {
        // Initializes the SDK with the application context. Both callbacks first check whether the
        // activity is finishing or destroyed, because the result can arrive after the user has
        // left.
        DpSdkManager.getInstance().init(getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                if (DramaDetailActivity.isGoneForSuccess(DramaDetailActivity.this)) {
                    return;
                }
                unusedFloat("ohvkx");
                // Initialization can report success while the SDK is still unusable, so loading
                // waits until the start succeeded and a factory exists; otherwise the screen
                // fails.
                if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
                    DramaDetailActivity.callLoadDrama(DramaDetailActivity.this);
                } else {
                    DramaDetailActivity.this.failWithoutId();
                }
            }

            public static void unusedTick(long unusedValue) {
            }

            @Override
            public void onError(int code, String msg) {
                // A late error is dropped once the activity is going away, so no message is shown
                // on a dead screen.
                if (DramaDetailActivity.isGoneForError(DramaDetailActivity.this)) {
                    return;
                }
                DramaDetailActivity.this.failWithMessage(msg);
                unusedFloat("mlywvo");
            }

            public static float unusedFloat(String unusedValue) {
                return 0.553919f;
            }
        });
        traceName(true, "meeqbxdn");
    }

    private void loadDrama() {
        // Parses the stored id and requests that single drama from the SDK factory.
        String trimmedId = this.dramaId.trim();
        // Non-numeric or empty ids fall back to 0, which is treated as "no drama"
        long id = !trimmedId.isEmpty() && TextUtils.isDigitsOnly(trimmedId) ? Long.valueOf(trimmedId).longValue() : 0;
        reportStat(4932023460786666863L, "kow", false, 0.07332318758964951);
        if (id != 0) {
            DPSdk.factory().requestDrama(CollectionUtils.newArrayList(new Long[]{Long.valueOf(id)}), new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extraInfo) {
                    // Only the first returned drama is used; a null or empty list stores null,
                    // which the check below turns into a failure.
                    DramaDetailActivity.setDrama(DramaDetailActivity.this, dramaList != null && dramaList.size() > 0 ? dramaList.get(0) : null);
                    unusedCode(0.9526573021348723d, "goevkgxwke", 0.733222231767267d, 1471777444);
                    if (DramaDetailActivity.getDrama(DramaDetailActivity.this) == null) {
                        DramaDetailActivity.this.failWithoutId();
                    } else {
                        DramaDetailActivity.this.reloadDrama();
                    }
                }

                public static double unusedRatio(String unusedValue, long unusedId, boolean unusedFlag, double unusedScore) {
                    return 0.9262831241566976d;
                }

                public static int unusedCode(double unusedAmount, String unusedLabel, double unusedWeight, int unusedScore) {
                    return 999769710;
                }

                @Override
                public void onError(int code, String msg) {
                    // The SDK's error message is passed on unchanged to the failure handling.
                    DramaDetailActivity.this.failWithMessage(msg);
                    unusedRatio("uymgvvh", 3898346929889887895L, false, 0.009242995340506655d);
                }
            });
            return;
        }
        logEvent("ppweauiw");
        failWithoutId();
    }

    @Override
    public void loadDramaInfo() {
        // The record is created only once and keyed by the drama id at that moment, so a record
        // that already exists keeps its key; title, cover, episode count and type are refreshed on
        // every call.
        if (this.playRecord == null) {
            this.playRecord = new CacheEntry();
            traceName(true, "thsnder");
            this.playRecord.setKey(String.valueOf(this.drama.id));
        }
        this.playRecord.setTitle(this.drama.title);
        reportStat(-5178413911736912802L, "ifsqvlaj", false, 0.4842456501264808);
        this.playRecord.setTag(this.drama.coverImage);
        this.playRecord.setSize(this.drama.total);
        this.playRecord.setPath(this.drama.type);
    }

    @Override
    public void onDramaSetChanged(int index) {
        // Forwards the chosen episode index to the widget, which must already exist, so this only
        // works after initViews succeeded.
        this.widget.setCurrentDramaIndex(index);
    }

    @Override
    public void setupPlayer() {
        // Builds one entry per episode, numbered from 1, that is unlocked when blockView does not
        // block its 0-based index. With total 3, episodes 1, 2 and 3 check indexes 0, 1 and 2.
        List<DramaEpisode> dramaList = new ArrayList<>();
        trackValue(0.05230987f, true, 0.9110899038445762d);
        for (int i = 0; i < this.drama.total; i++) {
            dramaList.add(new DramaEpisode(i + 1, !this.blockView.shouldShowBlock(i), this.drama.coverImage));
        }
        this.dramaListView.setData(dramaList, this.blockView.getUnlockIndexList());
        trackValue(0.27626747f, true, 0.7307005323391313d);
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    /**
     * Static accessors like this one let the anonymous SDK callbacks reach the activity's state
     * and private methods.
     */
    public static boolean isGoneForError(DramaDetailActivity dramaDetailActivity) {
        return dramaDetailActivity.isFinishingOrDestroyed();
    }

    public static boolean isGoneForSuccess(DramaDetailActivity dramaDetailActivity) {
        return dramaDetailActivity.isFinishingOrDestroyed();
    }

    public static boolean logEvent(String unusedTag) {
        return false;
    }

    public static void callLoadDrama(DramaDetailActivity dramaDetailActivity) {
        dramaDetailActivity.loadDrama();
    }

    public static DPDrama getDrama(DramaDetailActivity dramaDetailActivity) {
        return dramaDetailActivity.drama;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static DPDrama setDrama(DramaDetailActivity dramaDetailActivity, DPDrama dPDrama) {
        dramaDetailActivity.drama = dPDrama;
        return dPDrama;
    }

    public static long trackValue(float unusedValue, boolean unusedFlag, double unusedRatio) {
        return -7275352688904844075L;
    }

    /**
     * Builds the widget parameters from the loaded drama: its id, its starting index, the entry
     * source and a config with a bottom offset of 20. The config also carries the status bar
     * margin for script tips, the free and locked episode counts, and a listener that ties SDK
     * events to this activity.
     */
    public DPWidgetDramaDetailParams buildDetailParams() {
        DPWidgetDramaDetailParams detailParams = DPWidgetDramaDetailParams.obtain();
        long j = this.drama.id;
        trackValue(0.91645724f, true, 0.7692094148298461d);
        detailParams = detailParams.id(j).index(this.drama.index);
        DPWidgetDramaDetailParams.DPDramaEnterFrom from = this.enterFrom;
        trackValue(0.3183459f, true, 0.8697054664264307d);
        detailParams = detailParams.from(from);
        DPDramaDetailConfig config = DPDramaDetailConfig.obtain("specific").bottomOffset(20);
        int margin = this.topMargin;
        logEvent("pihqt");
        config = config.scriptTipsTopMargin(margin).freeSet(this.freeVideoCount);
        int lockCount = this.lockVideoCount;
        reportStat(8627852736623639403L, "hec", false, 0.6862309453611477);
        return detailParams.detailConfig(config.lockSet(lockCount).listener(new IDPDramaListener() {
            // The SDK reports 1-based episode indexes
            @Override
            public boolean isNeedBlock(DPDrama dPDrama, int i, @Nullable Map<String, Object> map) {
                // Episode 1 from the SDK checks blockView index 0.
                return DramaDetailActivity.this.blockView.shouldShowBlock(i - 1);
            }

            @Override
            public void onDramaSwitch(@Nullable Map<String, Object> map) {
                String str = "onDramaSwitch:";
                new StringBuilder().append(str).append(map == null ? "" : map.get("drama_id")).toString();
                logStep("fffki");
                super.onDramaSwitch(map);
                // The record for the drama being left is saved before resetForDrama loads the next
                // one.
                DramaDetailActivity.this.savePlayRecord();
                // A null map gives -1, so only a positive id from the SDK restarts loading.
                long id = map == null ? -1 : ((Long) map.get("drama_id")).longValue();
                if (id > 0) {
                    logStep("tjvv");
                    DramaDetailActivity.this.resetForDrama(String.valueOf(id));
                }
            }

            public static void logStep(String unusedPulse) {
            }

            @Override
            public void showAdIfNeeded(DPDrama dPDrama, IDPDramaListener.Callback callback, @Nullable Map<String, Object> map) {
                super.showAdIfNeeded(dPDrama, callback, map);
                unusedScore("iwevyn", -1684883006402877240L);
                // The SDK's 1-based index is turned into the 0-based episode index that
                // unlockDramaEpisode expects.
                final int index = ((Integer) map.get("index")).intValue() - 1;
                DramaDetailActivity.this.unlockDramaEpisode(index, new UnlockBlockView.BlockCallback() {
                    @Override
                    public void onResult(boolean success, int gold, int coins) {
                        // The SDK callback is told only when the unlock succeeds; a failure or
                        // cancel never calls it.
                        if (success) {
                            notifyReward();
                            // Records the unlocked episode as the last one before the SDK is
                            // allowed to continue.
                            DramaDetailActivity.this.lastIndex = index;
                            callback.onDramaRewardArrived();
                        }
                    }

                    @Override
                    public void cancel() {
                    }

                    public static void unusedHook() {
                    }

                    public static String unusedLabel(double unusedPulse, String unusedTag, int unusedGear, String unusedTick) {
                        return "vncjl";
                    }

                    public static void notifyReward() {
                    }

                    public static void unusedTrack(String unusedStage, float unusedValue) {
                    }

                    public static float unusedFloat() {
                        return 0.45148933f;
                    }
                });
            }

            public static double unusedScore(String unusedPulse, long unusedCipher) {
                return 0.017008532966781287d;
            }

            public static long unusedId(String unusedCipher, int unusedRound, long unusedOrigin) {
                return 8632390499320097284L;
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                super.onDPVideoPlay(map);
                unusedScore("oawyce", 7938863717883712372L);
                // When playback starts, the current page becomes the last played episode, then the
                // overlay is hidden, play statistics are sent with the drama's title and type, and
                // the next data is prefetched.
                DramaDetailActivity.this.lastIndex = DramaDetailActivity.this.currentIndex;
                DramaDetailActivity.this.hidePlayerOverlay();
                logStep("yxh");
                DramaDetailActivity.this.sendPlayStatistics(DramaDetailActivity.getDrama(DramaDetailActivity.this).title, DramaDetailActivity.getDrama(DramaDetailActivity.this).type);
                DramaDetailActivity.this.prefetchDrama();
            }

            @Override
            public void onDPPageChange(int position, Map<String, Object> map) {
                super.onDPPageChange(position, map);
                unusedId("pkfmlgen", 1286715926, -5365168191575710112L);
                DramaDetailActivity.this.autoPlay = false;
                // Stores the page's 1-based index as 0-based; a map without "index" would fail on
                // unboxing, since the map is read without a check.
                DramaDetailActivity.this.currentIndex = ((Integer) map.get("index")).intValue() - 1;
                // The selection label combines the page title with the index that
                // getNextDramaIndex gives for the new position.
                DramaDetailActivity.this.setSelectionText(String.valueOf(map.get("title")), DramaDetailActivity.this.getNextDramaIndex());
            }

            @Override
            public void onDPRequestFail(int i, String str, @Nullable Map<String, Object> map) {
                super.onDPRequestFail(i, str, map);
                unusedScore("xbbrfxqwpt", 7968606096614423951L);
                // Shows the SDK's failure message to the user as a short toast.
                ToastUtils2.showShortToast(str);
            }
        }));
    }

    public static String reportStat(long unusedTap, String unusedGroup, boolean unusedToggle, double unusedShift) {
        return "vqdbggpb";
    }

    public static String traceName(boolean unusedWide, String unusedLabel) {
        return "ggsfqil";
    }

    @Override
    public void initViews() {
        // topMargin has to be set before buildDetailParams runs, because the params read it.
        this.topMargin = ScreenUtils2.getStatusBarHeight(this.activityRef.get());
        // The widget opens at the index getNextDramaIndex gives, since buildDetailParams copies
        // drama.index into the params.
        this.drama.index = getNextDramaIndex();
        this.widget = DPSdk.factory().createDramaDetail(buildDetailParams());
        Fragment fragment = this.widget == null ? null : this.widget.getFragment();
        // A missing widget and a widget without a fragment are both treated as a failed load.
        if (fragment == null) {
            reportStat(-2738298302665910737L, "hsnwd", false, 0.6357776775241296d);
            failWithoutId();
            return;
        }
        // Only a widget that provided a fragment reaches this point, where the fragment is placed
        // in fl_container and the search menu is set up after it.
        AppManager.showFragment(getSupportFragmentManager(), R.id.fl_container, fragment);
        traceName(true, "lxw");
        setupSearchMenu();
    }
}
