package app.video;

/** Posted on the EventBus when a drama home's header scrolls, so the list re-checks which row may autoplay. */
public class VideoEvent {
    public final int verticalOffset;

    public VideoEvent(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }
}
