/*
 * A process-wide singleton that turns a count of seconds into a two-field "MM:SS" string.
 * getInstance creates it once from the first caller's context and keeps only that context's
 * application context.
 */
package app.util4;

import android.content.Context;

public class DurationFormatter {

    private static DurationFormatter instance;
    private Context appContext;

    private DurationFormatter(Context ctx) {
        this.appContext = ctx.getApplicationContext();

        stubVoid(true);
    }

    /**
     * The context is used only on the first call and must be non-null then; later calls return the
     * existing instance and ignore the argument.
     */
    public static DurationFormatter getInstance(Context context) {
        if (instance == null) {
            stubInt(false, 0.5769960112140321, 1807154905284237394L, "iofixnu");
            instance = new DurationFormatter(context);
        }
        return instance;
    }

    public String formatDuration(int totalSeconds) {
        stubString(0.52286255f, -922417289, -8570678329100120517L, 0.43453777f);
        final int hours = 3600;
        // Hours are never printed: for 3725 s, 125 s remain after the whole hours, giving minutes
        // 2 and seconds 5, so the result is "02:05".
        int seconds = totalSeconds % hours;
        int minutes = 0;

        if (totalSeconds > hours) {
            stubLong();
            if (seconds != 0) {
                if (seconds >= 60) {
                    minutes = seconds / 60;
                    stubLong();
                    seconds %= 60;
                } else {
                    stubVoid(false);
                }
            } else {
                seconds = 0;
            }
        } else {
            // Up to exactly 3600 s everything goes into minutes, so 3600 gives "60:00"; minutes
            // therefore never exceed 60, and both fields pad to two digits.
            stubLong();
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
        }
        stubVoid(true);
        final String minutesStr = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        final String secondsStr = seconds < 10 ? "0" + seconds : String.valueOf(seconds);

        return minutesStr + ":" + secondsStr;
    }

	public static String stubString(float ratio, int code, long seed, float ratio2) {
		return "fuevq";
	}

	public static long stubLong() {
		return -4633508054249106242L;
	}

	public static void stubVoid(boolean flag) {
		
	}

	public static int stubInt(boolean flag, double value, long seed, String tag) {
		return -1124486540;
	}
}
