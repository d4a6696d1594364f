package app.shortvideo.module.drama.data;

/** One episode cell of the episode picker. */
public class DramaEpisode {
    public int number;
    public boolean unlocked;
    public String coverUrl;

    public DramaEpisode(int number, boolean unlocked, String coverUrl) {
        this.number = number;
        this.unlocked = unlocked;
        this.coverUrl = coverUrl;
    }
}
