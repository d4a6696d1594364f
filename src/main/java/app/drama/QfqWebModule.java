/*
 * Opens web pages for its eight ids through SpeedupRedpacketFragment, built from the config held
 * by the WebModule base class, provided that config carries a URL.
 */
package app.drama;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.tabs.WebModule;

import app.ui.redpacket.SpeedupRedpacketFragment;

import moduleid.ModuleIds;

@ModuleIds(ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet",
        "qfq_web_lucky_packet", "qfq_web_lucky_turntable",
        "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"})
public class QfqWebModule extends WebModule {
    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty treats null and "" alike, so a config whose URL is either gives null
        // instead of a fragment.
        if (TextUtils.isEmpty(config.getUrl())) {
            noop(-9129529272183161993L);
            return null;
        }
        return SpeedupRedpacketFragment.newInstance(config);
    }

    public static void noop(long time) {}

}
