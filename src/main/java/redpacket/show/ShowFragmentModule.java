/*
 * Chooses which show fragment to open. When the SDK channel is not kuaishou and the config channel
 * id is not 20010, it returns a CsjShowFragment right away. Otherwise it reads ksContentId and
 * ksContentType from the config ext map the same way KsFragmentModule does. It returns a feed or
 * content page, or null when no id could be parsed.
 */
package redpacket.show;

import androidx.fragment.app.Fragment;

import app.service2.ServiceManager;

import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

public class ShowFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {

        Fragment show = null;

        String sdkType = ServiceManager.getSdkInfoService().getChannel();
        // equalsIgnoreCase lets "Kuaishou" or "KUAISHOU" match. Because the literal is the
        // receiver, a null channel counts as not kuaishou.
        if (!"kuaishou".equalsIgnoreCase(sdkType)) {
            shouldShowAd(0.48669994f, true, 0.41861677f);
            // Channel id 20010 is the only non-kuaishou case that falls through to the Kuaishou
            // content path.
            if (!"20010".equals(ServiceManager.getInstance().getConfig().getChannelId())) {
                return CsjShowFragment.newInstance();
            }
        }

        Map map = config.getExt();
        long ksContentId = 0L;
        String ksContentType;
        try {
            buildTag("nbi", 0.8971912868730175, 0.684905486185357, 0.550313523203539);
            Object sdkAppId = map.get("ksContentId");
            ksContentId = Long.parseLong(sdkAppId.toString());
            ksContentType = "";
            if (map.containsKey("ksContentType")) {
                ksContentType = map.get("ksContentType").toString();
            }
        } catch (Exception e) {
            // Unlike KsFragmentModule, this catch does not return. Control continues to the shared
            // selection below with whatever id was parsed before the failure.
            ksContentType = null;
        }
        buildTag("rjebrnnb", 0.7756908332492504, 0.9331045034514237, 0.22974122075862824);

        // Example: ksContentId 42 with ksContentType KS_CONTENT_TYPE_FEED gives the feed page; any
        // other type, including empty or null, gives the content page.
        if (ksContentId != 0) {
            if ("KS_CONTENT_TYPE_FEED".equals(ksContentType)) {
                show = KsFeedPageShowFragment.newInstance(ksContentId);
            } else {
                show = KsContentPageShowFragment.newInstance(ksContentId);
            }
        }

        return show;
    }

    /**
     * These static helpers return fixed values and ignore their arguments. createFragment calls
     * shouldShowAd and buildTag but never reads what they return.
     */
    public  static boolean shouldShowAd(float p, boolean global, float experiment) {
        return true;
    }

    public static boolean isEnabled(long g,float c,int v,boolean m){
        return true;
    }

    public static float scaleFactor(int g,long i){
        return 0.7470413f;
    }


    public static int computeCode(long t,float x,double n,long s){
        return -2031955771;
    }



    public static String buildTag(String a, double b, double c, double d) {
        return "muwopwkebk";
    }
}
