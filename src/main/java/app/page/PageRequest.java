package app.page;

import org.json.JSONObject;

/**
 * A web page to open through WebPageRouter.openPage: its URL, the activity that shows it (none: the
 * plain WebView), the bottom tab it belongs to, and the bars' look, which toString() writes as the
 * page config JSON the web activity reads.
 */
public class PageRequest {
    private String url;
    private String title;
    private String themeColor;
    private String tabName;
    private boolean showBar = true;
    private boolean showTitleBar = true;
    private boolean showStatusBar = true;
    private Class activityClass;

    public String getUrl() {
        return url;
    }

    public PageRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public PageRequest setTitle(String title) {
        this.title = title;
        return this;
    }

    public PageRequest setThemeColor(String themeColor) {
        this.themeColor = themeColor;
        return this;
    }

    /** Both bars at once. */
    public PageRequest setShowBar(boolean showBar) {
        this.showBar = showBar;
        return this;
    }

    public PageRequest setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
        return this;
    }

    public PageRequest setShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
        return this;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public PageRequest setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public String getTabName() {
        return tabName;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            JSONObject statusBar = new JSONObject();
            statusBar.put("isPenetrable", !(showBar && showStatusBar));
            statusBar.put("statusbarColor", themeColor);
            json.put("statusbar", statusBar);
            if (showBar && showTitleBar) {
                JSONObject toolBar = new JSONObject();
                toolBar.put("title", title);
                toolBar.put("toolbarBgColor", themeColor);
                json.put("toolbar", toolBar);
            }
        } catch (Exception ignored) {
        }
        return json.toString();
    }
}
