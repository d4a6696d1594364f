package app.imaging;

import com.bumptech.glide.request.target.ViewTarget;

/** Sets the view tag id Glide keeps its requests under, so views' own tags stay free. */
public final class GlideManager {
    private static int tagId;

    public static void setGlideTag(int tagId) {
        // Glide takes its tag id once per process, before its first request.
        if (GlideManager.tagId == tagId) return;
        GlideManager.tagId = tagId;
        ViewTarget.setTagId(tagId);
    }
}
