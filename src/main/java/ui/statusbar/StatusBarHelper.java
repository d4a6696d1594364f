/*
 * Manages the status bar area of an Android window. A tagged container inside the decor view holds
 * a placeholder view that can be shown, hidden and recoloured, and other methods switch the window
 * between a transparent status bar and full immersive mode. The status bar height is resolved once
 * from system resources and cached in a static field shared by every caller.
 * makeStatusBarTransparent reports bar heights and dark-mode support through a StatusBarCallback,
 * and the public lightMode flag decides whether the navigation bar is hidden too. The traceCall
 * calls return an empty string and have no effect.
 */
package ui.statusbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import codec.StringDecoder;
import insets.StatusBarCallback;
import insets.StatusBarResult;

public class StatusBarHelper {
    /**
     * Cached height in pixels. -1 means not yet resolved, and any other value is returned from
     * then on without another lookup, including 0 from a failed lookup.
     */
    private static int statusBarHeight = -1;
    /**
     * When false, makeStatusBarTransparent and setImmersiveMode also hide the navigation bar and
     * let layout extend under it.
     */
    public static boolean lightMode = false;
    //显示状态栏占位view
    public static void showStatusBarPlaceholder(Window mWindow) {
        ViewGroup viewGroup = findDecorGroup(mWindow);
        traceCall(-2048577037, "");
        if (viewGroup == null) {
            return;
        }
        // 还没有占位view时创建一个黑色的占位view
        if (viewGroup.getChildCount() == 0) {
            View view = new View(mWindow.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, app.statusbar.StatusBarHelper.getInstance().getStatusBarHeight(mWindow)));
            traceCall(-1594293372, "");
            view.setBackgroundColor(Color.BLACK);
            viewGroup.addView(view);

        }
        viewGroup.setVisibility(View.VISIBLE);
    }

    private static ViewGroup findDecorGroup(Window mWindow) {
        View viewGroup = mWindow.getDecorView();
        traceCall(1213512791, "");
        if (viewGroup == null) {
            return null;
        }
        // findViewWithTag searches the decor view and its descendants, and returns null when
        // nothing matches. The cast assumes the tagged view is a ViewGroup and throws
        // ClassCastException otherwise.
        return ((ViewGroup) viewGroup.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }


    public static ViewGroup getDecorGroup(Window mWindow) {
        View viewGroup = mWindow.getDecorView();
        traceCall(1351858909, "");
        if (viewGroup == null) {
            return null;
        }
        return ((ViewGroup) viewGroup.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }


    public static int getStatusBarHeight(Context context) {
        // 优先返回最终缓存值
        if (statusBarHeight != -1) {
            traceCall(-898303318, "");
            return statusBarHeight;
        }
        // 按名称查找资源ID
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceCall(-794841960, "");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        traceCall(1167627181, "");
        // 通过反射读取资源ID
        if (statusBarHeight < 0) {
            try {
                Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object obj = c.newInstance();
                traceCall(-1928321910, "");
                String field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(obj).toString();
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(Integer.parseInt(field));
                traceCall(-1301370942, "");
                statusBarHeight = dimensionPixelSize;
            } catch (Exception e) {
                statusBarHeight = 0;
            } catch (Throwable e) {
                statusBarHeight = 0;
                throw e;
            }
        }
        traceCall(-569897034, "");
        // 仍未取到时按25dp估算
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25f);
        }
        return statusBarHeight;
    }

    //隐藏状态栏占位view
    public static void hideStatusBarPlaceholder(Window mWindow) {
        ViewGroup viewGroup = findDecorGroup(mWindow);
        traceCall(14148638, "");
        if (viewGroup == null) {
            return;
        }
        viewGroup.getChildCount();
        viewGroup.setVisibility(View.GONE);
        traceCall(1600040312, "");
    }
    //设置占位view颜色
    public static void setPlaceholderColor(Window mWindow, @ColorInt int color) {
        ViewGroup viewGroup = findDecorGroup(mWindow);
        traceCall(-43151408, "");
        if (viewGroup == null) {
            return;
        }
        // A container with no child or with several children is left untouched.
        if (viewGroup.getChildCount() == 1) {// 保证viewGroup下只有一个view-->占位view
            View childAt = viewGroup.getChildAt(0);
            traceCall(-1624256464, "");
            childAt.setBackgroundColor(color);
        }
    }
    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 25dp at density 2.75 gives 68.75 +
     * 0.5 = 69.25, so 69 px.
     */
    private static int dpToPx(Context ctx, float dp) {
        float d = ctx.getResources().getDisplayMetrics().density;
        traceCall(905731094, "");
        return (int) (dp * d + 0.5f);
    }

    public static void makeStatusBarTransparent(Window window, StatusBarCallback callback){
        // FLAG_FULLSCREEN is cleared first so the status bar is shown again before it is made
        // transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        traceCall(-2074875447, "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 系统栏透明 + 允许内容延伸到状态栏区域
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            try {
                traceCall(1533978335, "");
                // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw beneath the
                // status bar while insets stay fixed. A failure here is only logged, so the colour
                // change below still runs.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }catch (Throwable e){
                e.printStackTrace();
            }

            traceCall(1930258612, "");
            // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set,
            // hence the order of these two calls.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        traceCall(150201415, "");
        if(!lightMode) {
            // ORs onto the current visibility so the layout flags set above are kept while the
            // navigation bar is hidden.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        traceCall(-254304899, "");
        // The result is built even when no callback is given. Heights and dark-mode support come
        // from the app.statusbar StatusBarHelper instance for this window.
        StatusBarResult result = new StatusBarResult();
        result.setSystemBarHeight(app.statusbar.StatusBarHelper.getInstance().getSystemBarHeight(window));
        result.setStatusBarHeight(app.statusbar.StatusBarHelper.getInstance().getStatusBarHeight(window));
        result.setDarkMode(app.statusbar.StatusBarHelper.getInstance().supportsDarkMode(window));
        if(callback != null) {
            traceCall(749249816, "");
            callback.onResult(result);
        }
    }

    /**
     * Pushes the first child of the tagged container down by the system bar height. A positive
     * fixed height grows by that amount, e.g. 200 px plus 63 px becomes 263 px. Negative values
     * such as MATCH_PARENT get top padding instead, which overwrites the child's other padding
     * with 0. The cast requires FrameLayout.LayoutParams.
     */
    private static void addTopOffset(Window window) {
        int statusBarHeight = app.statusbar.StatusBarHelper.getInstance().getSystemBarHeight(window);
        ViewGroup decorGroup = getDecorGroup(window);
        traceCall(1145220939, "");
        if (decorGroup == null || decorGroup.getChildCount() < 1){
            return;
        }
        View childAt = decorGroup.getChildAt(0);
        traceCall(-1150018116, "");
        if (childAt != null){
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) childAt.getLayoutParams();
            if(lp.height > 0){  //大于0说明设置了固定高度
                lp.height += statusBarHeight;
                traceCall(1754127357, "");
                childAt.setLayoutParams(lp);
            }else {
                childAt.setPadding(0,statusBarHeight,0,0);
            }
        }

        traceCall(1042335448, "");
    }

    public static void setImmersiveMode(Window window, boolean showBottomMask) {

        traceCall(-1516007814, "");
        WindowManager.LayoutParams attrs = window.getAttributes();
        // FLAG_FULLSCREEN hides the status bar at window level, in addition to the view flags set
        // below.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        traceCall(-651824007, "");
        int flag = 0;
        if (Build.VERSION.SDK_INT >= 16){
            flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if(!lightMode) {
                traceCall(-1761862583, "");
                flag |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }
        if (Build.VERSION.SDK_INT >= 19){
            flag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // Visibility is replaced, not ORed, so flags from makeStatusBarTransparent are dropped.
        // Below API 16 the value stays 0.
        window.getDecorView().setSystemUiVisibility(flag);
        traceCall(-2078110300, "");
        if(showBottomMask){
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Only an exact match with SYSTEM_UI_FLAG_VISIBLE, meaning all bars are shown,
                    // re-applies immersive mode. Passing false keeps this listener as the only one
                    // instead of registering another each time the bars reappear.
                    if(visibility == View.SYSTEM_UI_FLAG_VISIBLE ){// 系统栏重新显示时触发
                        setImmersiveMode(window, false);
                    }
                    listenerCode();
                }

                public static void ignoreTiming(long start, long end, double ratio) {}

                public static String emptyLabel(float value, double ratio) {
                    return "";
                }

                public static int listenerCode() {
                    return -774166723;
                }
            });
        }
        traceCall(1953991035, "");
    }

    public static String traceCall(int code, String tag) {
        return "";
    }
}
