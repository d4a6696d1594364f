package app.shortvideo.module.drama.data;

import java.util.List;

/** A list of CDP albums. */
public class AlbumListData {
    public List<Album> items;
}
