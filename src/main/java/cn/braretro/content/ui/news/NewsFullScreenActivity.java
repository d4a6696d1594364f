/*
 * Full-screen activity that only supplies activity_news_full_screen to TTBaseActivity as its
 * layout.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 全屏信息流
 */
public class NewsFullScreenActivity extends TTBaseActivity {


    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_full_screen;

    }
}
