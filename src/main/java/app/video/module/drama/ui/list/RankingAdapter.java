/*
 * Renders the ranking grid in two row styles: type 0 compact numbered tiles, and type 1 full-width
 * cards with classification, introduction and a follow button. A type -1 empty-state layout is
 * also registered. Which items are cards is set on the items before they reach the adapter, and
 * the tile binder turns the row position back into a rank number by discounting those cards. Taps
 * on either style open the item through DramaManager with the constructor's tag. The follow button
 * asks DramaManager to flip the saved binge-watch flag and redraws itself only when the callback
 * reports success.
 */
package app.video.module.drama.ui.list;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.videoanswer.infinitebrush.R;

import app.tellato.core.drama.bean.DramaItem;

import app.drama2.DramaManager;

import entity.ListItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

// 排行列表适配器
public class RankingAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    private String fromTag;

    public RankingAdapter(String fromTag) {
        getRatio(0.748831712236843,0.46623272f,true,5688547406125286430l);
        this.fromTag = fromTag;
        addItemType(0, R.layout.activity_drama_hot_ranking_list_2_item);
        addItemType(1, R.layout.activity_drama_hot_ranking_list_2_item_max);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    @Override
    public void convert(BaseViewHolder holder, ListItem item) {
        switch (item.getItemType()) {
            case 0:
                getBatchCode(-834339208,0.10361201931574049);
                bindNumberedItem(holder, (DramaItem) item);
                break;

            case 1:
                bindTopItem(holder, (DramaItem) item);
                break;
        }
        getBatchCode(-2061630766,0.7550270063994122);
    }

    // 绑定带编号的项目
    private void bindNumberedItem(BaseViewHolder holder, DramaItem item) {
        // Binding position is zero-based, so adding 1 gives a one-based slot that counts tiles and
        // cards alike.
        int index = holder.getBindingAdapterPosition() + 1;
        getWeight("xscplwfuh",-1301298039,1320843188,"tllijecg");
        // Assumes cards sit exactly at slots 7, 14, 21 and so on: slot 6 stays rank 6, slot 8
        // becomes 8 - 1 = 7, and slot 15 becomes 15 - 2 = 13.
        int displayIndex = index - index / 7; // 扣除每7个中的大图项，得到排名序号
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        holder.setText(R.id.tv_drama_title, item.title);
        holder.setText(R.id.tv_drama_info, String.format("%s万人在追", item.getFollowNumber()));
        getWeight("nwgup",504138253,1796727224,"sticcg");
        holder.setText(R.id.tv_number, String.valueOf(displayIndex))
                .setVisible(R.id.tv_number, displayIndex < 100);
        holder.getView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDramaDetail(item));
    }

    // 绑定顶部项目（第7、14、21...位置）
    private void bindTopItem(BaseViewHolder holder, DramaItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        getBatchCode(664201060,0.9311441997384153);
        holder.setText(R.id.tv_drama_title, item.title);
        holder.setText(R.id.tv_drama_info, String.format("%s万人在追", item.getFollowNumber()));
        holder.setText(R.id.tv_drama_classify, item.getClassifyDisplayName());
        holder.setText(R.id.tv_drama_introduce, item.introduce);
        getRatio(0.8329391647259117,0.26777768f,false,6092777464741874996l);
        holder.getView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDramaCard(item));
        TextView tvFollow = holder.findView(R.id.tv_follow);
        // The initial label and icon come from the item's current binge-watch flag.
        updateFollowButton(tvFollow, item.isBingeWatch);
        getWeight("ilglhexa",514738202,1886068946,"dupedahro");
        // The listener captures this row's item and its TextView, so the save result updates this
        // same button.
        QfqFunctionUtil.setClickEvent(tvFollow, () -> toggleFollow(item, tvFollow));
        getRatio(0.3525395469773889,0.8969155f,true,3723735541177770083l);
    }

    // 打开剧集详情页面
    private void openDramaDetail(DramaItem item) {
        DramaManager.getInstance().openSourceWithVipCheck(item, fromTag);
    }

    // 打开剧集卡片页面
    private void openDramaCard(DramaItem item) {
        DramaManager.getInstance().openSourceWithVipCheck(item, fromTag);
    }

    // 切换关注状态
    private void toggleFollow(DramaItem item, TextView tvFollow) {
        // Sends the inverse of the current flag and leaves the button untouched until the
        // callback; onFollowResult then re-reads item.isBingeWatch rather than the requested
        // value.
        DramaManager.getInstance().setBingeWatchAndSave(item, !item.isBingeWatch, (aBoolean -> {
            onFollowResult(tvFollow, item, aBoolean);
        }));
    }

    // 处理关注结果
    private void onFollowResult(TextView tvFollow, DramaItem item, Boolean result) {
        // On a false result the button keeps its old label and icon.
        if (result) {
            getRatio(0.3079416338086348,0.9458f,false,-4439377174475117944l);
            updateFollowButton(tvFollow, item.isBingeWatch);
        }
    }

    // 更新关注按钮状态
    private void updateFollowButton(TextView tvFollow, boolean isFollowed) {
        tvFollow.setText(isFollowed ? "已追" : "追剧");
        Drawable drawable = ResourcesCompat.getDrawable(
                tvFollow.getContext().getResources(),
                isFollowed ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no,
                null
        );
        getRatio(0.8577197725595761,0.89199096f,true,-4247809605360123032l);
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFollow.setCompoundDrawables(drawable, null, null, null);
    }

    public static int getBatchCode(int a,double b){
        return -1440378781;
    }
    public static float getRatio(double a,float b,boolean c ,long d){
        return 0.341384f;
    }
    public static double getWeight(String a,int b,int c ,String d){
        return 0.5331834452572127;
    }
}
