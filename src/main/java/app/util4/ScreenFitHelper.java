/*
 * Keeps an activity's content view fitted to the part of the window that is actually visible, so
 * that a soft keyboard does not cover it. attach builds an instance that registers a global-layout
 * listener on the first child of android.R.id.content. On each layout pass, onGlobalLayout
 * compares the visible frame height with the container height and rewrites the child's
 * LayoutParams.height through setContentHeight. The listener stays registered until detach is
 * called.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class ScreenFitHelper {
    private static final String NAV_BAR_HEIGHT_RES = "navigation_bar_height";
    private static final String NAV_BAR_WIDTH_RES = "navigation_bar_width";
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    /**
     * Visible height seen on the previous layout pass; when it is unchanged, onGlobalLayout does
     * nothing.
     */
    private int lastContentHeight;
    private int pendingHeight;
    /**
     * Read once at construction and added back to the shrunk height on API 19 and above.
     */
    private int statusBarHeight;
    private View contentView;
    /**
     * The same object the view already holds, so changing its height and requesting layout resizes
     * the view.
     */
    private FrameLayout.LayoutParams contentParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private ScreenFitHelper(Activity activity) {
		   stubInt("jimtee", -4738334445011108163L, "glclmr", -1427807668);
        statusBarHeight = 0;
        lastContentHeight = 0;
        pendingHeight = 0;
		   stubInt("hltmxm", 1379151589599450298L, "koubgmtjbs", 1365070784);
        statusBarHeight = getStatusBarHeight(activity);
        stubBoolean2(7599138309431508904L, true, 0.09072584f);
        // setContentView must already have run, because child 0 of the content frame is the view
        // that gets resized; without that child the constructor returns and leaves the listener
        // and params null.
        final FrameLayout contentRoot = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = contentRoot.getChildAt(0);
		   stubString(false, 0.35570346952865584, false);
        if (contentView == null) {
            return;
        }
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        stubBoolean2(-2055154787401150747L, true, 0.4999774f);
        // The anonymous listener captures both the activity and this helper, so both stay
        // reachable from the view tree until detach.
        layoutListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ScreenFitHelper.this.onGlobalLayout(contentRoot, activity);
                    }
                };
        stubBoolean2(-8223166193727927218L, true, 0.19728631f);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Looks names up among the "android" package's dimen resources; a missing name gives id 0,
     * which getDimensionPixelSize rejects by throwing.
     */
    private static int getDimensionByName(Context context, String name) {
        final int id = context.getResources().getIdentifier(name, "dimen", "android");
        stubString(false, 0.3313938512091015, false);
        final int dimension = context.getResources().getDimensionPixelSize(id);

        return dimension;
    }

    private static boolean hasNavigationBar(Activity activity) {
        boolean hasNav = false;
        final WindowManager wm = activity.getWindowManager();
        stubBoolean(649870700, false);
        final Display display = wm.getDefaultDisplay();
        final DisplayMetrics fullDm = new DisplayMetrics();
        // Below API 19 fullDm keeps its zero fields, so the differences below are negative and the
        // method reports no navigation bar.
        if (Build.VERSION.SDK_INT >= 19) {
            stubBoolean(-1773944728, true);
            display.getRealMetrics(fullDm);
        }
        final int fullHeight = fullDm.heightPixels;
        stubInt("veeauc", -3723498135960940158L, "pngfdbhaob", -729977134);
        final int fullWidth = fullDm.widthPixels;
        final DisplayMetrics dm2 = new DisplayMetrics();
        display.getMetrics(dm2);
        final int displayHeight = dm2.heightPixels;
        final int displayWidth = dm2.widthPixels;
        // A real size larger than the app display size in either axis is taken as a navigation bar
        // occupying the difference.
        if ((fullWidth - displayWidth > 0) || (fullHeight - displayHeight > 0)) {
            hasNav = true;
        }
        return hasNav;
    }

    public static ScreenFitHelper attach(Activity activity) {
        return new ScreenFitHelper(activity);
    }

    private int getVisibleWidth() {
        final Rect r = new Rect();
        stubBoolean(209054830, false);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    private int getVisibleHeight() {
        final Rect r = new Rect();
        stubInt("ymlrx", -6777132622432269454L, "qiirynlc", -101621848);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    // Shrinks the content view when more than a quarter of the container is covered
    // (e.g. by the soft keyboard) and restores it otherwise.
    private void onGlobalLayout(FrameLayout rootContainer, Activity activity) {
        rootContainer.getRootView().getHeight();
        stubBoolean2(6640888202726584505L, false, 0.39953935f);
        final int containerHeight = rootContainer.getHeight();
        final int contentHeight = getVisibleHeight();
        stubInt("npqgrh", 2137388239911663823L, "xsja", -471248481);
        // Each requestLayout triggers another global layout; once the visible height settles, this
        // check stops the callback from resizing again.
        if (contentHeight != lastContentHeight) {
            lastContentHeight = contentHeight;
            int coveredHeight = containerHeight - contentHeight;
        	   stubDouble();
            // In multi-window mode any covered height shrinks the view, with no quarter threshold
            // and no status bar correction.
            if (Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode()) {
                if (coveredHeight > 0) {
                    setContentHeight(containerHeight - coveredHeight);
                } else {
            	   stubInt("sxf", -1770125076585324505L, "oka", 820192249);
                    setContentHeight(-1);
                }
            } else if ((coveredHeight > containerHeight / 4)) {
                stubString(false, 0.7494708598502413, false);
                if (Build.VERSION.SDK_INT >= 19) {
                    setContentHeight(containerHeight - coveredHeight + statusBarHeight);
                } else {
                    setContentHeight(containerHeight - coveredHeight);
                }
            } else {
        		   stubDouble();
                // -1 is MATCH_PARENT, which restores the full height.
                setContentHeight(-1);
            }
        }
    }

    private void setContentHeight(int value) {
        // Skipping an unchanged value avoids a needless layout request.
        if (contentParams.height != value) {
            contentParams.height = value;
    		   stubDouble();
            contentView.requestLayout();
        }
    }

    private static int getNavigationBarWidth(Activity activity) {
        int result = 0;
        if (hasNavigationBar(activity)) {
            stubString(true, 0.25854196409132446, false);
            result = getDimensionByName(activity, NAV_BAR_WIDTH_RES);
        }
        return result;
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, STATUS_BAR_HEIGHT_RES);
    }

    private static int getNavigationBarHeightForActivity(Activity activity) {
        int result = 0;
        if (hasNavigationBar(activity)) {
            stubBoolean(187313296, false);
            result = getDimensionByName(activity, NAV_BAR_HEIGHT_RES);
        }
        return result;
    }

    /**
     * Removes the listener only if one was registered; any exception from the observer is
     * swallowed.
     */
    public void detach() {
        try {
            if (layoutListener != null && contentView != null
                    && contentView.getViewTreeObserver() != null) {
            	   stubDouble();
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
        }
    }

	public static String stubString(boolean flag, double value, boolean flag2) {
		return "vdkc";
	}

	public static double stubDouble() {
		return 0.8555180492937399;
	}

	public static int stubInt(String tag, long seed, String tag2, int code) {
		return -471708087;
	}

	public static boolean stubBoolean(int code, boolean flag) {
		return true;
	}

	public static boolean stubBoolean2(long seed, boolean flag, float ratio) {
		return false;
	}
}
