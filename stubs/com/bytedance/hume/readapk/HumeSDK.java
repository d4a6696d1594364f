// Stand-in for Bytedance's HumeSDK (channel read from the installed APK's signing block), written
// from its one caller. This build's APK carries no channel block, so there is no channel to read.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    /** The channel written into the APK by the packer; null when the APK carries none. */
    public static String getChannel(Context context) {
        return null;
    }
}
