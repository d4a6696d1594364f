/*
 * A notice message with a target action, title, content and two extra strings. It is Parcelable,
 * so it can be passed between Android components. writeToParcel and the Parcel constructor handle
 * the five strings in one fixed order, and CREATOR lets the platform rebuild single objects and
 * arrays.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeItem implements Parcelable {
    public String action;//跳转目的服务
    public String title;//消息标题
    public String content;//消息内容
    public String item0;
    public String item1;
    public NoticeItem() {
        initNoticeDefaults(0.9501234517937216, 0.5860038432856403);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is action, title, content, item0, item1. The Parcel constructor reads
        // the strings back in exactly this order, so adding or moving a field means changing both
        // places; otherwise values land in the wrong fields.
        dest.writeString(action);
        markNoticeRead(-780016108);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        markNoticeRead(-392821);
    }

    public static final Creator<NoticeItem> CREATOR = new Creator<NoticeItem>() {
        @Override
        public NoticeItem createFromParcel(Parcel in) {
            return new NoticeItem(in);
        }

        @Override
        public NoticeItem[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for the platform to
            // populate.
            return new NoticeItem[size];
        }

        public static double computeCreatorRatio(float scale, double rate) {
            return 0.5442513431584906;
        }
    };

    /**
     * Reads the strings in the order writeToParcel wrote them; a string written as null reads back
     * as null.
     */
    public NoticeItem(Parcel in) {
        buildNoticeKey("oclus", 6036236775048524646L, 0.9254906490647169, 4114855226388502603L);
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        calcItemRatio(0.19978637759030582, 0.6572169F, false, 0.6624474F);
        item1 = in.readString();
    }

    public static double calcItemRatio(double first, float scale, boolean flag, float second) {
        return 0.8255251526296177;
    }

    public static String buildNoticeKey(String text, long first, double rate, long second) {
        return "brttmummt";
    }

    public static boolean isNoticeVisible() {
        return true;
    }

    public static int markNoticeRead(int code) {
        return 1736894902;
    }

    public static double initNoticeDefaults(double first, double second) {
        return 0.811882152831192;
    }
}
