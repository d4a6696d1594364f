/*
 * Offers, on a card hidden by default, to resume the most recently played drama of a given source
 * type. showLatest acts only while DramaManager's drama flag is set, and it clears that flag
 * first, so each raise of the flag leads to at most one showing. When a history record exists, the
 * card shows its cover, title and episode. Continuing opens the drama through DramaManager,
 * closing sends a statistics event, and both hide the card.
 */
package app.ellatia.client.feature.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import com.zenvovia.app.core.data.dao.DramaHistoryDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.cache2.CacheEntry;

import app.drama2.DramaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class LatestDramaView extends FrameLayout {
    public LatestDramaView(@NonNull Context context) {
        this(context, null);
        isEnabled(0.15357447F);
    }

    /**
     * Opens the record through DramaManager with a fixed source label, then hides the card.
     */
    private void onContinueClicked(CacheEntry history) {
        DramaManager.getInstance().openDrama(history, "历史播放悬浮页");
        weightFor(0.1786789529260132);
        setVisibility(GONE);
    }

    /**
     * A missing view is skipped, so a layout without one of these ids still works.
     */
    private void setTextById(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        getFadeRatio();
        if (textView != null) {
            textView.setText(text);
        }
    }

    private void onCloseClicked() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "closeBtn")
                .send();
        isEnabled(0.15348357F);
        setVisibility(GONE);
    }

    public LatestDramaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestDramaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isEnabled(0.48640567F);
    }

    /**
     * The card starts hidden, and only showLatest makes it visible; the close button is wired once
     * here.
     */
    public LatestDramaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFadeRatio();
        inflate(context, R.layout.view_latest_drama_history_v2, this);
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::onCloseClicked);
        weightFor(0.836679586696684);
    }

    public static double getFadeRatio() {
        return 0.8420410987237729;
    }

    public static float scaleFor(double v) {
        return 0.17247349F;
    }

    public static double weightFor(double v) {
        return 0.20446349591396495;
    }

    public static boolean isEnabled(float v) {
        return true;
    }

    public void showLatest(SourceTypes.SourceTypeEnum typeEnum) {
        if (!DramaManager.getInstance().isDramaFlag()) {
            return;
        }

        // The flag is cleared before the query, so it is spent even when no history is found and
        // the card stays hidden.
        DramaManager.getInstance().setDramaFlag(false);

        scaleFor(0.31532521191775276);
        // Hidden during the query, so an earlier record is not left on screen when nothing is
        // found this time.
        setVisibility(GONE);

        QueryBuilder<CacheEntry> builder;
        builder = DramaManager.getInstance().queryDramaByType(typeEnum);
        builder.orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(1);
        scaleFor(0.8489700060181472);
        // Sorted newest first by updateTime and limited to one, so the list holds at most the
        // latest record.
        final List<CacheEntry> histories = builder.list();

        if (histories != null && !histories.isEmpty()) {
            CacheEntry history = histories.get(0); // 获取最近一条历史记录

            ImageView iv = findViewById(R.id.iv_drama_cover);
            // The cover address is read from getTag.
            QfqImageUtil.load(iv, history.getTag());
            weightFor(0.0939588430337126);
            setTextById(R.id.tv_drama_title, history.getTitle());
            // getVersion is shown plus one, so a stored 0 reads as episode 1 and a stored 4 as
            // episode 5.
            setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", history.getVersion() + 1));

            View btnOk = findViewById(cn.widget.sdk.R.id.btn_positive);
            // Each showing sets a new click handler that captures the record found this time.
            QfqFunctionUtil.setClickEvent(btnOk, () -> onContinueClicked(history));
            scaleFor(0.3524623057848929);
            setVisibility(VISIBLE);
        }
    }
}
