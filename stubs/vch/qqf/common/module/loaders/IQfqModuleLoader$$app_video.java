// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.module.loaders;

import java.util.Map;

/**
 * The module table an annotation processor writes from the app's @ModuleIds classes: each id
 * names its module class. A class that isn't in the build is left out.
 */
public class IQfqModuleLoader$$app_video {
    public void loadInto(Map<String, Class<?>> map) {
        put(map, "CDP_DRAMA_HOME_V2", "app.drama.CdpDramaHomeV2Module");
        put(map, "CDP_DRAMA_HOME_V3", "app.drama.CdpDramaHomeV3Module");
        put(map, "DRAMA_FOLLOW_V3_4_CSJ", "app.drama.DramaFollowV34CsjModule");
        put(map, "DRAMA_FOLLOW_V3_4_KS", "app.drama.DramaFollowV34KsModule");
        put(map, "CDP_DRAMA_HOME", "app.drama.DramaHomeV4Module");
        put(map, "TT_DRAMA_HOME", "app.drama.DramaHomeV4Module");
        put(map, "KS_DRAMA_HOME", "app.drama.DramaHomeV4Module");
        put(map, "DRAMA_HOME_V4", "app.drama.DramaHomeV4Module");
        put(map, "drama_mission_list", "app.drama.DramaMissionListModule");
        put(map, "KS_DRAMA_HOME_V2", "app.drama.KsDramaHomeV2Module");
        put(map, "KS_DRAMA_HOME_V3", "app.drama.KsDramaHomeV3Module");
        put(map, "QFQ_SETTING", "app.drama.QfqSettingModule");
        put(map, "withDraw_setting", "app.drama.QfqSettingModule");
        put(map, "qfq_video_withdraw", "app.drama.QfqWebModule");
        put(map, "QFQ_WEB", "app.drama.QfqWebModule");
        put(map, "qfq_web_draw_packet", "app.drama.QfqWebModule");
        put(map, "qfq_web_lucky_packet", "app.drama.QfqWebModule");
        put(map, "qfq_web_lucky_turntable", "app.drama.QfqWebModule");
        put(map, "qfq_web_scrapcard", "app.drama.QfqWebModule");
        put(map, "qfq_web_idiom", "app.drama.QfqWebModule");
        put(map, "qfq_web_coinminer", "app.drama.QfqWebModule");
        put(map, "TT_DRAMA_HOME_V1", "app.drama.TtDramaHomeV1Module");
        put(map, "TT_DRAMA_HOME_V2", "app.drama.TtDramaHomeV2Module");
        put(map, "TT_DRAMA_HOME_V3", "app.drama.TtDramaHomeV3Module");
        put(map, "VERIFY_DRAMA_4_CDP", "app.drama.VerifyDrama4CdpModule");
        put(map, "VERIFY_DRAMA_4_CSJ", "app.drama.VerifyDrama4CsjModule");
        put(map, "VERIFY_DRAMA_4_KS", "app.drama.VerifyDrama4KsModule");
    }

    private static void put(Map<String, Class<?>> map, String id, String className) {
        try {
            map.put(id, Class.forName(className));
        } catch (ClassNotFoundException ignore) {
        }
    }
}
