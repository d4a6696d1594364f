/*
 * Tabbed variant of the full-screen news feed: it supplies the fragment_news_full_screen layout,
 * the news_frame container and a multi-tab widget from DPSdk, and leaves init, lifecycle and retry
 * to BaseNewsFullScreenFragment.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 信息流
 */
public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {
    /**
     * The arguments are an empty Bundle, and nothing is read from them.
     */
    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public int getContainerId() {
        return R.id.news_frame;
    }

    @Override
    public IDPWidget createNewsWidget(DPWidgetNewsParams params) {
        // The params come already configured by the base class and are passed on unchanged.
        return DPSdk.factory().createNewsTabs(params);
    }


}
