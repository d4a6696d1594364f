package insets;

/** What making the status bar transparent found: the bar heights and whether dark icons are possible. */
public class StatusBarResult {
    private int systemBarHeight;
    private int statusBarHeight;
    private boolean darkMode;

    public int getSystemBarHeight() {
        return systemBarHeight;
    }

    public void setSystemBarHeight(int systemBarHeight) {
        this.systemBarHeight = systemBarHeight;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }
}
