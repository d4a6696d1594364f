/*
 * A record that ties a phone number to a local video path and a local audio path, keyed by a
 * nullable Long id; UserRingModelDao maps it to the USER_RING_MODEL table. It also implements
 * Parcelable so it can travel in an Android Parcel. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order.
 */
package app.dialer.show.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entity mapped to table "USER_RING_MODEL".
 */
public class UserRingModel implements Parcelable {

    /**
     * A null id means the record has no key yet; the DAO's hasKey checks exactly this, and
     * updateKeyAfterInsert fills it in.
     */
    private Long id;
    private String phoneNumber;
    private String videoLocalPath;
    private String audioLocalPath;

    public UserRingModel() {
    }

    public UserRingModel(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because id is a nullable Long, a marker byte goes before it: 0 means null with no long
        // after it, 1 means a long follows. For example, id 7 writes byte 1 and then 7, while a
        // null id writes only byte 0.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.phoneNumber);
        dest.writeString(this.videoLocalPath);
        dest.writeString(this.audioLocalPath);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; changing one side alone
     * would shift every later field.
     */
    public UserRingModel(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.phoneNumber = in.readString();
        this.videoLocalPath = in.readString();
        this.audioLocalPath = in.readString();
    }

    /**
     * The CREATOR builds each instance through the Parcel constructor, so the two share one
     * reading order.
     */
    public static final Parcelable.Creator<UserRingModel> CREATOR = new Parcelable.Creator<UserRingModel>() {
        @Override
        public UserRingModel createFromParcel(Parcel source) {
            return new UserRingModel(source);
        }

        @Override
        public UserRingModel[] newArray(int size) {
            return new UserRingModel[size];
        }
    };
}
