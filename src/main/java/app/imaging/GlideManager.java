package app.imaging;

import com.bumptech.glide.request.target.ViewTarget;

/** Sets the view tag id Glide keeps its requests under, so views' own tags stay free. */
public final class GlideManager {
    public static void setGlideTag(int tagId) {
        ViewTarget.setTagId(tagId);
    }
}
