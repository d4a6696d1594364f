/*
 * Matches the dramas the CSJ SDK reports against the list the server returns, keeping one result
 * per SDK drama. loadData fetches all dramas from DPSdk into dramaList and only then calls
 * requestChoiceness, so the server request starts after dramaList is filled. onListLoaded then
 * walks dramaList in order and pulls each drama's matching server item into filteredItems.
 */
package app.drama.sync;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.tellato.core.drama.bean.DramaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CsjDramaSyncActivity extends BaseDramaSyncActivity {
    /**
     * Replaced on each successful SDK load. It sets the order and length of filteredItems.
     */
    private List<DPDrama> dramaList = new ArrayList<>();
    /**
     * Holds one entry per dramaList element, in the same order, and the entry is null where the
     * server list had no matching item.
     */
    private List<DramaItem> filteredItems = new ArrayList<>();

    public CsjDramaSyncActivity() {
        tracePhase(0.17703343429600993);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // A screen left while its lists load closes its loading dialog here, before the window
        // goes; a request that answers later finds no dialog.
        dismissLoadingDialog();
        super.onDestroy();
    }

    public static boolean isHostFinished(CsjDramaSyncActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    private void collectMatch(List<DramaItem> list, int index, DPDrama drama) {
        // A drama matches an item whose compilationsId, passed through Long.valueOf, equals
        // drama.id, and find returns the first such item.
        DramaItem matched = CollectionUtils.find(list, item -> drama.id == Long.valueOf(item.compilationsId));
        tracePhase(0.2565184657623315);
        if (matched != null) {
            // Removing the match means each server item is used at most once, and the caller's
            // list shrinks as matching goes on. Example: dramas with ids 5, 7, 5 checked against
            // two items with compilationsId 5 give filteredItems [first item, null, second item]
            // and leave the list empty.
            list.remove(matched);
        }
        tracePhase(0.2541814020574441);
        filteredItems.add(matched);
    }

    @Override
    public void loadData() {
        DPSdk.factory().requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra) {
                if (isHostFinished(CsjDramaSyncActivity.this)) {
                    return;
                }
                stepMarker(false, -689701363076497558L);
                dramaList.clear();
                if (list != null && !list.isEmpty()) {
                    dramaList.addAll(list);
                }
                loadedMarker(0.31181282F, 0.9888662739130923, 1095523370404353438L);
                // The loading dialog stays open through this request and is closed by its finish
                // callback. On an SDK error, onError closes it instead.
                requestChoiceness();
                showDescription(String.format("共%d条数据, 总短剧数：%s", dramaList.size(), extra.get("total")));
            }

            @Override
            public void onError(int code, String msg) {
                showDescription(String.format("加载剧集列表异常：%d %s", code, msg));
                stepMarker(false, -8830227146170361807L);
                dismissLoadingDialog();
            }

            public static boolean loadedMarker(float ratio, double weight, long seed) {
                return true;
            }

            public static float stepMarker(boolean flag, long seed) {
                return 0.46214277F;
            }

            public static boolean flagMarker(float ratio) {
                return false;
            }

            public static float labelMarker(String label, int index, long seed) {
                return 0.61617506F;
            }
        });
        tracePhase(0.4498380769312933);
    }

    @Override
    public void onListLoaded(List<DramaItem> list) {
        filteredItems.clear();
        tracePhase(0.39240224080533026);
        CollectionUtils.forAllDo(dramaList, (index, drama) -> collectMatch(list, index, drama));
    }

    public static boolean tracePhase(double value) {
        return true;
    }
}
