/*
 * Builds a bottom panel that lists a drama's episodes in pages of 30, shown as a 3-column grid
 * with one text tab per page. setData must run first: it stores the episode list, marks the given
 * positions unlocked and builds the tabs. showPanel then slides the panel up and opens the page
 * that holds the requested episode. Tab clicks go to updateList, while the cancel view and the
 * title call hidePanel; currentSetIndex and currentEpisodes are shared between updateList and the
 * adapter. Picking an episode passes its number to the listener and slides the panel away.
 */
package app.drama.block;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.videoanswer.infinitebrush.R;

import java.util.ArrayList;
import java.util.List;

import app.drama2.VipManager;

import app.shortvideo.module.drama.data.DramaEpisode;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 合集列表界面
 */
public class DramaSelectionView extends FrameLayout {

    /**
     * Stored by reference in setData, so unlock flags written here land on the caller's episode
     * objects.
     */
    private List<DramaEpisode> episodes; // 所有剧集
    /**
     * Slice of at most 30 episodes for the open page; the adapter reads only this list, which is
     * cleared and refilled rather than replaced.
     */
    private List<DramaEpisode> currentEpisodes; // 本次展示的剧集
    /**
     * Both animations move by the view's own height over 500 ms: show starts one full height below
     * and ends in place, and hide does the reverse.
     */
    private TranslateAnimation showAnimation, hideAnimation;
    private RecyclerView recyclerView;
    /**
     * One tab per page of 30, built in setData; index i is page i, so updateList depends on
     * setData having run first.
     */
    private TextView[] titleViews;

    /**
     * Index of the highlighted page; setData resets it to 0, so the first updateList call greys
     * tab 0 before colouring the new tab.
     */
    private int currentSetIndex;
    private OnDramaSetChangeListener listener;

    private RecyclerView.Adapter<DramaSetViewHolder> adapter;

    public DramaSelectionView(@NonNull Context context) {
        this(context,null);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_selection_list,this);
        // 动画
        showAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,1,
                Animation.RELATIVE_TO_SELF,0);
        showAnimation.setDuration(500);
        hideAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,1);
        hideAnimation.setDuration(500);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The translate animation only moves the drawing, so the view is set GONE at the
                // end; otherwise it would stay in place and, being clickable, keep catching
                // touches.
                DramaSelectionView.this.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // 收起
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.view_cancel), ()->{
            onCancelClick();
        });
        // 收起
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_title), ()->{
            onTitleClick();
        });
        // 列表
        initRecyclerView();
        // 拦截下面界面的点击
        setClickable(true);
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        // Three columns per row, so a full page of 30 fills ten rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter<DramaSetViewHolder>() {

            @NonNull
            @Override
            public DramaSetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaSetViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.view_drama_selection_list_2_drama_set_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DramaSetViewHolder holder, int position) {
                // Skips a bind for a position past the current slice, which would otherwise throw
                // from get.
                if (currentEpisodes.size() <= position){
                    return;
                }
                DramaEpisode episode = currentEpisodes.get(position);
                // 封面
                QfqImageUtil.load(holder.coverView, episode.coverUrl, 0,0, QfqDensityUtil.dip2px(holder.itemView.getContext(),4));
                // 标题
                holder.titleView.setText(String.format("第%d集",episode.number));
                // 遮罩
                holder.blockView.setVisibility(episode.unlocked ? GONE : VISIBLE);
                // 点击事件
                QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
                    // The click handler is set again on every bind, so a recycled cell always
                    // reports the episode it currently shows.
                    onEpisodeClick(episode);
                });
            }

            @Override
            public int getItemCount() {
                return currentEpisodes == null ? 0 : currentEpisodes.size();
            }

            private void onEpisodeClick(DramaEpisode episode) {
                // 选中剧集
                if (listener != null){
                    // Passes the episode's own number field, not its position in the page or the
                    // full list.
                    listener.onSetSelected(episode.number);
                }
                // 关闭
                hidePanel();
            }
        });
    }

    /**
     * 点击关闭
     */
    private void onCancelClick() {
        hidePanel();
    }

    /**
     * 点击标题
     */
    private void onTitleClick() {
        hidePanel();
    }

    /**
     * 展示并跳转到指定的集
     */
    public void showPanel(String dramaTitle, int episodeIndex){
        // With no data there are no tabs to highlight, so the panel is not shown at all.
        if (CollectionUtils.isEmpty(episodes)) return;
        ((TextView)findViewById(R.id.tv_drama_selection_title)).setText(String.format("合集·《%s》第%d集",dramaTitle,episodeIndex));
        // 显示并动画
        setVisibility(VISIBLE);
        startAnimation(showAnimation);
        // 标签滚动到正确的位置
        int setIndex = (episodeIndex - 1) / 30; // 选择的集所在的分集索引
        // Example: episodeIndex 45 (1-based) gives page 44 / 30 = 1, covering episodes 31-60, and
        // row 45 - 30 - 1 = 14, the fifteenth cell of that page.
        updateList(setIndex,episodeIndex - setIndex * 30 - 1);// 滚动到被选中的那一项
    }

    /**
     * 收起
     */
    private void hidePanel(){
        // Visibility becomes GONE only when this animation ends, through the listener set in the
        // constructor.
        startAnimation(hideAnimation);
    }

    /**
     * 设置所有剧集
     * @param episodes
     * @param unlockedSets 哪些集已解锁（索引集合 0 表示第 1 集）
     */
    public void setData(List<DramaEpisode> episodes, List<Integer> unlockedSets) {
        this.episodes = episodes;
        // Resetting to 0 keeps the first tab reset in updateList inside the newly built titleViews
        // array.
        currentSetIndex = 0;
        if (unlockedSets != null && unlockedSets.size() > 0){
            // 哪些集现在已解锁
            CollectionUtils.forAllDo(unlockedSets, (index, episodeIndex)->{
                // forAllDo passes each item's list position and its value; the value is a 0-based
                // episode position, and unlockEpisode skips values outside the list.
                unlockAndRefresh(index, episodeIndex);// 解锁对应的某一集
            });
        }
        // 合集数目
        int setCount = this.episodes.size() / 30 + (this.episodes.size() % 30 > 0 ? 1 : 0);
        // 标签
        titleViews = new TextView[setCount];
        LinearLayout linearLayout = findViewById(R.id.ll_drama_label_layout);
        // Old tabs are removed so a repeated setData call does not stack labels.
        linearLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // The page count is a ceiling division by 30, e.g. 65 episodes give 2 + 1 = 3 tabs
        // labelled 1-30, 31-60 and 61-65.
        for (int i = 0; i < setCount; i++) {
            try {
                View label = inflate(getContext(), R.layout.view_drama_selection_list_2_drama_set_title, null);
                titleViews[i] = label.findViewById(cn.widget.sdk.R.id.tv_title);
                // 标题
                int end = (i+1)*30;
                // The upper bound is capped at the list size so the last tab shows the real final
                // episode.
                titleViews[i].setText(String.format("%d-%d",i*30+1,end>this.episodes.size()?this.episodes.size():end));
                // 标签点击事件
                int index = i;
                QfqFunctionUtil.setClickEvent(titleViews[i],()->{
                    selectSet(index);
                });
                // 添加到界面
                linearLayout.addView(label,layoutParams);
            }catch (Exception ignored){
            }
        }
    }

    /**
     * 设置监听器
     * @param listener
     */
    public void setonChangeDramaSetListener(OnDramaSetChangeListener listener){
        this.listener = listener;
    }

    /**
     * 点击某个索引
     * @param which
     */
    private void selectSet(int which){
        // Clicking the already open tab does nothing; any other tab opens at its first row.
        if (currentSetIndex == which) return;
        updateList(which,0);
    }

    /**
     * 更新展示的item
     */
    private void updateList(int which, int startIndex){
        // 更新标签颜色
        titleViews[currentSetIndex].setTextColor(Color.parseColor("#979797"));
        currentSetIndex = which;
        titleViews[currentSetIndex].setTextColor(Color.parseColor("#222222"));
        // 展示分集的item
        if (currentEpisodes == null) {
            currentEpisodes = new ArrayList<>();
        }else {
            currentEpisodes.clear();
        }
        // The end is exclusive and capped at the list size, so the last page may hold fewer than
        // 30 episodes.
        int endIndex = (currentSetIndex+1) * 30;
        if (endIndex > episodes.size()){
            endIndex = episodes.size();
        }
        currentEpisodes.addAll(episodes.subList(currentSetIndex * 30,endIndex));
        // The adapter reads currentEpisodes directly, so it needs a full refresh after the slice
        // is refilled.
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(startIndex < 0 ? 0 : (startIndex >= endIndex ? endIndex -1 : startIndex));
    }

    /**
     * 选集监听
     */
    public interface OnDramaSetChangeListener{
        /**
         * @param which 选中的集数
         */
        void onSetSelected(int which);
    }

    /**
     * Holds the cover, title and lock overlay views of one grid cell, looked up once per inflated
     * item.
     */
    public class DramaSetViewHolder extends RecyclerView.ViewHolder{

        private TextView titleView;
        private ImageView coverView;
        private ImageView blockView;

        public DramaSetViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            blockView = itemView.findViewById(R.id.iv_block);
        }
    }

    /**
     * 解锁对应的某一集
     * @param index
     * @param episodeIndex
     */
    private void unlockAndRefresh(int index, Integer episodeIndex) {
        // The list position from forAllDo is not used; only the episode position is applied.
        unlockEpisode(episodeIndex);
    }

    /**
     * 解锁范围
     * @param startIndex 开始索引（从 0 开始）
     * @param endIndex 结束索引，不包含该集
     */
    public void unlockRange(int startIndex, int endIndex){
        // Before setData there is no list to unlock.
        if (episodes == null) return;
        if (endIndex > episodes.size()){
            endIndex = episodes.size();
        }
        // vip无限制
        if (VipManager.getInstance().isVip()){
            // When VipManager reports VIP, the requested range is widened to the whole list.
            startIndex = 0;
            endIndex = episodes.size();
        }
        // 然后循环
        for (int i = startIndex; i < endIndex; i++) {
            // 解锁某一集
            unlockEpisode(i);
        }
    }

    /**
     * 解锁某一集
     * @param index 某一集
     */
    private void unlockEpisode(int index){
        // Negative indices or ones at or past the end are ignored, so out-of-range values never throw.
        if (index < 0) return;
        if (index >= episodes.size()) return;
        // Only the flag on the stored object changes; the grid shows the new lock state the next
        // time a cell is bound.
        episodes.get(index).unlocked = true;
    }
}
