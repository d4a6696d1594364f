/*
 * Bundles the settings for a web page screen (address, title, orientation, toolbar buttons,
 * back-key interception, toolbar status and status bar colour) into a Parcelable so it can be
 * passed between Android components. Instances are made through the nested Builder, written with
 * writeToParcel, and rebuilt by CREATOR through the Parcel constructor. The class has no setters,
 * so its values are fixed once built.
 */
package ad.config.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * webpage页相关参数模型类
 */
public class WebPageParams implements Parcelable {

    /**
     * Android calls this creator to rebuild instances from a Parcel and to allocate typed arrays
     * when unparcelling.
     */
    public static final Parcelable.Creator<WebPageParams> CREATOR
            = new Parcelable.Creator<WebPageParams>() {
        public WebPageParams createFromParcel(Parcel in) {
            return new WebPageParams(in);
        }

        public WebPageParams[] newArray(int size) {
            return new WebPageParams[size];
        }
    };

    // 网页地址
    private String url;

    // 页面标题
    private String title;

    // 页面方向
    private int orientation;

    // 是否显示刷新按钮
    private boolean hasRefresh = false;

    // 是否显示后退按钮
    private boolean hasBack = false;

    // 是否显示关闭按钮
    private boolean hasClose = false;

    // 是否拦截后退按钮
    private boolean hasInterceptBackBtn = false;

    // 工具栏状态
    private int toolbarStatus = 0;

    // 状态栏颜色
    private String statusBarColor;

    /**
     * Private, so outside code gets an instance only from the Builder or from a Parcel.
     */
    private WebPageParams() {}

    /**
     * Reads must follow writeToParcel exactly: string, string, int, four bytes, int, string.
     * Adding or moving a field on one side only shifts every later read and yields wrong values.
     */
    public WebPageParams(Parcel in) {
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        // Each flag comes back as a byte, and any nonzero byte counts as true.
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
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

    /**
     * Booleans go out as single bytes, 1 or 0, matching the readByte calls in the Parcel
     * constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeInt(orientation);
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        dest.writeString(statusBarColor);
    }

    /**
     * Collects values through chained calls, e.g. new Builder().url(u).hasBack(true).build(); any
     * value left unset stays false, 0 or null.
     */
    public static class Builder {

        private String url;

        private String title;

        private int orientation;

        private boolean hasRefresh = false;

        private boolean hasBack = false;

        private boolean hasClose = false;

        private boolean hasInterceptBackBtn = false;

        private String statusBarColor;

        private int toolbarStatus = 0;

        public Builder() {}

        /**
         * Copies every builder field into a new object, so later builder calls do not change
         * instances already built, and one builder can produce several.
         */
        public WebPageParams build() {
            WebPageParams mWebPageParams = new WebPageParams();
            mWebPageParams.url = url;
            mWebPageParams.hasBack = hasBack;
            mWebPageParams.hasClose = hasClose;
            mWebPageParams.hasInterceptBackBtn = hasInterceptBackBtn;
            mWebPageParams.hasRefresh = hasRefresh;
            mWebPageParams.toolbarStatus = toolbarStatus;
            mWebPageParams.statusBarColor = statusBarColor;
            mWebPageParams.title = title;
            mWebPageParams.orientation = orientation;
            return mWebPageParams;
        }

        public Builder hasBack(boolean b) {
            hasBack = b;
            return this;
        }

        public Builder hasClose(boolean b) {
            hasClose = b;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean b) {
            hasInterceptBackBtn = b;
            return this;
        }

        public Builder hasRefresh(boolean b) {
            hasRefresh = b;
            return this;
        }

        public Builder orientation(int i) {
            orientation = i;
            return this;
        }

        public Builder statusBarColor(String s) {
            statusBarColor = s;
            return this;
        }

        public Builder title(String s) {
            title = s;
            return this;
        }

        public Builder toolbarStatus(int i) {
            toolbarStatus = i;
            return this;
        }

        public Builder url(String s) {
            url = s;
            return this;
        }
    }
}
