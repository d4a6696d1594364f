package pager;

/**
 * Pages of a full-screen list: the first page laid out, the page that snapped into place (and whether it is the
 * last), and the page that left the screen.
 */
public interface PageListener {
    void onInitComplete();

    void onPageSelected(int position, boolean isBottom);

    void onPageRelease(boolean isNext, int position);
}
