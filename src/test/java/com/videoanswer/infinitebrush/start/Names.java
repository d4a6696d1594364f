package com.videoanswer.infinitebrush.start;

import android.content.Context;

import java.util.List;

/**
 * The app's start-path classes, reached by name: the start command and checks compile even while
 * some of those classes are still out of the build.
 */
public final class Names {
    public static final String PRIVACY = "app.base.core.splash.PrivacyActivity";
    public static final String HOME_BASE = "app.base.HomeBaseActivity";

    public static boolean is(Object o, String className) {
        try {
            return o != null && Class.forName(className).isInstance(o);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean privacyAgreed(Context context) throws Exception {
        return (Boolean) Class.forName(PRIVACY).getMethod("hasShownPrivacy", Context.class).invoke(null, context);
    }

    /** TabManager's modules, or null. */
    public static List<?> tabModules() throws Exception {
        Class<?> tm = Class.forName("app.tabs.TabManager");
        Object manager = tm.getMethod("getInstance").invoke(null);
        return (List<?>) tm.getMethod("getModules").invoke(manager);
    }
}
