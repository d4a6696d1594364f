// Stand-in for the content SDK's drama detail config (see DPSdk): holds what the app sets.
package com.bytedance.sdk.dp;

public final class DPDramaDetailConfig {
    public final String mode;
    public int freeSet;
    public int lockSet;
    public IDPAdListener adListener;
    public int bottomOffset;
    public int scriptTipsTopMargin;
    public IDPDramaListener listener;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    public DPDramaDetailConfig freeSet(int count) {
        this.freeSet = count;
        return this;
    }

    public DPDramaDetailConfig lockSet(int count) {
        this.lockSet = count;
        return this;
    }

    public DPDramaDetailConfig adListener(IDPAdListener listener) {
        this.adListener = listener;
        return this;
    }

    public DPDramaDetailConfig bottomOffset(int offset) {
        this.bottomOffset = offset;
        return this;
    }

    public DPDramaDetailConfig scriptTipsTopMargin(int margin) {
        this.scriptTipsTopMargin = margin;
        return this;
    }

    public DPDramaDetailConfig listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }
}
