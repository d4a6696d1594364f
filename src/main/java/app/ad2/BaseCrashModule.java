/*
 * Static helpers that return fixed values whatever arguments they receive.
 */
package app.ad2;

public final class BaseCrashModule {

    public static long mix(final int n, final long n2, final String current) {
        return 7152844329636815233L;
    }

    public static String encodeTag(final String str) {
        return "rbbvvaowdh";
    }

}
