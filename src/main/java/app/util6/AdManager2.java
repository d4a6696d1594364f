/*
 * Every lookup re-reads the config model from AdSdkManager, so a replaced config is seen by the
 * next call, and a null model makes the lookups return null or 0. A position is found by its code.
 * The networks are copied, cleared of nulls and sorted by the first priority entry, highest first.
 * A position lookup then walks that order and takes the first network with a non-empty slot id for
 * the position. The per-type default instead walks the same order over each network's own per-type
 * slot ids, and buildTargetWithSource chains the two.
 */
package app.util6;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.config.model.AdConfig3;
import ad.config.model.AdItem;
import app.device.AdSdkManager;

/**
 * Looks up, in the ad config the server sent (AdSdkManager.getConfigModel), which network and slot id
 * serve an ad position and an ad type. Types: 0 feed, 1 splash, 2 banner, 3 interstitial, 4 reward
 * video, 5 full-screen interstitial, 7 full-screen video. Networks by short name: csj, gdt, ks, dk,
 * official, ow.
 */
public class AdManager2 {

    private static AdConfig3.AdConfigModel model() {
        return AdSdkManager.getInstance().getConfigModel();
    }

    /**
     * This is a linear scan, so when codes repeat the first matching position wins. A null or
     * empty code, or a config without positions, gives null.
     */
    private static AdConfig3.PositionBean position(String adCode) {
        AdConfig3.AdConfigModel model = model();
        if (model == null || model.getPosition() == null || TextUtils.isEmpty(adCode)) {
            return null;
        }
        for (AdConfig3.PositionBean p : model.getPosition()) {
            if (p != null && adCode.equals(p.getCode())) {
                return p;
            }
        }
        return null;
    }

    /**
     * Maps a network's short name to the position's slot-id field. csj_un and top_un exist only
     * here and in the render type, and any unknown name gives null.
     */
    private static String positionId(AdConfig3.PositionBean p, String channel) {
        if (channel == null) return null;
        switch (channel) {
            case "csj": return p.getCsj();
            case "csj_un": return p.getCsj_un();
            case "top_un": return p.getTop_un();
            case "gdt": return p.getGdt();
            case "ks": return p.getKs();
            case "dk": return p.getDk();
            case "official": return p.getOfficial();
            case "ow": return p.getOw();
            default: return null;
        }
    }

    /**
     * csj_un shares csj's render type, while top_un, dk and unknown names get 0.
     */
    private static int positionRenderType(AdConfig3.PositionBean p, String channel) {
        if (channel == null) return 0;
        switch (channel) {
            case "csj": return p.getCsjRenderType();
            case "csj_un": return p.getCsjRenderType();
            case "gdt": return p.getGdtRenderType();
            case "ks": return p.getKsRenderType();
            case "official": return p.getOfficialRenderType();
            case "ow": return p.getOwRenderType();
            default: return 0;
        }
    }

    /**
     * Type 6 and any other unlisted type have no field, so they give null, and obtainTarget then
     * finds nothing.
     */
    private static String platformId(AdConfig3.PlatformBean p, int type) {
        switch (type) {
            case 0: return p.getFeed();
            case 1: return p.getSplash();
            case 2: return p.getBanner();
            case 3: return p.getInteraction();
            case 4: return p.getReward();
            case 5: return p.getInteractionfull();
            case 7: return p.getFullscreen();
            default: return null;
        }
    }

    private static int platformRenderType(AdConfig3.PlatformBean p, int type) {
        switch (type) {
            case 0: return p.getFeedRenderType();
            case 1: return p.getSplashRenderType();
            case 2: return p.getBannerRenderType();
            case 3: return p.getInteractionRenderType();
            case 4: return p.getRewardRenderType();
            case 5: return p.getInteractionfullRenderType();
            case 7: return p.getFullscreenRenderType();
            default: return 0;
        }
    }

    /**
     * Only the first priority entry counts. Names it lacks, such as csj_un or top_un, rank as 0,
     * as does everything when the priority list is missing or empty.
     */
    private static int priority(String channel) {
        AdConfig3.AdConfigModel model = model();
        if (model == null || model.getPriority() == null || model.getPriority().isEmpty() || channel == null) {
            return 0;
        }
        AdConfig3.PriorityBean p = model.getPriority().get(0);
        switch (channel) {
            case "csj": return p.getCsj();
            case "gdt": return p.getGdt();
            case "ks": return p.getKs();
            case "dk": return p.getDk();
            case "official": return p.getOfficial();
            case "ow": return p.getOw();
            default: return 0;
        }
    }

    /** The networks of the config, highest priority first. */
    private static List<AdConfig3.PlatformBean> platforms() {
        AdConfig3.AdConfigModel model = model();
        List<AdConfig3.PlatformBean> list = new ArrayList<>();
        if (model != null && model.getPlatform() != null) {
            list.addAll(model.getPlatform());
        }
        // Nulls must go before sorting, because the comparator calls getChannel on every entry.
        list.removeAll(Collections.singleton(null));
        // The comparator returns b minus a, so higher priority sorts first: csj 3 against gdt 1
        // gives 1 − 3 = −2, which puts csj before gdt. List.sort is stable, so equal priorities
        // keep the config's order.
        list.sort((a, b) -> priority(b.getChannel()) - priority(a.getChannel()));
        return list;
    }

    /**
     * TextUtils.equals also matches a null channel against a network whose channel is null. For a
     * repeated channel, the copy that comes first in priority order wins.
     */
    private static AdConfig3.PlatformBean platform(String channel) {
        for (AdConfig3.PlatformBean p : platforms()) {
            if (TextUtils.equals(p.getChannel(), channel)) return p;
        }
        return null;
    }

    /** The ad of a position: its slot id on the highest-priority network that has one. */
    public static AdItem findTargetOfType(String adCode, int type) {
        // Example: with priorities csj 2 and gdt 1, a position whose csj id is empty and whose gdt
        // id is "123" skips csj. It yields an item with "123", "gdt", the position's gdt render
        // type and the position's desc.
        AdConfig3.PositionBean position = position(adCode);
        if (position == null) return null;
        for (AdConfig3.PlatformBean platform : platforms()) {
            String id = positionId(position, platform.getChannel());
            if (!TextUtils.isEmpty(id)) {
                AdItem item = new AdItem(id, platform.getChannel(), positionRenderType(position, platform.getChannel()));
                item.setDesc(position.getDesc());
                return item;
            }
        }
        return null;
    }

    /** The default ad of a type: the highest-priority network's slot id for it. */
    public static AdItem obtainTarget(int type) {
        // Reads the network's own slot id for the type, not a position's, with the same priority
        // order and empty-id skipping.
        for (AdConfig3.PlatformBean platform : platforms()) {
            String id = platformId(platform, type);
            if (!TextUtils.isEmpty(id)) {
                return new AdItem(id, platform.getChannel(), platformRenderType(platform, type));
            }
        }
        return null;
    }

    /** The ad of a position, or the default of the type, served under the given slot id. */
    public static AdItem buildTargetWithSource(String adCode, String source, int type) {
        // The type-wide default is used only when the position lookup yields nothing.
        AdItem target = findTargetOfType(adCode, type);
        if (target == null) target = obtainTarget(type);
        // A non-empty source is passed to setAdId and keeps the chosen network and render type; an
        // empty or null source leaves the item as found.
        if (target != null && !TextUtils.isEmpty(source)) {
            target.setAdId(source);
        }
        return target;
    }

    /** The full-screen video slot id of a network. */
    public static String getDefaultAdCode(String channel) {
        // Returns the network's full-screen video id from the platform entry, the same field
        // obtainTarget reads for type 7.
        AdConfig3.PlatformBean platform = platform(channel);
        return platform == null ? null : platform.getFullscreen();
    }

    /** The render type of a position on a network (0: the network renders the ad). */
    public static int getChannelId(String adCode, String channel) {
        // The result is 0 both when the position is missing and when the network has no
        // render-type field.
        AdConfig3.PositionBean position = position(adCode);
        return position == null ? 0 : positionRenderType(position, channel);
    }

    /**
     * Returns the same value as getChannelId.
     */
    public static int resolveAdType(String adCode, String channel) {
        return getChannelId(adCode, channel);
    }

    /**
     * Returns the same value as getChannelId.
     */
    public static int resolveIndex(String adCode, String channel) {
        return getChannelId(adCode, channel);
    }

    /** The app id of a network. */
    public static String lookup(String channel) {
        // A network that is not in the config gives null.
        AdConfig3.PlatformBean platform = platform(channel);
        return platform == null ? null : platform.getId();
    }

    /**
     * Converts with the application context from Utils.getApp(), so no caller context is needed.
     */
    public static int convert(int dp) {
        return DisplayUtils.dpToPx(Utils.getApp(), dp);
    }

    /**
     * The decimal text of String.hashCode: "ab" gives 97×31+98 = "3105". It can be negative, with
     * a leading minus sign.
     */
    public static String hashKey(String key) {
        return key == null ? null : String.valueOf(key.hashCode());
    }

    public static String normalizeKey(String key) {
        return key == null ? null : key.trim();
    }

    /**
     * Calls the static get(String) of android.os.SystemProperties by reflection, hence the null
     * receiver. Any failure to find or call it yields null.
     */
    public static String getSystemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    public static void record(int stage) {
    }

    public static void setStage(int stage) {
    }

    public static void setStatus(int status) {
    }

    public static void updateState(int state) {
    }

    public static void initTracking() {
    }

    public static void prepareContainer(ViewGroup container) {
    }
}
