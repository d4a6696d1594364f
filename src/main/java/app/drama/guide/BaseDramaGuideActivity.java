/*
 * Gathers the dramas a guide screen shows, then hands back to the subclass. loadDramas fetches a
 * control config, reads a comma-separated id list under getDramaIdsKey(), and requests those ids
 * from the SDK. An empty list, a failed request or fewer than getTargetCount() results sends it on
 * to fetchRecommendDramas for a top-up. Results collect in the shared dramas list, and each path
 * through these callbacks ends in one onDramasReady call, where subclasses read that list.
 */
package app.drama.guide;

import android.text.TextUtils;

import app.activity.BaseActivity2;

import app.mission.MissionManager;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.drama2.DramaListCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public abstract class BaseDramaGuideActivity extends BaseActivity2 {
    public List<DPDrama> dramas = new ArrayList<>();

    public BaseDramaGuideActivity() {
    }

    /**
     * Calls onDramasReady after success and after error, so the subclass is notified even when
     * this batch adds nothing.
     */
    private void fetchRecommendDramas() {
        MissionManager.getInstance().requestDramas(1, 0, new DramaListCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> data, Map<String, Object> extra) {
                if (data != null && !data.isEmpty()) {
                    if (data.size() > getTargetCount()) {
                        if (shouldFillRandomly()) {
                            // 如果拉回来的大于实际要展示的，则随机
                            Random random = new Random();
                            // Seeded with the ids already held, so the shuffle never re-adds a
                            // drama that the id request supplied.
                            List<Long> ids = new ArrayList<>();
                            for (DPDrama drama : dramas) {
                                ids.add(drama.id);
                            }
                            // Walks the entries in random order and skips ids already in the list. It
                            // ends once enough ids have been added or the entries run out.
                            List<DPDrama> pool = new ArrayList<>(data);
                            Collections.shuffle(pool, random);
                            for (DPDrama drama : pool) {
                                if (dramas.size() >= getTargetCount()) break;
                                if (!ids.contains(drama.id)) {
                                    dramas.add(drama);
                                    ids.add(drama.id);
                                }
                            }
                        } else {
                            // Adds only the last entries needed to reach the target. Example:
                            // target 3, one drama held, ten received: start = 10 - 2 = 8, so items
                            // 8 and 9 are added. If dramas already exceeds the target, start
                            // passes the size and is clamped, adding nothing.
                            int start = data.size() - (getTargetCount() - dramas.size());
                            if (start < 0) start = 0;
                            if (start > data.size()) start = data.size();
                            dramas.addAll(data.subList(start, data.size()));
                        }
                    } else {
                        // 如果小于实际要展示的，则全部添加
                        dramas.addAll(data);
                        // 如果已加载的实际短剧列表大于配置的要求展示的，则截取对应的
                        if (dramas.size() > getTargetCount()) {
                            dramas = dramas.subList(0, getTargetCount());
                        }
                    }
                }

                onDramasReady();
            }

            @Override
            public void onError(int code, String msg) {
                onDramasReady();
            }
        });
    }

    // 是否要随机补
    public boolean shouldFillRandomly() {
        return true;
    }

    /**
     * 加载要显示的短剧
     */
    public void loadDramas() {
        // Parsing and every later request run in loadDramasByIds once the config arrives.
        MissionManager.getInstance().fetchFreeVideoControl(this::loadDramasByIds);
    }

    // 要显示的短剧个数
    public abstract int getTargetCount();

    // 短剧准备好了
    public abstract void onDramasReady();

    // 获取后台配置的字段
    public abstract String getDramaIdsKey();

    private void loadDramasByIds(JSONObject object) {
        List<Long> ids = new ArrayList<>();
        // A null config or a missing key leaves no ids and falls through to the recommendation
        // request.
        String dramaIds = object == null ? null : object.optString(getDramaIdsKey());
        if (!TextUtils.isEmpty(dramaIds)) {
            String[] split = dramaIds.split(",");
            for (String id : split) {
                // Tokens are checked before trimming, so one with surrounding spaces fails
                // isDigitsOnly and is skipped.
                if (TextUtils.isEmpty(id) || !TextUtils.isDigitsOnly(id)) {
                    continue;
                }
                ids.add(Long.valueOf(id.trim()));
            }
        }

        if (ids.isEmpty()) {
            fetchRecommendDramas();
        } else {
            // 通过短剧的id拉取短剧，然后显示
            if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
                DPSdk.factory().requestDrama(ids, new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public void onSuccess(List<? extends DPDrama> data, Map<String, Object> extra) {
                        if (data != null && !data.isEmpty()) {
                            dramas.addAll(data);
                        }
                        // Compared with >=, so surplus dramas from the id request are all kept;
                        // only the recommendation path limits the count.
                        if (dramas.size() >= getTargetCount()) {
                            onDramasReady();
                        } else {
                            // 返回的不够数，则重新拉取短剧
                            fetchRecommendDramas();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        fetchRecommendDramas();
                    }
                });
            } else {
                // The SDK is not started, so the subclass gets whatever is in dramas, possibly
                // nothing.
                onDramasReady();
            }
        }
    }
}
