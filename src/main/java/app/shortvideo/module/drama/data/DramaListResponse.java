package app.shortvideo.module.drama.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.tellato.core.drama.bean.DramaItem;

/** The server's answer to the drama list queries (ellatia/choiceness, ellatia-query, top-search ...). */
public class DramaListResponse {
    @SerializedName("list")
    public List<DramaItem> list;
}
