/*
 * Subclass of AndroidX FileProvider that adds only static helpers, so file-sharing behaviour is
 * FileProvider's own.
 */
package com.quanenix.mobile.app.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static int applyFilter(float isLenient, long begin){return 2034617054;}
    public static int resolveFlag(boolean enabled){return -946633939;}
    public static boolean isReady(){return true;}
}
