// Stand-in for the maker's video player library (plib), which can't be had here: the members the app calls.
package player;

/** The player module behind one page of a {@link plib.core.video_player.widget.ListPlayerView}. */
public class BaseCrashModule {
    public final String url;

    public BaseCrashModule(String url) {
        this.url = url;
    }
}
