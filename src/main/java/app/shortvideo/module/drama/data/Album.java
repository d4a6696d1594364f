/*
 * Gson maps the CDP server's album JSON field by field. Being Serializable, an album can be passed
 * in a Bundle or Intent.
 */
package app.shortvideo.module.drama.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A drama (album) of the maker's CDP server. */
public class Album implements Serializable {
    @SerializedName("albumId")
    public String albumId;
    @SerializedName("title")
    public String title;
    @SerializedName("introduction")
    public String introduction;
    @SerializedName("coverImgUrl")
    public String coverImgUrl;
    /**
     * When the key is absent Gson leaves this at 0, so an album's episode count can read as zero.
     */
    @SerializedName("totalOfEpisodes")
    public int totalOfEpisodes;
    @SerializedName("classifyId")
    public int classifyId;
    @SerializedName("categoryName")
    public String categoryName;

    /**
     * The category's name and id are served as categoryName and classifyId.
     */
    public String getClassifyName() {
        return categoryName;
    }

    public int getCategory() {
        return classifyId;
    }
}
