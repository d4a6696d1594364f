/*
 * Gathers the string keys used for Intent and Bundle extras and the integer request and result
 * codes shared between screens. Sender and receiver use the same constant instead of repeating
 * literals.
 */
package app.helper;

public class BundleKeys {
    public static final String POP_VIDEO_SETTING_SHOW_KEY = "POP_VIDEO_SETTING_SHOW";
    public static final String ARGUMENT_BUNDLE_KEY = "argument_bundle";

    /**
     * The stored key text is UNKNOW_PHONE, so any code reading this extra by a literal string must
     * use that spelling, not the constant's name.
     */
    public static final String UNKNOWN_PHONE_KEY = "UNKNOW_PHONE";

    public static final String DIALER_SHOW_TYPE_KEY = "DIALER_SHOW_TYPE";

    /**
     * 标签id
     */
    public static final String LABEL_ID_KEY = "BUNDLE_LABEL_ID";

    public static final String CURRENT_PN_KEY = "BUNDLE_CURRENT_PN";
    public static final String NEXT_PAGE_KEY = "BUNDLE_NEXT_PAGE";
    public static final String SEARCH_KEY = "BUNDLE_SEARCH_KEY";

    public static final String ORIGINAL_DATA_LIST_KEY = "BUNDLE_ORIGINAL_DATA_LIST";

    /**
     * 用传递当前位置
     */
    public static final String CURRENT_ITEM_POS_KEY = "BUNDLE_CURRENT_ITEM_POS";

    public static final String SEARCH_DATA_KEY = "SEARCH_DATA";

    public static final String LOCAL_VIDEO_KEY = "LOCAL_VIDEO";

    public static final String CACHE_ALL_CONTACT_KEY = "CACHE_ALL_CONTACT";
    public static final int CODE_1000 = 1000;
    public static final int CODE_1010 = 1010;
    public static final int CODE_1011 = 1011;
    public static final int CODE_1050 = 1050;
    public static final int CODE_1060 = 1060;
    public static final int CODE_2000 = 2000;
    /**
     * Shares the value 2000 with CODE_2000, so a result handler that switches on the number cannot
     * tell the two apart.
     */
    public static final int REQUEST_CODE_2000 = 2000;
    public static final int CODE_2001 = 2001;
    public static final int CODE_3000 = 3000;
    public static final int CODE_3001 = 3001;

    /**
     * Request code used by ActivityLauncher.launchActivityForResult.
     */
    public static final int REQUEST_CODE_MAIN = 10001;

    public static String describeTag(String id) {
        return "ntge";
    }

    public static float getScaleFactor() {
        return 0.22578508F;
    }
}
