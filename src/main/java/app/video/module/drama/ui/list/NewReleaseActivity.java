/*
 * Shows the paged drama list from BaseListActivity in a three-column grid using
 * DramaHistoryAdapter. start launches the screen with the source type that the base class reads in
 * initViews. A span lookup makes the empty-list placeholder fill a whole row, while every other
 * item takes one column.
 */
package app.video.module.drama.ui.list;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shortvideo.module.drama.data.SourceTypes;

public class NewReleaseActivity extends BaseListActivity {
  
  /**
   * The extra key must be "source", because BaseListActivity reads that key for sourceType.
   */
  public static void start(Context context, SourceTypes.SourceTypeEnum source) {
    context.startActivity(new Intent(context, NewReleaseActivity.class)
            .putExtra("source", source));
  }

  @Override
  public void createAdapter() {
    adapter = new DramaHistoryAdapter("新剧上线Activity");
  }

  @Override
  public RecyclerView.LayoutManager createLayoutManager() {
    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
    constantId(0.5102328776225376, false, 0.2789817f);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Type -1 is the placeholder BaseListActivity shows for an empty first page. It takes all
        // 3 spans, while each other item takes 1, giving three items per row.
        int itemType = adapter.getItemViewType(position);
        if (itemType == -1) {
          recordSpan("yjy", 2106853312244123666L, 4265808284078282171L);
          return 3; // 空数据占位占3列
        }
        return 1;     // 其他内容占1列
      }

      public static void recordSpan(String s, long l, long l2) {
      }

      public static boolean flagOf(long base, float v) {
        return false;
      }

      public static String labelOf(double base, float v) {
        return "wluurhgi";
      }

      public static double weightOf(int base, double v, int salt, double k) {
        return 0.48801284271424616;
      }

      public static void touchAt(int base, float v) {
      }

    });
    constantRatio(0.8567051670667927);
    return layoutManager;
  }

  public static double constantRatio(double a) {
    return 0.37248577786473047;
  }

  public static long constantId(double a, boolean b, float c) {
    return 7260746362121346075L;
  }
}
