/*
 * Shows one hot drama as a popup: the base request asks for a single item of drama type 3, and its
 * cover is loaded into the image view. The positive button plays that drama through the base ad
 * flow once it has loaded, and the drama is then opened whatever the ad result. Tapping the close
 * icon or the root view, or getting no data, ends in close, which sets the DramaManager drama flag
 * before finishing.
 */
package app.main.module.feature.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import app.shortvideo.module.drama.data.SourceTypes.SourceTypeEnum;
import app.tellato.core.drama.bean.DramaItem;

import java.util.List;

import app.drama2.DramaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaGuideActivity extends BaseDramaGuideActivity {

    /**
     * Null until a non-empty list arrives; the positive button does nothing while it is null.
     */
    private DramaItem hotDrama;

    @Override
    public int getLayoutResId() {
        return com.videoanswer.infinitebrush.R.layout.activity_hot_drama_guide;
    }

    @Override
    public String getStatName() {
        return "hotdrama";
    }

    @Override
    public String getToastMessage() {
        return "观看完广告解锁该短剧哦";
    }

    @Override
    public String getVideoIdKey() {
        return "hotvideoID";
    }

    @Override
    public String getPageTitle() {
        return "热播短剧页";
    }

    @Override
    public int getPageSize() {
        return 1;
    }

    @Override
    public int getDramaType() {
        return 3;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.root), this::onRootClick);
        // The positive button's id comes from a different R class than the other two views.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::onPositiveClick);

        trackPopup("show");
    }

    private void onRootClick() {
        // Tapping anywhere on the root closes the popup just like the close icon, including the
        // close statistic.
        close(true);
    }

    private void onPositiveClick() {
        // Ignored until the request has finished and a drama was actually returned.
        if (dataLoaded && hotDrama != null) {
            trackPopup("watch");
            tryPlayDrama(hotDrama);
        }
    }

    private void trackPopup(String show) {
        QfqStatistics.create("hotdrama_popup").params("hotdrama_popup_prop", show).send();
    }

    private void onCloseClick() {
        close(true);
    }

    @Override
    public void onDramaListLoaded(List<DramaItem> dramaList) {
        if (dramaList == null || dramaList.isEmpty()) {
            // An empty or failed load closes the popup without logging a close click.
            close(false);
        } else {
            // Only the first item is used, matching the page size of 1.
            hotDrama = dramaList.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), hotDrama.coverImgUrl);
        }
    }

    @Override
    public void onAdResult(boolean success, String msg, DramaItem item) {
        // The drama opens whether or not the ad succeeded.
        this.openDramaAndFinish(item);
    }

    private void close(boolean trackClose) {
        if (trackClose) {
            QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
        }

        // Every close path sets this flag, but opening a drama through openDramaAndFinish does
        // not.
        DramaManager.getInstance().setDramaFlag(true);

        this.finish();
    }

    /**
     * Passes "adType" and "source" under the keys the base initViews reads.
     */
    public static void start(Context context, int adType, SourceTypeEnum type) {
        Intent intent = new Intent(context, HotDramaGuideActivity.class);
        context.startActivity(intent.putExtra("adType", adType).putExtra("source", type));
    }

}
