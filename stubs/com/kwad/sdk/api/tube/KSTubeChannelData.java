// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api tube pages), which can't be had here: the members the app calls.
package com.kwad.sdk.api.tube;

import java.io.Serializable;

/** One tube (short drama) and the viewer's place in it. */
public class KSTubeChannelData implements Serializable {
    private long tubeId;
    private String tubeName;
    private String coverUrl;
    private String secondChannelName;
    private int totalEpisodeCount;
    private int lastEpisodeNum;
    private int episodeNumber;
    private int unlockEpisodeCount;
    private int watchEpisodeNum;
    private long playCount;
    private boolean finished;
    private boolean locked;

    public long getTubeId() { return tubeId; }
    public String getTubeName() { return tubeName; }
    public String getCoverUrl() { return coverUrl; }
    public String getSecondChannelName() { return secondChannelName; }
    public int getTotalEpisodeCount() { return totalEpisodeCount; }
    public int getLastEpisodeNum() { return lastEpisodeNum; }
    public int getEpisodeNumber() { return episodeNumber; }
    public int getUnlockEpisodeCount() { return unlockEpisodeCount; }
    public long getPlayCount() { return playCount; }
    public boolean isFinished() { return finished; }
    public boolean isLocked() { return locked; }
    public int getWatchEpisodeNum() { return watchEpisodeNum; }
    public void setWatchEpisodeNum(int num) { watchEpisodeNum = num; }
}
