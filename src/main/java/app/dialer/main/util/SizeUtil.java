package app.dialer.main.util;

import android.util.Pair;

/**
 * Sizes for showing a video inside a container.
 */
public class SizeUtil {

    /**
     * The largest size of the video's aspect ratio that fits inside the container (width, height).
     */
    public static Pair<Integer, Integer> fitSize(Pair<Integer, Integer> container, Pair<Integer, Integer> video) {
        float scale = Math.min(container.first / (float) video.first, container.second / (float) video.second);
        return new Pair<>(Math.round(video.first * scale), Math.round(video.second * scale));
    }
}
