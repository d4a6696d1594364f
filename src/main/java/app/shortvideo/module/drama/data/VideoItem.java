/*
 * Gson maps one episode of the CDP server's album episode list, key for key.
 */
package app.shortvideo.module.drama.data;

import com.google.gson.annotations.SerializedName;

/** One episode of a CDP album. */
public class VideoItem {
    @SerializedName("itemId")
    public int itemId;
    @SerializedName("title")
    public String title;
    /**
     * sequence is the episode's position within its album.
     */
    @SerializedName("sequence")
    public int sequence;
    /**
     * The duration is kept exactly as the server's string and is never parsed.
     */
    @SerializedName("duration")
    public String duration;
    @SerializedName("coverImgUrl")
    public String coverImgUrl;
    @SerializedName("originalVideoUrl")
    public String originalVideoUrl;
}
