package app.shortvideo.module.drama.data;

import java.util.List;

/** A page of CDP albums. */
public class ItemPage {
    public List<Album> items;
}
