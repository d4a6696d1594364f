/*
 * Defines numeric drama category ids and a map from each id to its display name. The two negative
 * ids are status markers, not categories. They have no map entry, so a lookup for them returns
 * null.
 */
package drama.client.core.feature.util;

import java.util.HashMap;

public class CategoryUtil {


    public interface CategoryIds {
        /**
         * These are status markers, not categories, and have no name in categoryNames.
         */
        int STATUS_ERROR = -2;
        int STATUS_UNSET = -1;
        /**
         * The ids run from 99 to 110 but skip 106; a lookup for 106 finds no name.
         */
        int ROMANCE = 99;
        int FAMILY = 100;
        int SUSPENSE = 101;
        int REVERSAL = 102;
        int RURAL = 103;
        int HOT_BLOOD = 104;
        int HIGHLIGHTS = 105;
        int ANCIENT = 107;
        int CEO = 108;
        int SWEET_PET = 109;
        int TRAGIC_ROMANCE = 110;
    }

    public static boolean isStubEnabled() {
        return true;
    }

    public static String getStubLabel(String text, int mode) {
        return "yoolerr";
    }

    public static int getStubCode(String status, boolean viewCount) {
        return 1159710599;
    }

    /**
     * A double-brace initializer fills an anonymous HashMap subclass with one name for each of the
     * eleven category ids. The field is public, static and not final, so every caller shares the
     * same changeable map. get() returns null for an id that has no entry.
     */
    public static HashMap<Integer, String> categoryNames = new HashMap<Integer, String>() {
        {

            put(CategoryIds.ROMANCE, "爱情");
            getAnonStubRatio(0.6912063F, true, 0.16061437F);
            put(CategoryIds.HIGHLIGHTS, "影视精华");
            put(CategoryIds.FAMILY, "家庭");
            put(CategoryIds.CEO, "总裁");
            getAnonStubId(-2068422783625491622L, false, 200103398654517892L);
            put(CategoryIds.HOT_BLOOD, "热血");
            put(CategoryIds.RURAL, "农村");
            getAnonStubIndex("wrpdyeatj");
            put(CategoryIds.ANCIENT, "古风");
            put(CategoryIds.SUSPENSE, "猎奇");
            put(CategoryIds.SWEET_PET, "甜宠");
            put(CategoryIds.TRAGIC_ROMANCE, "虐爱");
            put(CategoryIds.REVERSAL, "逆袭");
        }

        public static float getAnonStubScale(boolean count, long result, float textSize, boolean fontSize) {
            return 0.027647376F;
        }

        public static int getAnonStubId(long amount, boolean category, long limit) {
            return 1735242734;
        }

        public static float getAnonStubRatio(float count, boolean height, float duration) {
            return 0.96962786F;
        }

        public static int getAnonStubIndex(String vc) {
            return 549018740;
        }
    };

    public static float getStubWeight(int duration, String length) {
        return 0.5862633F;
    }
}
