/*
 * Binds the search screen's list: type 0 rows are drama cells bound from DramaItem, while types -1
 * and 1 are static layouts for the empty notice and the recommendation title. The activity sets a
 * source tag for each mode, and clicking a cell passes that tag along when the drama is opened.
 */
package app.core.module.drama.ui.search;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.videoanswer.infinitebrush.R;

import app.tellato.core.drama.bean.DramaItem;

import app.drama2.DramaManager;

import entity.ListItem;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {
    /**
     * "搜索" for search results or "搜索-推荐" for recommendations; it is read when a cell is clicked,
     * not when it is bound.
     */
    private String sourceTag;

    public SearchResultAdapter() {
        // Type ids match the span lookup in the activity: 0 is a grid cell, while -1 and 1 are
        // full-width rows.
        addItemType(0, R.layout.fragment_drama_api_home_2_drama_set_item);
        addItemType(-1, R.layout.activity_drama_search_v2_4_empty_search);
        addItemType(1, R.layout.activity_drama_search_v2_4_recommend_title);
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        // Only type 0 needs binding; the other types' layouts have no per-item data.
        switch (item.getItemType()) {
            case 0: {
                // Items of type 0 are assumed to be DramaItem instances; the activity adds only
                // search or recommendation lists under that type.
                DramaItem drama = (DramaItem) item;

                // 剧集封面
                ImageView ivCover = helper.findView(R.id.iv_drama_cover);
                // The last argument converts 4dp to pixels for the cover's corner radius.
                QfqImageUtil.load(ivCover, drama.coverImgUrl, 0, 0,
                        QfqDensityUtil.dip2px(
                                helper.itemView.getContext(), 4.0F));
                // 标题
                helper.setText(R.id.tv_drama_title, drama.title);
                // 剧集信息（例如 10全集）
                helper.setText(R.id.tv_drama_info,
                        String.format("%d全集", drama.totalOfEpisodes));
                // VIP标记
                helper.setVisible(R.id.iv_vip_tag, drama.isVipSource());

                // 设置点击操作
                QfqFunctionUtil.setClickEvent(helper.itemView, () -> openDrama(drama));
            }
        }
    }

    private void openDrama(DramaItem drama) {
        // Hands the drama and the current tag to DramaManager, which performs the VIP check before
        // opening the source.
        DramaManager.getInstance().openSourceWithVipCheck(drama, sourceTag);
    }
}
