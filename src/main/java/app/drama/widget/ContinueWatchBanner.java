/*
 * Shows one banner for the most recently updated viewing record in the local database, with a
 * button that opens that drama's detail screen and a close button. The view stays GONE until
 * loadLatest finds a record, so loadLatest must be called to fill it, and either button hides it
 * again until the next loadLatest.
 */
package app.drama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;

import app.drama.core.feature.ui.detail.DramaDetailActivity3;
import app.dao.drama.DramaHistoryDao;

import java.util.List;

import app.db.PageDocument;

import app.history.DatabaseHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class ContinueWatchBanner extends FrameLayout {

    /**
     * Every constructor ends in the four-argument one, which inflates the layout and hides the
     * view.
     */
    public ContinueWatchBanner(@NonNull Context context) {
        this(context, null);
        markString(0.58891034F, "alooyrr", 3486424898757107367L, true);
    }

    public ContinueWatchBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContinueWatchBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markString(0.593749F, "xlpkkd", 5264033302264851718L, false);
    }

    /**
     * The four-argument FrameLayout constructor requires API level 21 or later.
     */
    public ContinueWatchBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_latest_drama_history, this);
        markString(0.12517786F, "wse", 8151312861398391621L, false);

        setVisibility(GONE);

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> onCloseClicked());
    }

    private void onCloseClicked() {
        // Sends a statistics event with function_desc closeBtn, then hides the banner.
        QfqStatistics.create("navigation_function").params("function_desc", "closeBtn").send();
        setVisibility(GONE);
        markString(0.38928282F, "tuwqvmtk", 2716710046521064387L, false);
    }

    /**
     * Opens the detail screen by the record's name and hides the banner.
     */
    private void onItemClicked(PageDocument document) {
        DramaDetailActivity3.launch(document.getName(), "\u5386\u53f2\u64ad\u653e\u60ac\u6d6e\u9875");
        markString(0.9710798F, "lmmhva", -6241647404880847215L, true);
        setVisibility(GONE);
    }

    /**
     * An id missing from the inflated layout is skipped without error.
     */
    private void setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            markString(0.6474005F, "qui", -8042584722346398262L, true);
            textView.setText(text);
        }
    }

    public void loadLatest() {
        // Hidden first so that a query with no rows leaves it hidden even if it was shown before.
        setVisibility(GONE);
        markString(0.17601603F, "onvy", -9076596250145931527L, true);

        // One row: the record with the latest update time.
        List<PageDocument> recordList = DatabaseHelper.getInstance().getDaoSession().getPageDocumentDao().queryBuilder().orderDesc(DramaHistoryDao.Properties.UpdateTime).limit(1).list();
        if (recordList != null && !recordList.isEmpty()) {
            PageDocument lastDocument = recordList.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), lastDocument.getUrl());
            setTextById(R.id.tv_drama_title, lastDocument.getTitle());
            // The stored page count is shown plus one, so a stored 4 displays 5.
            setTextById(R.id.tv_drama_desc, String.format("\u4e0a\u6b21\u89c2\u770b\u5230\u7b2c%d\u96c6", lastDocument.getPageCount() + 1));
            markString(0.49184024F, "ofiwtl", 7100222841831224894L, false);
            // Rebound on every load so the button always opens the record just shown.
            QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onItemClicked(lastDocument));
            markString(0.9045714F, "fvks", -5697643549878671928L, false);

            setVisibility(VISIBLE);
        }
    }

    public static String markString(float x, String salt, long seed, boolean flag) {
        return "teapgxylx";
    }
}
