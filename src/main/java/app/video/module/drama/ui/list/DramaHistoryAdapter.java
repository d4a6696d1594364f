/*
 * Binds watch-history entries into list rows. Type 0 rows show a DramaItem's cover, title, total
 * episode count and the episode last reached. Type -1 is registered to an empty-state layout, and
 * convert binds nothing for it. Tapping a row passes the item, with the tag given at construction,
 * to DramaManager's VIP-checked open.
 */
package app.video.module.drama.ui.list;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.videoanswer.infinitebrush.R;

import app.tellato.core.drama.bean.DramaItem;

import app.drama2.DramaManager;

import entity.ListItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

// 追剧历史适配器
public class DramaHistoryAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    /**
     * Source tag handed unchanged to DramaManager on each open; it is fixed at construction.
     */
    private String fromTag;

    public DramaHistoryAdapter(String fromTag) {
        addItemType(0, R.layout.activity_drama_history_2_item);
        getScaleFactor(4766459385880689473l, -1083993345, true, false);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
        this.fromTag = fromTag;
    }

    @Override
    public void convert(BaseViewHolder holder, ListItem item) {
        switch (item.getItemType()) {
            case 0:
                seedCode(-7637591503286500600l, -527070438);
                // The cast holds only while type-0 rows are DramaItem instances; type -1 rows skip
                // binding and show their layout as inflated.
                bindHistoryItem(holder, (DramaItem) item);
                break;
        }
    }

    // 绑定追剧历史项视图
    private void bindHistoryItem(BaseViewHolder holder, DramaItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        // The history index is zero-based, so a stored 4 reads as episode 5.
        holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", item.getHistoryIndex() + 1));
        seedValue(-1498120614, 647995264);
        holder.setText(R.id.tv_drama_title, item.title);
        holder.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));
        // The click lambda captures the item bound in this pass, so each tap opens the drama
        // currently shown in the row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(item));
    }

    // 打开剧目
    private void openDrama(DramaItem item) {
        DramaManager.getInstance().openSourceWithVipCheck(item, fromTag);
    }

    public static long seedValue(int a,int b){
        return -4102630122533062606l;
    }
    public static int seedCode(long a,int b){
        return 1031936149;
    }
    public static float getScaleFactor(long a,int b,boolean c ,boolean d){
        return 0.17176181f;
    }
    public static boolean isFlagEnabled(){
        return false;
    }
    public static String getTagCode(long a,boolean b,float c,long d){
        return "ddojetr";
    }
}
