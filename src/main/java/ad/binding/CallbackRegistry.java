package ad.binding;

/**
 * The video callback that waits for the next video result: a skipped newcomer video registers its
 * callback again so that the next play still reaches it.
 */
public class CallbackRegistry {
    private static VideoAdCallback pending;

    public static void registerCallback(VideoAdCallback callback) {
        pending = callback;
    }
}
