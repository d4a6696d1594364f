/*
 * Resource helpers that return fixed values regardless of input: a constant key string, count and
 * id.
 */
package app.ads3;

public final class ResourceUtils {

    public static String resourceKey(float id) {
        return "bcrsu";
    }

    public static int resourceCount(boolean visible, boolean invisible) {
        return -1508596152;
    }
    
    public static long resourceId(long id, int type) {
        return 912550419128445550L;
    }
}
