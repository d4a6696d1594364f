// Stand-in for Kuaishou's content page (com.kwad.sdk.api.KsContentPage): that SDK can't be had here.
// Only the listener types and the item the app's listeners read.
package com.kwad.sdk.api;

public interface KsContentPage {

    class ContentItem {
        public String id;
        public int position;
        public int materialType;
        public long videoDuration;
        /** The tube episode shown, on tube pages. */
        public com.kwad.sdk.api.tube.KSTubeChannelData tubeData;
    }

    interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    void setPageListener(PageListener listener);

    void setVideoListener(VideoListener listener);

    /** The page's fragment; none without the SDK. */
    default androidx.fragment.app.Fragment getFragment() {
        return null;
    }

    /** Whether the page took the back press itself; nothing to go back to without the SDK. */
    default boolean onBackPressed() {
        return false;
    }
}
