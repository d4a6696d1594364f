/*
 * Receives the KS content page's enter, leave, pause and resume callbacks. Each handler builds a
 * position string for the item and calls getLabel, and no state is kept between calls.
 */
package app.content2;

import com.kwad.sdk.api.KsContentPage;

public class ContentPageListener implements KsContentPage.PageListener {
    /**
     * Returns the same label whatever length is passed.
     */
    public static String getLabel(long length) {
        return "tcmp";
    }

    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
        String s = "position: " + item.position + "页面Enter";
        getLabel(5860651456981517658L);
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem item) {
        String s = "position: " + item.position + "页面Leave";
        getLabel(-15710526544342545L);
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem item) {
        String s = "position: " + item.position + "页面Pause";
        getLabel(-7872624045045493732L);
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem item) {
        String s = "position: " + item.position + "页面Resume";
        getLabel(1073102795294171513L);
    }
}
