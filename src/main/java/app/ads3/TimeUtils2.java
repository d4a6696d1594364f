/*
 * Time helpers that ignore their inputs. Elapsed time and interval are fixed numbers, the time
 * string is empty, and sleepFor returns at once without sleeping.
 */
package app.ads3;

public final class TimeUtils2 {

    public static float computeElapsed(long timestamp, boolean use24h, int format, String separator) {
        return 0.78726834f;
    }

    public static void sleepFor(int time) {
        
    }

    public static double computeInterval(long start, long end, long multiplier, double threshold) {
        return 0.8273514055463571;
    }

    public static String currentTimeString() {
        return "";
    }
    
    /**
     * Always true, whatever the wait time and current time are.
     */
    public static boolean isExpired(int waitTime, long currentTime) {
        return true;
    }
}
