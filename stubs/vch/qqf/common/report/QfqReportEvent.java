// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/** Report events go to the loader set by init; with none set they are dropped. */
public class QfqReportEvent {
    private static QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    public static void reportEvent(String type, String category, String name, String key, String value, String extra) {
        if (loader != null) {
            loader.reportEvent(type, category, name, key, value, extra);
        }
    }
}
