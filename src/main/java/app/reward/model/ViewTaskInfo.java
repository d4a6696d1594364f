/*
 * Tracks ad-viewing limits for a task: today's views, viewed versus needed counts, login days
 * versus needed days, plus a flag, a message, and the multiple and check switches. Gson maps the
 * lowercase JSON keys onto the fields. The class is Parcelable, and writeToParcel and the Parcel
 * constructor must keep exactly the same field order.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 广告信息
 *
 */
public class ViewTaskInfo implements Parcelable {

    public int todayViewCount;

    //累计看广告各种限制
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;

    public String flag;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    @SerializedName("ischeck")
    public Boolean isCheck;

    public String message;
    public boolean isMeetViewCount;

    /**
     * Reads fields in the order writeToParcel writes them: todayViewCount, three flag bytes,
     * message, flag, then viewCount, needViewCount, loginDay and needLoginDays. A change on one
     * side must be made on the other.
     */
    public ViewTaskInfo(Parcel in) {
        todayViewCount = in.readInt();

        getViewFlag(false, true);
        byte tmp = in.readByte();
        // Decodes the three-state byte: 0 becomes null, 1 becomes true, and any other value
        // becomes false. Example: isCheck false is written as 2 and read back as false, not null.
        isCheck = tmp == 0 ? null : tmp == 1;
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;

        getViewFlag(false, false);
        message = in.readString();
        flag = in.readString();

        viewCount = in.readInt();
        needViewCount = in.readInt();

        logTaskEvent(true, "tmrysao");
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);

        getViewFlag(false, true);
        // 1 marks true and 2 marks false, so that null, false and true all survive the round trip
        // as different values.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2)); //if isCheck == null, byte = 0
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));

        dest.writeString(message);
        dest.writeString(flag);

        getViewFlag(true, true);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);

        logTaskEvent(false, "aerbxtdw");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ViewTaskInfo> CREATOR = new Creator<ViewTaskInfo>() {
        @Override
        public ViewTaskInfo createFromParcel(Parcel in) {
            return new ViewTaskInfo(in);
        }

        @Override
        public ViewTaskInfo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for the platform to
            // populate.
            return new ViewTaskInfo[size];
        }

        public static void logCreateEvent(boolean flag, String tag, int code, long time) {
        }

        public static void logParcelEvent(boolean flag, String tag) {
        }

        public static String buildCreatorTag(boolean flag, int count) {
            return "fusiqmnddu";
        }

        public static float computeCreatorScore(long first, long second) {
            return 0.7207019F;
        }
    };

    public static float getViewFlag(boolean first, boolean second) {
        return 0.6890336F;
    }

    public static double logTaskEvent(boolean flag, String tag) {
        return 0.7554101792270758;
    }
}
