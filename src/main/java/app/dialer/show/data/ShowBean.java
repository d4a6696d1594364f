/*
 * A serializable record for one show entry in a list. It holds a numeric id, cover and detailcover
 * strings, a title, video and nickname, a label id, three boolean flags, and a nested Star record
 * with a like flag and a count. It implements ListItem and reports type 0, which tells it apart
 * from SecondaryItem's type 1 when both share one list. Values move in and out only through the
 * plain getters and setters, and none of them is checked.
 */
package app.dialer.show.data;

import java.io.Serializable;

import entity.ListItem;

public class ShowBean implements Serializable, ListItem {
    private int id;

    private String cover;

    private String detailcover;

    private String title;

    private String video;

    private String nickname;

    private Star star;

    private int labelId;

    private boolean localData;

    private boolean tmpLocalData;

    /**
     * canPlay starts as true, while localData and tmpLocalData start as false; a deserialized
     * object keeps whatever values were serialized.
     */
    private boolean canPlay = true;

    public String getCover() {
        return cover;
    }

    public boolean isTmpLocalData() {
        return tmpLocalData;
    }

    public void setTmpLocalData(boolean tmpLocalData) {
        this.tmpLocalData = tmpLocalData;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Star getStar() {
        return star;
    }

    public void setStar(Star star) {
        this.star = star;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public boolean isLocalData() {
        return localData;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
    }

    public String getDetailcover() {
        return detailcover;
    }

    public void setDetailcover(String detailcover) {
        this.detailcover = detailcover;
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }

    /**
     * item 类型
     *
     * @return 类型
     */
    @Override
    public int getItemType() {
        // Type 0 is what a mixed list uses to tell a ShowBean from a SecondaryItem, which returns
        // 1.
        return 0;
    }

    @Override
    public String toString() {
        // The text lists every field except tmpLocalData, so two beans that differ only in that
        // flag print the same.
        return "ShowBean{" +
                "id=" + id +
                ", cover='" + cover + '\'' +
                ", detailcover='" + detailcover + '\'' +
                ", title='" + title + '\'' +
                ", video='" + video + '\'' +
                ", nickname='" + nickname + '\'' +
                ", star=" + star +
                ", labelId=" + labelId +
                ", localData=" + localData +
                ", canPlay=" + canPlay +
                '}';
    }

    /**
     * Star must be Serializable because ShowBean is serialized with a Star field; without it,
     * serializing a bean whose star is non-null would throw NotSerializableException.
     */
    public static class Star implements Serializable {
        private boolean islike;

        /**
         * The count is a long, so it is not limited to int range.
         */
        private long count;

        public boolean isIslike() {
            return islike;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
        }

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
        }

        @Override
        public String toString() {
            return "Star{" +
                    "islike=" + islike +
                    ", count=" + count +
                    '}';
        }
    }
}
