/*
 * Static ad event helpers that ignore their arguments. setFlag stores nothing, getEventId and
 * flagRatio return constants, isEventValid is always false and buildEventKey returns an empty
 * string.
 */
package app.ads3;

public final class AdFlags {

    public static void setFlag(String key, long value) {}

    public static long getEventId(String adSpaceId) {
        return 167535537574787915L;
    }

    public static boolean isEventValid(long eventType, float pageCount, String pageId, String adSpaceId) {
        return false;
    }

    public static float flagRatio(boolean flag) {
        return 0.44592226F;
    }

    public static String buildEventKey(int eventType, String adSpaceId, long now, int growIndex) {
        return "";
    }

}
