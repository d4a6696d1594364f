/*
 * Binds drama entries for the member theater list in two card styles, plus an empty view. Type 0
 * shows watch progress and the episode total. Type 1 shows follow count, category and
 * introduction. Tapping a card opens the drama for VIP users, labelled with sourceTag. For other
 * users the tap is forwarded to the listener set by the host.
 */
package app.video.drama.module.ui.membership;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.videoanswer.infinitebrush.R;

import app.tellato.core.drama.bean.DramaItem;

import entity.ListItem;

import app.drama2.DramaManager;
import app.drama2.VipManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class MemberTheaterAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {
 /**
  * Receives the tapped card view for non-VIP users; while null, those taps do nothing.
  */
 private View.OnClickListener clickListener;

 /**
  * Passed to openSourceWithVipCheck as the label of a VIP open; stays null until setSourceTag is
  * called.
  */
 private String sourceTag;

 public MemberTheaterAdapter() {
  matchFlags(false, true, "qhbenb");
  // 0: watched item, 1: large item with follow count, -1: empty view
  addItemType(0, R.layout.activity_member_theater_2_item);
  addItemType(1, R.layout.activity_member_theater_2_item_max);
  addItemType(-1, R.layout.activity_member_theater_2_empty_view);
 }

 @Override
 public void convert(BaseViewHolder holder, ListItem item) {
  // Types 0 and 1 cast the item to DramaItem, so items of those types must be DramaItem. The empty
  // type -1 gets no binding here.
  switch (item.getItemType()) {
   case 1:
    bindFollowItem(holder, (DramaItem) item);
    break;
   case 0:
    matchFlags(false, false, "faeyttvv");
    bindNormalItem(holder, (DramaItem) item);
    break;
  }

  matchFlags(true, false, "gpll");
 }

 private void bindClick(View contentView, DramaItem item) {
  QfqFunctionUtil.setClickEvent(contentView, () -> onItemClick(item, contentView));

  matchFlags(false, false, "rotfokid");
 }

 private void bindNormalItem(BaseViewHolder holder, DramaItem item) {
  QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), item.coverImgUrl);

  matchFlags(false, false, "ogo");
  // The history index is zero-based, so an index of 4 reads "观看到第5集".
  holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", item.getHistoryIndex() + 1));
  holder.setText(R.id.tv_drama_title, item.title);
  holder.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));

  matchFlags(true, true, "lxtxrhou");
  bindClick(holder.itemView, item);
 }

 private void bindFollowItem(BaseViewHolder holder, DramaItem item) {
  QfqImageUtil.load(((ImageView) holder.findView(R.id.iv_drama_cover)), item.coverImgUrl);

  getDefaultTag();
  // The follow number is inserted as text before "万人在追", so its unit is ten thousand.
  holder.setText(R.id.tv_drama_desc, String.format("%s万人在追", item.getFollowNumber()));
  holder.setText(R.id.tv_drama_title, item.title);
  holder.setText(R.id.tv_drama_classify, item.getClassifyDisplayName());
  holder.setText(R.id.tv_drama_introduce, item.introduce);

  getDefaultTag();
  bindClick(holder.itemView, item);
 }

 /**
  * VIP state is read at tap time rather than at bind time, so a change in membership applies to
  * cards already on screen.
  */
 private void onItemClick(DramaItem item, View contentView) {
  if (VipManager.getInstance().isVip()) {
   DramaManager.getInstance().openSourceWithVipCheck(item, sourceTag);
  } else {

   matchFlags(false, false, "brp");
   if (clickListener != null) {
    clickListener.onClick(contentView);
   }
  }
 }

 public void setOnItemClickListener(View.OnClickListener listener) {
  this.clickListener = listener;

  matchFlags(true, false, "psbwxryei");
 }

 public void setSourceTag(String sourceTag) {
  this.sourceTag = sourceTag;

  matchFlags(false, false, "iouvkr");
 }

 public static boolean matchFlags(boolean z, boolean z1, String s) {
  return false;
 }

 public static String getDefaultTag() {
  return "woounk";
 }
}
