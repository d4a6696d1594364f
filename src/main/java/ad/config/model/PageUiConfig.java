/*
 * Groups three page UI settings objects, for buttons, the status bar and the toolbar; each is
 * reached through a getter and is null until set. Only the status bar type has logic: its dark and
 * light flags interact, so the order of setter calls changes what isDark reports. The three nested
 * types are inner classes and need an enclosing PageUiConfig to be created.
 */
package ad.config.model;

/**
 * h5相关
 */
public class PageUiConfig {

    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public class QfqButtonInfo{
        private boolean hasRefresh; //是否有刷新按钮
        private boolean hasBack; //是否有返回按钮
        private boolean hasClose;//是否有关闭按钮
        private boolean hasPullToRefresh; //是否有下拉刷新
        private boolean hasInterceptBackBtn; //拦截物理返回键

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }
    }

    public class QfqStatusbar{
        /***
         * 是否是深色状态栏
         */
        private boolean isDark;
        /***
         * 是否是浅色状态栏
         */
        private boolean isLight;

        /**
         * 顶部是否穿透
         */
        private boolean isPenetrable;
        /***
         * 状态栏颜色
         */
        private String statusbarColor;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Worked cases: with both flags false, isDark() returns true. After setLight(true) alone
         * it returns false. After setDark(true) then setLight(true) both fields are true, so
         * isDark() and isLight() both return true.
         */
        public boolean isDark() {
            // 非浅色时一律视为深色
            if(!isLight){
                return true;
            }
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Setting dark to true forces isLight to false, but setting it to false leaves isLight
         * alone. So setDark(false) on a light bar keeps it light, and on a default bar it still
         * reads as dark.
         */
        public void setDark(boolean dark) {
            this.isDark = dark;
            if(isDark){
                isLight = false;
            }
        }

        /**
         * This does not touch isDark, so calling it after setDark(true) can leave both flags true;
         * call setLight before setDark to get the clearing effect.
         */
        public void setLight(boolean light) {
            isLight = light;
        }

        public void setPenetrable(boolean penetrable) {
            this.isPenetrable = penetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }
    }

    /**
     * This inner class holds a toolbar title, a background colour string and an int status, with
     * no parsing or checks done here.
     */
    public class QfqToolbar{
        /**
         * 控制Toolbar是否消失
         */
        private int toolbarStatus;

        /**
         * toolbar背景色
         */
        private String toolbarBgColor;


        /**
         * 标题
         */
        private String title;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }
    }


}
