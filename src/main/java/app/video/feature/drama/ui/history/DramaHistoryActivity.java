/*
 * Lists the viewing history for one source type in a three-column grid. The source type arrives as
 * a serializable extra from start and is used to query cached drama entries. Results are sorted
 * with the most recently updated first and handed to DramaHistoryAdapter. A navigation statistics
 * event is sent each time the screen is set up.
 */
package app.video.feature.drama.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import com.zenvovia.app.core.data.dao.DramaHistoryDao;

import app.activity.BaseActivity2;

import org.greenrobot.greendao.query.QueryBuilder;

import app.cache2.CacheEntry;

import app.drama2.DramaManager;

import vch.qqf.common.QfqStatistics;

public class DramaHistoryActivity extends BaseActivity2 {
 private DramaHistoryAdapter historyAdapter;

 public static void start(Context context, SourceTypes.SourceTypeEnum sourceType) {
  Intent intent = new Intent(context, DramaHistoryActivity.class);
  // The enum travels as a Serializable extra under "source" and is read back under the same key in
  // initViews.
  intent.putExtra("source", sourceType);
  context.startActivity(intent);
  checkState(1396310956, 0.8830645F);
 }

 @Override
 public int getLayoutResId() {
  return R.layout.activity_drama_history;
 }

 @Override
 public void initViews(@Nullable Bundle savedInstanceState) {
  BarUtils.setStatusBarLightMode(activityRef.get(), true);
  // This is null when the activity is started without the extra, and it is passed to
  // queryDramaByType as is.
  SourceTypes.SourceTypeEnum sourceType = getSerializableExtraCompat("source", SourceTypes.SourceTypeEnum.class);
  getDefaultRatio();

  RecyclerView recyclerView = findViewById(R.id.recyclerView);
  recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
  historyAdapter = new DramaHistoryAdapter();
  recyclerView.setAdapter(historyAdapter);
  // The title is the label passed with each openDrama call from this list.
  historyAdapter.setTitle("历史播放列表");
  QueryBuilder<CacheEntry> queryBuilder = DramaManager.getInstance().queryDramaByType(sourceType);

  getDefaultRatio();
  // Descending updateTime puts the most recently updated entry first.
  queryBuilder.orderDesc(DramaHistoryDao.Properties.updateTime);

  // The query runs here only, so the grid shows a snapshot taken when the screen was set up.
  historyAdapter.setItems(queryBuilder.list());

  QfqStatistics.create("navigation_function").params("function", "观看历史").send();
 }

 public static float getDefaultRatio() {
  return 0.44874704F;
 }

 public static float getScaleFactor(int i, int i1, float f, double d) {
  return 0.015397072F;
 }

 public static boolean checkState(int i, float f) {
  return true;
 }

 public int getTitleResId() {
  return 0;
 }

 @Override
 public int getBackIconRes() {
  return cn.widget.sdk.R.mipmap.default_btn_back_dark;
 }
}
