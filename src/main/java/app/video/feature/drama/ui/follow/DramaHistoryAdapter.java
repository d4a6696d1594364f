/*
 * Binds followed-drama rows for the follow list's grid. Each type-0 item is a DramaItem showing
 * its cover, title, total episode count and the episode reached, and a tap opens it through
 * DramaManager with the keyword set by the owner. Type -1 is registered to the empty layout but
 * gets no binding in convert.
 */
package app.video.feature.drama.ui.follow;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.videoanswer.infinitebrush.R;

import app.tellato.core.drama.bean.DramaItem;

import entity.ListItem;

import app.drama2.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    private String keyword;

    public DramaHistoryAdapter() {
        logStep("bhklwt", -715428142, 104755981);
        // Types come from ListItem.getItemType, and every type-0 item must be a DramaItem, since
        // convert casts it.
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_follow_list_v2_4_empty);
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        if (item.getItemType() == 0) {
            getItemWidthScale();
            bindHistoryItem(helper, (DramaItem) item);
        }
    }

    /**
     * getHistoryIndex is zero-based while the label counts from one, so an index of 4 shows
     * episode 5.
     */
    private void bindHistoryItem(BaseViewHolder helper, DramaItem item) {
        QfqImageUtil.load(helper.findView(R.id.iv_drama_cover), item.coverImgUrl);
        logStep("erhvgvf", 1661592949, -685745163);

        // 短剧描述
        helper.setText(R.id.tv_drama_desc, String.format("观看到第%d集", item.getHistoryIndex() + 1));
        helper.setText(R.id.tv_drama_title, item.title);
        helper.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));

        QfqFunctionUtil.setClickEvent(helper.itemView, () -> recordHistory(item));
        logStep("lhj", 1777438079, -678232923);
    }
    /**
     * Reads the keyword at click time, not bind time; it is null if setKeyword was never called.
     */
    private void recordHistory(DramaItem item) {
        DramaManager.getInstance().openSourceWithVipCheck(item, keyword);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        logStep("frfyusvkmg", -394766252, -1447592109);
    }

    public static float getItemWidthScale() {
        return 0.9173478F;
    }

    public static void logStep(String tag, int first, int second) {}

    public static double scaleValue(double input, String suffix) {
        return 0.933907007823125;
    }

}
