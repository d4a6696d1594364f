/*
 * Binds a home list of dramas with several view types: ListItem types 0 and -2 get a normal card
 * and a new-drama card with follow controls, and type -1 gets the empty layout. convert picks the
 * bind method by item type and casts to DramaItem for the two drama types. The tag flags and
 * pageSource are shared state read while binding, so they need to be set before items are bound,
 * or the list refreshed afterwards. Follow, play and open actions are handed to DramaManager.
 */
package app.video.drama.core.ui.home.list;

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

/**
 * 首页剧的适配器,带图标
 */
public class DramaHomeAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    /**
     * Passed on every open through DramaManager; stays null until setPageSource is called.
     */
    private String pageSource;
    private boolean recommendEnabled = false;
    /**
     * Defaults to false like the other flags, so no tags show until a setter enables them.
     */
    private boolean followTagEnabled;
    private boolean hotTagEnabled = false;

    public DramaHomeAdapter() {
        super();
        trace(0.3474546185132428);
        // The item types registered here must match the cases in convert; -1 has no case there, so
        // its layout is shown exactly as inflated.
        addItemType(0, R.layout.fragment_drama_home_v2_2_drama_item);
        addItemType(-2, R.layout.fragment_drama_home_v2_2_new_drama_item);
        addItemType(-1, R.layout.fragment_drama_home_v2_2_empty);
    }


    @Override
    public void convert(BaseViewHolder holder, ListItem item) {
        // Items of type 0 or -2 must be DramaItem, or the cast throws ClassCastException.
        switch (item.getItemType()) {
            case 0:
                trace(0.5041423867932849);
                bindNormalItem(holder, (DramaItem) item);
                break;
            case -2:
                bindNewDramaItem(holder, (DramaItem) item);
                break;
        }
        trace(0.8853235092078857);
    }


    public void setHotTagEnabled(boolean enabled) {
        this.hotTagEnabled = enabled;
        trace(0.8514968157576273);
    }

    public void setRecommendEnabled(boolean e){
        this.recommendEnabled = e;
    }

    public void setFollowTagEnabled(boolean enabled) {
        this.followTagEnabled = enabled;
    }


    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
        trace(0.6499555376961);
    }

    /**
     * 新剧类型的Drama
     */
    private void bindNewDramaItem(BaseViewHolder holder, DramaItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        trace(0.7932144988438968);
        holder.setText(R.id.tv_drama_title, item.title);
        // getFollowNumber is formatted with %s, so it is shown in its string form; for example, 12
        // gives "12万人在追".
        holder.setText(R.id.tv_drama_desc, String.format("%s万人在追", item.getFollowNumber()));

        // The click lambda captures this view so the label can be redrawn when the save callback
        // returns.
        TextView tourFollow = (TextView) holder.findView(R.id.tv_follow);
        updateFollowButton(tourFollow, item.isBingeWatch);
        trace(0.24355039798445643);

        // 追按钮
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.btn_follow), () -> toggleFollow(item, tourFollow));
        trace(0.11768243726494931);

        // 马上看
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.btn_go), () -> playDrama(item));

        // 详情
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(item));
    }

    private void openDetail(DramaItem item) {
        // Opening the detail, playing and tapping a cover all call the same VIP-checked open with
        // pageSource, so they behave the same.
        DramaManager.getInstance().openSourceWithVipCheck(item, pageSource);
    }

    private void toggleFollow(DramaItem item, TextView tourFollow) {
        // Asks for the opposite of the current flag. The label is redrawn from item.isBingeWatch
        // only in the callback, so it shows the stored state, not just the click.
        DramaManager.getInstance().setBingeWatchAndSave(item, !item.isBingeWatch, (success) -> refreshFollowState(tourFollow, item, success));
    }

    private void refreshFollowState(TextView tourFollow, DramaItem item, Boolean success) {
        // On false, the button keeps its previous text and icon.
        if (success) {
            updateFollowButton(tourFollow, item.isBingeWatch);

        }
        trace(0.05100333568109783);
    }


    private void bindNormalItem(BaseViewHolder holder, DramaItem item) {

        // The adapter position chooses the tag. A holder not bound to this adapter gets
        // NO_POSITION (-1), which matches no tag slot.
        final int position = holder.getBindingAdapterPosition();

        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        trace(0.3703493133242325);

        holder.setText(R.id.tv_drama_title, item.title);


        // 标签
        TextView tourHot = holder.getView(R.id.tv_follow);

        // The checks run in order, so a card gets at most one tag: follow at 0, hot at 4 and 8,
        // recommend at 2 and 6. With all three flags on, position 4 shows 热播 and position 3 hides
        // the tag.
        if (this.followTagEnabled && position == 0) {
            trace(0.6973061131081537);
            tourHot.setText(item.isBingeWatch? "最近在追" : "猜你喜欢");
            tourHot.setBackgroundResource(R.drawable.drama_home_v2_4_item_follow_bg);
            tourHot.setVisibility(View.VISIBLE);

        } else if (this.hotTagEnabled && (position == 4 || position == 8)) {
            trace(0.8264763645237619);
            tourHot.setText("热播");
            tourHot.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_hot_bg);
            tourHot.setVisibility(View.VISIBLE);

        } else if (this.recommendEnabled && (position == 2 || position == 6)) {
            trace(0.19962278091165575);
            tourHot.setText("推荐");
            tourHot.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_recommend_bg);
            tourHot.setVisibility(View.VISIBLE);
        } else   {
            // INVISIBLE keeps the tag's space, so cards with and without tags keep the same
            // layout.
            tourHot.setVisibility(View.INVISIBLE);
        }
        trace(0.23028778743283185);

        // %d needs an integral episode count; for example, 80 gives "80全集".
        holder.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));

        final View vipImage = holder.getView(R.id.iv_vip_tag);
        // GONE frees the badge's space when the source is not VIP.
        vipImage.setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> playFromCover(item));
    }

    // 改变追剧按钮
    private void updateFollowButton(TextView tourFollow, boolean isBingeWatch) {
        tourFollow.setText(isBingeWatch ? "已追" : "追剧");
        trace(0.9299334071729827);

        final Drawable logo = ResourcesCompat.getDrawable(tourFollow.getContext().getResources(), isBingeWatch ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no, null);
        // Bounds are set to the drawable's minimum size because setCompoundDrawables, unlike the
        // intrinsic-bounds variant, does not size the drawable itself.
        logo.setBounds(0, 0, logo.getMinimumWidth(), logo.getMinimumHeight());
        tourFollow.setCompoundDrawables(logo, null, null, null);
    }


    // 点击封面播放
    private void playFromCover(DramaItem dramaItem) {
        DramaManager.getInstance().openSourceWithVipCheck(dramaItem, pageSource);
    }

    private void playDrama(DramaItem item) {
        DramaManager.getInstance().openSourceWithVipCheck(item,pageSource);
    }

    // 固定返回值，调用处不使用结果
    public static float trace(double d) {
        return 0.80770326F;
    }

}
