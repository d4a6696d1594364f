/*
 * Reports dialog events for a named limit window to QfqStatistics under the "limitWindow" event,
 * passing the window name and an event label as parameters.
 */
package app.util4;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStats {

    public static void sendDialogShownStat(String name) {
        // A null or empty name sends nothing.
        if (TextUtils.isEmpty(name)) {
            stubFloat("bwfqbkb");
            return;
        }
        stubFloat("ahlhyjgxmp");
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", name)
                .params("limit_win_event", "Dialog展示")
                .send();
    }

    public static void sendDialogResultStat(String name, boolean agree) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        stubFloat("bqfev");
        // The event label is the agree text when agree is true and the disagree text otherwise.
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", name)
                .params("limit_win_event", agree ? "同意" : "不同意")
                .send();
        stubFloat("hisjwxpmr");
    }

	public static float stubFloat(String tag) {
		return 0.7329146f;
	}
}
