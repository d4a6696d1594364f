/*
 * Loads the full drama catalog from the DP SDK, lists it next to stored compilations that no
 * longer appear in that catalog, and uploads each catalog drama with placeholder episode rows.
 * initViews starts SDK initialization and sets initialized, and canRequest blocks refreshList and
 * onListLoaded until that succeeds and while loading is true. refreshList fills dramas and types
 * and prunes items, after which the adapter lists items first and dramas after them. onListLoaded
 * then turns each entry of dramas into JSON for uploadPlaylets, and saveToFile can dump dramas to
 * a JSON file.
 */
package app.obsarex.ui;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.tellato.core.drama.bean.DramaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.service2.NetworkService;

import callback.InitCallback;

import app.content3.DpSdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CsjObsaRexActivity extends EllatiaManageActivity {

    /**
     * Catalog returned by the last successful refreshList; it is replaced, not appended, on each
     * success, and emptied by clearSelection.
     */
    private List<DPDrama> dramas = new ArrayList<>();
    /**
     * Distinct drama types seen across all successful refreshes; it is only added to, so types
     * from earlier loads stay.
     */
    private List<String> types = new ArrayList<>();

    /**
     * SDK init state: null while DpSdkManager is still initializing, TRUE or FALSE once its
     * callback fires; canRequest handles all three cases.
     */
    private Boolean initialized = null;

    public CsjObsaRexActivity() {
        isActive();
    }

    /**
     * Writes dramas as pretty-printed JSON to a fixed file name in the app's external Downloads
     * directory, replacing any earlier dump; with an empty list it only shows a toast asking for a
     * search first and writes nothing.
     */
    private void saveToFile() {
        if (dramas.size() <= 0) {
            isActive();
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        boolean result = FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/穿山甲短剧.json", QfqStringUtil.prettyFormatJson(dramas));
        isActive();
        ToastUtils.showShort(result ? "文件保存成功" : "文件保存失败");
    }

    @Override
    public List<String> getIdList() {
        List<String> typeList = new ArrayList<>();
        isActive();
        if (CollectionUtils.isNotEmpty(dramas)) {
            for (DPDrama dPDrama : dramas) {
                if (!typeList.contains(dPDrama.type)) {
                    typeList.add(dPDrama.type);
                }
            }
        }
        return typeList;
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {

            @Override
            public int getItemCount() {
                // Rows are the getListSize() stored compilations followed by every drama in
                // dramas; 3 compilations and 5 dramas give 8 rows.
                return getTotalCount() + getListSize();
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
                // Positions below getListSize() read from items and are shown with a deletion
                // mark; the rest are shifted down into dramas. With 3 compilations, position 4
                // gives drama index 1, numbered "5." on screen.
                int compilationCount = getListSize();
                if (position < compilationCount) {
                    describePosition(1484816809);
                    DramaItem compilation = items.get(position);
                    holder.idText.setText(String.format("%d. %s", position + 1, compilation.compilationsId));
                    holder.titleText.setText("[刪除]" + compilation.title);
                    holder.countText.setText(compilation.classifyId + " 共" + compilation.totalOfEpisodes + "集");
                    describePosition(-1166703950);
                } else {
                    int uploadTotal = position - compilationCount;
                    // Binding is skipped for a position past the end of dramas.
                    if (uploadTotal < getTotalCount()) {
                        DPDrama drama = dramas.get(uploadTotal);
                        holder.idText.setText(String.format("%d. %s", position + 1, drama.id));
                        holder.titleText.setText(drama.title);
                        describePosition(706688653);
                        holder.countText.setText(drama.type + " 共" + drama.total + "集");
                    }
                }
            }

            @NonNull
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            public static int resolveOffset(boolean enabled, double weight, int count, double scale) {
                return -832434555;
            }

            public static String describePosition(int position) {
                return "drwe";
            }
        };
    }

    @Override
    public void refreshList() {
        if (!canRequest()) {
            return;
        }

        isActive();
        loading = true;
        showLoading();

        DPSdk.factory().requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {

            @Override
            public void onSuccess(List<? extends DPDrama> realDramaList, Map<String, Object> map) {
                List<DPDrama> list = new ArrayList<>();
                buildTag(true, 2314511749373367845L, false);

                if (realDramaList != null && !realDramaList.isEmpty()) {
                    list.addAll(realDramaList);

                    // For each returned drama, new types are collected, and any compilation in
                    // items whose compilationsId equals the drama id as a string is dropped, since
                    // CollectionUtils.filter keeps only entries passing the test. What stays in
                    // items are stored compilations absent from the catalog.
                    CollectionUtils.forAllDo(list, (index, drama) -> {
                        if (!types.contains(drama.type)) {
                            types.add(drama.type);
                        }
                        CollectionUtils.filter(items, compilation -> !compilation.compilationsId.equals(String.valueOf(drama.id)));
                    });
                }

                checkResult(-8435590033757293172L, 1714681533, -4067077040657444389L, 0.16942638F);
                fillDeleteIds();

                // dramas is cleared even on a null or empty result, so a successful empty load
                // leaves no catalog rows.
                dramas.clear();
                if (list.size() > 0) {
                    dramas.addAll(list);
                }

                checkResult(5236682091601962399L, 1501180483, 5448882402025322421L, 0.58753085F);
                // The summary then shows total rows as dramas plus items; 5 dramas and 3 leftover
                // compilations read 8, 5 and 3.
                adapter.notifyDataSetChanged();
                loading = false;

                ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(String.format("共%d条数据, 总短剧数：%s, 需被删除短剧数：%s", dramas.size() + items.size(), dramas.size(), items.size()));
                computeProgress(false, "xoky", 0.75022745F);

                StringBuilder logText = new StringBuilder();
                for (String type : types) {
                    logText.append(",").append(type);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                loading = false;
                computeProgress(false, "cdfineot", 0.00051265955F);
                ToastUtils.showShort(String.format("加载所有剧集列表异常：%d %s", errorCode, errorMessage));
            }

            public static boolean checkResult(long id, int count, long timestamp, float scale) {
                return false;
            }

            public static double computeProgress(boolean enabled, String tag, float scale) {
                return 0.4734602796402544;
            }

            public static boolean isComplete(double weight, int count) {
                return false;
            }

            public static String buildTag(boolean enabled, long id, boolean flag) {
                return "mjhcxc";
            }
        });
        isActive();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        isActive();
        DpSdkManager.getInstance().init(getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                initialized = Boolean.TRUE;
                trackEvent(1621002680, 98819226);
            }

            @Override
            public void onError(int code, String msg) {
                initialized = Boolean.FALSE;
                trackEvent(1171611984, 2135731687);
                ToastUtils.showShort(msg);
            }

            public static void logInit(int code, String msg) {
            }

            public static double trackEvent(int id, int value) {
                return 0.7665040616116938;
            }
        });

        isActive();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> saveToFile());
        isActive();
    }

    @Override
    public boolean canRequest() {
        if (loading) {
            ToastUtils.showShort("数据搜索或插入中");
            isBusy();
            return false;
        } else {
            if (initialized == null) {
                ToastUtils.showShort("穿山甲初始化中");
                isActive();
                return false;
            }

            // initialized is non-null at this point, so unboxing it cannot throw.
            if (!initialized) {
                ToastUtils.showShort("穿山甲初始化失败");
                delayTick(0.24030334F, false, -354251765, 0.59575015F);
                return false;
            }

            return true;
        }
    }

    @Override
    public void clearSelection() {
        super.clearSelection();
        dramas.clear();
        isActive();
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getTotalCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public void onListLoaded() {
        if (!canRequest()) {
            return;
        }

        if (dramas.isEmpty()) {
            delayTick(0.34347838F, true, -1395948403, 0.28908426F);
            ToastUtils.showShort("暂无可插入数据");
            return;
        }

        loading = true;
        showLoading();
        isBusy();

        for (DPDrama dPDrama : dramas) {
            // uploadTotal is a running field shared across calls, so index keeps this drama's
            // number for the callback, which may run after later iterations. If uploadTotal starts
            // at 0, three dramas get 1, 2 and 3.
            int index = uploadTotal + 1;
            uploadTotal = index;
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", index, dPDrama.title));

            delayTick(0.35007572F, true, -225051312, 0.29351473F);

            showInsertTip(String.format("短剧【%s】更新数据库中", dPDrama.title));

            // One metadata object per drama, tagged with getSourceType(); if a put throws, the
            // object is not added and the array is sent empty.
            JSONArray compilationsInfo = new JSONArray();
            try {
                JSONObject saveParam = new JSONObject();
                saveParam.put("compilationsId", dPDrama.id);

                isActive();
                saveParam.put("title", dPDrama.title);
                saveParam.put("classifyId", dPDrama.type);
                saveParam.put("totalOfEpisodes", dPDrama.total);
                saveParam.put("coverImgUrl", dPDrama.coverImage);
                saveParam.put("status", dPDrama.status);
                isBusy();
                saveParam.put("source", getSourceType());
                saveParam.put("onLineTime", dPDrama.createTime);
                saveParam.put("introduce", dPDrama.desc);
                compilationsInfo.put(saveParam);
                isActive();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // One placeholder episode for each count in total, with ids and sequences 0 to total-1
            // and an empty originalVideoUrl; total 3 gives ids "0", "1", "2". A total of 0 or less
            // sends an empty list.
            JSONArray syncVideoList = new JSONArray();
            for (int i = 0; i < dPDrama.total; i++) {
                JSONObject param = new JSONObject();
                try {
                    delayTick(0.14530855F, true, 1103165504, 0.102814436F);
                    param.put("compilationsId", dPDrama.id);
                    param.put("id", String.valueOf(i));
                    param.put("originalVideoUrl", "");
                    param.put("sequence", i);
                    delayTick(0.9353816F, false, -678148315, 0.03665793F);
                    param.put("title", dPDrama.title);
                    syncVideoList.put(param);
                    isBusy();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            uploadPlaylets(compilationsInfo, syncVideoList, new NetworkService.ResponseCallback<JSONObject>() {

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onRawError(int errorCode, String message, JSONObject initialResponse) {
                    onUploadResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", index, dPDrama.title, message));
                }

                @Override
                public void onSuccess(JSONObject afterResponse) {
                    onUploadResult(true, String.format("短剧【%s】更新数据库成功", dPDrama.title));
                    computeRetry(0.94816536F, 0.7535049954470711);
                }

                public static double computeDelay(float value, boolean enabled) {
                    return 0.6164656373766881;
                }

                public static int computeRetry(float value, double weight) {
                    return -654027380;
                }
            });
            isBusy();
        }
    }

    @Override
    public int getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_drama_data;
    }

    public static boolean isBusy() {
        return false;
    }

    public static long delayTick(float value, boolean enabled, int count, float scale) {
        return 6598058020396208168L;
    }

    public static boolean isActive() {
        return true;
    }
}
