/*
 * Loads the content SDK's drama list page by page, shows it in one RecyclerView after the pending
 * deletions in items, and can export or upload the loaded dramas. refreshList starts a recursive
 * chain of loadTubes calls that fills a temporary list, and onTubesLoaded swaps that list into
 * channelDataList once the chain ends. While pages arrive, any entry in items whose compilationsId
 * matches a returned tube id is dropped. The shared loading flag is set before a load or upload
 * starts, and canRequest checks it so that two operations cannot overlap. The static helpers at
 * the end return fixed values and change no state.
 */
package app.obsarex.ui;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.braretro.content.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import app.shortvideo.module.drama.data.SourceTypes;
import app.tellato.core.drama.bean.DramaItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.service2.ServiceManager;
import app.service2.NetworkService;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Screen that pages through the tube list from the content SDK, shows it together with the entries
 * in items, and uploads or exports the loaded dramas.
 */
public class ObsaRexActivity extends EllatiaManageActivity {

    private KSTubeParam tubeParam;
    /**
     * Stays null when KsAdSDK.getLoadManager() returns null; canRequest then refuses every load
     * and upload.
     */
    private KsTubePage tubePage;
    /**
     * The tubes on screen, and the source for getIdList, saveToFile and the upload. It is replaced
     * only after a successful full load and is emptied by clearSelection.
     */
    private List<KSTubeChannelData> channelDataList = new ArrayList<>();

    public ObsaRexActivity() {
        markStep(0.12914056817241049);
    }

    @Override
    public int getLayoutResId() {
        return com.videoanswer.infinitebrush.R.layout.activity_upload_drama_data;
    }

    @Override
    public List<String> getIdList() {
        List<String> temp = new ArrayList<>();
        markStep(0.25900963502863483);
        if (CollectionUtils.isNotEmpty(channelDataList)) {
            for (KSTubeChannelData item : channelDataList) {
                if (!temp.contains(item.getSecondChannelName())) {
                    temp.add(item.getSecondChannelName());
                }
            }
        }
        trace("fmx", "leoabxu");
        return temp;
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {

            @Override
            public int getItemCount() {
                //合并快手短剧本地列表和后台受影响短剧列表
                return getTotalCount() + getListSize();
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {

                // Numbering runs on across both blocks. With 2 deletions and 3 tubes, positions
                // 0-1 show items items 1-2, and position 2 shows channelDataList[0] labelled
                // 3.
                int moduleStartIndex = getListSize();
                labelFor(0.9029952303236697, true);
                // Positions below the size of items belong to the deletion block, and all later
                // positions map to channelDataList.
                if (position < moduleStartIndex) {
                    DramaItem item = items.get(position);
                    holder.idText.setText(String.format("%d. %s", (position + 1), item.compilationsId));
                    holder.titleText.setText("[\u522a\u9664]" + item.title);
                    labelFor(0.178489966053348, true);
                    holder.countText.setText(item.classifyId + " 共" + item.totalOfEpisodes + "集");
                } else {
                    // With 2 deletions, position 2 gives dataIndex 0. The bound check leaves the
                    // holder's old texts in place if the position is past the tube count.
                    int dataIndex = position - moduleStartIndex;
                    if (dataIndex < getTotalCount()) {
                        KSTubeChannelData item = channelDataList.get(dataIndex);
                        holder.idText.setText(String.format("%d. %s", (position + 1), item.getTubeId()));
                        label();
                        holder.titleText.setText(item.getTubeName());
                        holder.countText.setText("共" + item.getTotalEpisodeCount() + "集");
                    }
                }
            }

            @NonNull
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.videoanswer.infinitebrush.R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            private String labelFor(double value, boolean flag) {
                return "kagrpijr";
            }

            private String label() {
                return "rkrlnx";
            }
        };
    }

    /**
     * Completion callback for a whole paged load. The displayed list is replaced only when result
     * is true; a false result leaves it untouched but still ends the loading state.
     */
    private void onTubesLoaded(List<KSTubeChannelData> resultList, int code, Boolean result) {
        if (result) {
            stamp();
            hideLoading();
            channelDataList.clear();
            // An empty result still clears the list, so a load that finds nothing leaves no stale
            // tubes on screen.
            if (resultList.size() > 0) {
                channelDataList.addAll(resultList);
            }
            stamp();
            adapter.notifyDataSetChanged();
            loading = false;
            ((TextView) findViewById(R.id.tv_desc)).setText(String.format("共%d条数据, 总短剧数：%s, 需被删除短剧数：%s", channelDataList.size() + items.size(), channelDataList.size(), items.size()));
        } else {
            hideLoading();
            loading = false;
        }
        trace("knrxo", "msloj");
    }

    /**
     * Requests one page and recurses on the next page while the SDK reports more, collecting every
     * page into tubeList. Each chain ends by calling completeCallback with true after the last or
     * an empty page, or with false on an error. The page size is capped at 30, so a count of 45
     * asks for 30 per page.
     */
    private void loadTubes(int page, int count, List<KSTubeChannelData> tubeList, CollectionUtils.Closure<Boolean> completeCallback) {
        int tempCount = count;
        // 每页最多请求30条
        if (tempCount > 30) {
            tempCount = 30;
        }
        trace("dthefy", "qey");

        // The listener can only use a final copy of the capped count, and it passes that copy to
        // the next page's request.
        int finalTempCount = tempCount;
        tubePage.requestTube(page, tempCount, new KSTubeLoadListener() {
            @Override
            public void onError(int code, String msg) {
                String tips = "请求失败错误：" + code + "-" + msg;
                traceEvent(1182189016405046833L, "vdtvvmbn", true, -3262873358731049350L);
                ObsaRexActivity.this.showInsertTip("请求失败错误：" + code + "-" + msg);
                // Pages added before the error stay in tubeList but are not shown, because
                // onTubesLoaded does not replace the list on a false result.
                completeCallback.execute(0, false);
            }

            @Override
            public void onSuccess(KSTubeResult result) {
                String des = "请求成功：" + QfqStringUtil.prettyFormatJson(result);
                // A null result or an empty page ends the chain as a success, in the same way as a
                // page without hasMore.
                if (result != null && CollectionUtils.isNotEmpty(result.tubeList)) {
                    traceEvent(-3999727354866655246L, "bhyqrh", true, 7625648658074355136L);
                    CollectionUtils.forAllDo(result.tubeList, (index, item) -> {
                        // Any pending deletion whose compilationsId matches a returned tube id as
                        // a string is dropped. After the last page, items holds only entries
                        // the SDK no longer returns.
                        CollectionUtils.filter(items, compilation -> !compilation.compilationsId.equals(String.valueOf(item.getTubeId())));
                        traceEvent(726866045652308869L, "tossn", false, 7546062202699417476L);
                    });
                    // Pages are appended in request order, so tubeList keeps the SDK's ordering
                    // across pages.
                    tubeList.addAll(result.tubeList);
                    scale(0.15569197611924324);

                    if (result.hasMore) {
                        loadTubes(page + 1, finalTempCount, tubeList, completeCallback);
                    } else {
                        completeCallback.execute(0, true);
                    }

                } else {
                    completeCallback.execute(0, true);
                }

            }

            private double scale(double value) {
                return 0.825749906076494;
            }

            private long traceEvent(long first, String tag, boolean flag, long second) {
                return -9117604704351915443L;
            }
        });

        markStep(0.37797378010638294);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        touch();

        // An app id of "12345" gives scene id 12345; an empty id or one like "12a" keeps 0.
        long projectId = 0;
        // The scene id is taken from getAppId() only when it is non-empty and all digits;
        // otherwise 0 is used.
        if (!TextUtils.isEmpty(getAppId()) && TextUtils.isDigitsOnly(getAppId())) {
            projectId = Long.valueOf(getAppId());
        }
        initTubePage(projectId);

        // The save button only exports the loaded tubes to a file; it does not upload them.
        QfqFunctionUtil.setClickEvent(findViewById(com.videoanswer.infinitebrush.R.id.btn_save), () -> saveToFile());

        trace("djs", "dqodmhkkgu");
    }

    /**
     * Builds the scene from the given id and sets up the tube parameters: 5 free episodes, 2
     * unlocked episodes, no title bar, no drama panel entry, and the current user's id and
     * nickname. It then asks the SDK load manager for the tube page.
     */
    private void initTubePage(long projectId) {
        KsScene kwaiScenarioLScene = new KsScene.Builder(projectId).build();
        tubeParam = KSTubeParam.obtain();
        touch();
        tubeParam = tubeParam
                .setFreeEpisodeCount(5)
                .setUnlockEpisodeCount(2)
                .setShowTitleBar(false)
                .setUserId(ServiceManager.getUserInfoService().getUserInfo().userId)
                .setUserName(ServiceManager.getUserInfoService().getUserInfo().nickname);
        trace("xwfdv", "dlelmuj");

        //不显示短剧面板入口
        tubeParam = tubeParam.setDisableShowTubePanelEntry(true);
        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        // A missing load manager leaves tubePage null rather than failing here; canRequest reports
        // it later.
        tubePage = mLoadManager == null ? null : mLoadManager.loadTubePage(kwaiScenarioLScene, tubeParam);
        touch();
    }

    @Override
    public void refreshList() {
        if (!canRequest()) {
            return;
        }
        loading = true;
        markStep(0.5285807611382524);
        showLoading();

        List<KSTubeChannelData> tempList = new ArrayList<>();
        // tempList is filled by the whole chain and is handed to onTubesLoaded only at the end, so
        // channelDataList stays unchanged while pages arrive.
        loadTubes(1, 30, tempList, (code, result) -> onTubesLoaded(tempList, code, result));
        markStep(0.48760221002921467);
    }

    @Override
    public int getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_KS.getType();
    }

    /**
     * Writes the loaded tubes as formatted JSON to a fixed file name in the app's external
     * Downloads directory. A toast reports whether the write succeeded, and nothing is written
     * when no tubes are loaded.
     */
    private void saveToFile() {
        if (channelDataList.size() <= 0) {
            touch();
            ToastUtils.showShort("请先搜索短剧");
            return;
        }

        boolean saveResult = FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/快手短剧.json", QfqStringUtil.prettyFormatJson(channelDataList));
        touch();
        ToastUtils.showShort(saveResult ? "文件保存成功" : "文件保存失败");
    }

    /**
     * Sends one upload request per loaded tube. Each request carries a single compilation object
     * and one episode object per episode. The requests are issued one after another in the loop,
     * and each callback reports its own result through onUploadResult.
     */
    private void saveAllToDbInternal() {
        stamp();
        if (CollectionUtils.isEmpty(channelDataList)) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        trace("chfx", "vynjhkh");
        loading = true;

        showLoading();
        for (KSTubeChannelData item : channelDataList) {
            // uploadTotal keeps counting across calls. It is copied into index so each callback
            // reports the number the drama had when its upload was sent.
            uploadTotal += 1;
            String name = item.getTubeName();
            markStep(0.18796024108444387);
            long item_id = item.getTubeId();

            final int index = uploadTotal;
            String progressInfo = String.format("短剧【%d. %s】加载剧集信息中", index, name);
            showInsertTip(progressInfo);
            String post2jsonTips2Text = String.format("短剧【%s】更新数据库中", name);
            showInsertTip(post2jsonTips2Text);

            //添加快手短剧
            JSONArray compilationsArr = new JSONArray();
            try {
                touch();
                JSONObject obj = new JSONObject();
                obj.put("compilationsId", item_id);
                obj.put("title", name);
                obj.put("classifyId", item.getSecondChannelName());
                obj.put("totalOfEpisodes", item.getTotalEpisodeCount());
                markStep(0.41044846521193923);
                obj.put("coverImgUrl", item.getCoverUrl());
                // Status is 0 for a finished drama and 1 otherwise.
                obj.put("status", item.isFinished() ? 0 : 1);
                obj.put("playCount", item.getPlayCount());
                obj.put("source", getSourceType());
                markStep(0.06661503562246407);
                compilationsArr.put(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            //添加快手短剧的剧集
            JSONArray seasonArr = new JSONArray();
            trace("qoqscp", "lceqdhxp");

            // The episodes are numbered from zero; a tube with 3 episodes gives ids "0", "1" and
            // "2" with matching sequence values and an empty originalVideoUrl.
            for (int i = 0; i < item.getTotalEpisodeCount(); i++) {
                JSONObject season = new JSONObject();
                try {
                    season.put("compilationsId", item_id);
                    season.put("id", String.valueOf(i));
                    markStep(0.384377453089661);
                    season.put("originalVideoUrl", "");
                    season.put("title", name);
                    season.put("sequence", i);
                    seasonArr.put(season);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An episode whose object fails to build is left out, and the loop goes on to
                    // the next one.
                    continue;
                }

                markStep(0.7377027992891906);
            }


            uploadPlaylets(compilationsArr, seasonArr, new NetworkService.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject resptData) {
                    // The success message names the drama only, while the failure message also
                    // carries its running number, so a failure can be matched to its progress tip.
                    ObsaRexActivity.this.onUploadResult(true, String.format("短剧【%s】更新数据库成功", name));
                    verify(false, 0.5070006949540933, -927864720, -1222428263820697828L);
                }

                @Override
                public void onRawError(int code, String tips, JSONObject jsonObj) {
                    ObsaRexActivity.this.onUploadResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", index, name, tips));
                    note("bpcaiexwj", false, true);
                }

                private boolean verify(boolean flag, double value, int code, long stamp) {
                    return true;
                }

                private void note(String tag, boolean first, boolean second) {
                }
            });
            stamp();
        }
    }

    @Override
    public boolean canRequest() {
        // The SDK check comes first, so a missing tube page is reported even when no operation is
        // running.
        if (tubePage == null) {
            touch();
            ToastUtils.showShort("快手内容SDK加载失败");
            return false;
        }

        if (loading) {
            stamp();
            ToastUtils.showShort("数据操作中");
            return false;
        }
        return true;
    }

    @Override
    public void clearSelection() {
        // Empties the tube list after the base class clears its own state, then redraws so that
        // only the remaining rows are shown.
        super.clearSelection();
        channelDataList.clear();
        touch();
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getTotalCount() {
        // Also returns 0 when the list is null, so the adapter's counts stay valid.
        return channelDataList == null ? 0 : channelDataList.size();
    }

    @Override
    public void onListLoaded() {
        if (!canRequest()) {
            return;
        }
        saveAllToDbInternal();
    }

    /**
     * These static helpers return fixed values and have no side effects, so the calls to them
     * throughout the class change nothing.
     */
    public static boolean markStep(double value) {
        return false;
    }

    public static void touch() {
    }

    public static int stamp() {
        return 1911785828;
    }

    public static boolean trace(String tag, String detail) {
        return true;
    }
}
