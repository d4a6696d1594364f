// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp), which can't be had here: the members the app calls.
package com.bytedance.sdk.dp;

/** What the drama detail widget opens: drama id, episode, entry and its config. */
public class DPWidgetDramaDetailParams {
    public enum DPDramaEnterFrom {
        DEFAULT
    }

    public long mId;
    public int mIndex;
    public DPDramaEnterFrom mFrom = DPDramaEnterFrom.DEFAULT;
    public DPDramaDetailConfig mDetailConfig;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams id(long id) {
        mId = id;
        return this;
    }

    public DPWidgetDramaDetailParams index(int index) {
        mIndex = index;
        return this;
    }

    public DPWidgetDramaDetailParams from(DPDramaEnterFrom from) {
        mFrom = from;
        return this;
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        mDetailConfig = config;
        return this;
    }
}
