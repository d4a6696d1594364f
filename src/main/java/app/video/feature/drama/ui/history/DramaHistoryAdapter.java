/*
 * Plain RecyclerView adapter that shows cached drama history entries as cards. setItems copies the
 * given entries into the adapter's own list and triggers a full rebind. Each bound card loads its
 * cover and shows watch progress, title and episode total. A tap opens that drama through
 * DramaManager, labelled with the title set by setTitle.
 */
package app.video.feature.drama.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.videoanswer.infinitebrush.R;

import java.util.ArrayList;
import java.util.List;

import app.cache2.CacheEntry;

import app.drama2.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {
 /**
  * Defaults to the history item layout through the initializer; the int constructor replaces it.
  */
 @LayoutRes
 private int layoutRes;

 /**
  * Null until the first setItems call; getItemCount reports 0 in that state.
  */
 private List<CacheEntry> items;

 private String title;

 {
  layoutRes = R.layout.activity_drama_history_2_item;
 }

 public DramaHistoryAdapter() {
  prepare();
 }

 public DramaHistoryAdapter(@LayoutRes int layoutRes) {
  getSeed();
  this.layoutRes = layoutRes;
 }

 @Override
 public int getItemCount() {
  if (items == null) {
   return 0;
  }
  return items.size();
 }

 @NonNull
 @Override
 public DramaHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
  return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
 }

 @Override
 public void onBindViewHolder(@NonNull DramaHistoryHolder holder, int position) {
  // Skips binding for positions past the end of the list.
  if (items.size() <= position) {
   return;
  }

  getSeed();

  CacheEntry cacheEntry = items.get(position);
  // The entry's tag is what gets loaded as the cover image.
  QfqImageUtil.load(holder.coverView, cacheEntry.getTag());
  // Version is treated as the zero-based episode reached, so a version of 2 reads "观看到第3集".
  holder.descView.setText(String.format("观看到第%d集", cacheEntry.getVersion() + 1));
  holder.titleView.setText(cacheEntry.getTitle());
  // Size is shown as the total episode count.
  holder.infoView.setText(String.format("%d全集", cacheEntry.getSize()));

  getSeed();
  QfqFunctionUtil.setClickEvent(holder.itemView, () -> playEpisode(cacheEntry));
 }

 /**
  * The title is null unless setTitle was called before the tap.
  */
 private void playEpisode(CacheEntry entry) {
  DramaManager.getInstance().openDrama(entry, title);
 }

 public void setTitle(String title) {
  this.title = title;

  prepare();
 }

 /**
  * Copying into an owned list keeps later changes to the caller's list out of the adapter. Null or
  * empty input clears the grid.
  */
 public void setItems(List<CacheEntry> items) {
  if (this.items  == null) {
  this.items = new ArrayList<>();
  }
  prepare();

  this.items.clear();
  if (items != null && !items.isEmpty()) {
   this.items.addAll(items);
  }
  notifyDataSetChanged();
 }

 public static void prepare() {
 }

 public static long getSeed() {
  return 5102300389459627313L;
 }

 /**
  * Views are looked up once per holder and reused across binds.
  */
 public class DramaHistoryHolder extends RecyclerView.ViewHolder {
  private TextView titleView;
  private TextView infoView;
  private TextView descView;
  private ImageView coverView;

  public DramaHistoryHolder(@NonNull View view) {
   super(view);

   this.titleView = view.findViewById(R.id.tv_drama_title);
   this.infoView = view.findViewById(R.id.tv_drama_info);
   this.descView = view.findViewById(R.id.tv_drama_desc);
   this.coverView = view.findViewById(R.id.iv_drama_cover);
  }
 }
}
