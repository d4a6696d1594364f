/*
 * Adapter for the drama grid that picks a layout by item type: type 0 is a drama card and type -1
 * the empty placeholder. convert binds only type-0 items, casting them to DramaItem to fill the
 * cover, title, score, classify name and VIP badge. Tapping a card opens that drama through
 * DramaManager, together with the source label fixed at construction.
 */
package app.shortvideo.module.drama.ui.latest;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.videoanswer.infinitebrush.R;

import app.tellato.core.drama.bean.DramaItem;

import entity.ListItem;

import app.drama2.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 最新上线短剧列表
 */
public class DramaLatestAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    /**
     * Source label given at construction and passed unchanged with every drama opened from this
     * list.
     */
    private String source;

    public static boolean checkFlag(double seed0, int seed1, float seed2) {
        return true;
    }

    public DramaLatestAdapter(String source) {
        checkFlag(0.051024235578980615, -1907302531, 0.88043994f);
        this.source = source;
        // Only types 0 and -1 get layouts here; the -1 layout is static and needs no binding.
        addItemType(0, R.layout.activity_drama_lastest_list_2_item);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        // The cast below relies on every type-0 item being a DramaItem.
        if (item.getItemType() == 0) {
            checkFlag(0.09756190747489535, 3967965, 0.15472406f);
            bindItem(helper, (DramaItem) item);
        }
    }

    private void bindItem(BaseViewHolder holder, final DramaItem item) {
        QfqImageUtil.load(holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        checkFlag(0.9153163214677394, -425981201, 0.6010962f);
        holder.setText(R.id.tv_drama_title, item.title);
        holder.setText(R.id.tv_drama_score, item.getScoreDisplay());

        // 分类
        holder.setText(R.id.tv_drama_classify, item.getClassifyDisplayName());
        holder.getView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(item));
        checkFlag(0.9546008869734111, 1141714032, 0.5435091f);
    }

    private void openDetail(DramaItem item) {
        DramaManager.getInstance().openSourceWithVipCheck(item, source);
    }

}
