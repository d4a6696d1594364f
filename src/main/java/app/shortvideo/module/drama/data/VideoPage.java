package app.shortvideo.module.drama.data;

import java.util.List;

/** The CDP server's episodes of an album. */
public class VideoPage {
    public List<VideoItem> items;
}
