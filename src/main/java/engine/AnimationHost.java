// Part of the stand-in for the ad rendering engine whose animations animation/* drives (an engine, not
// rebuilt): only the members the animations use.
package engine;

import java.util.HashMap;
import java.util.Map;

/** The engine's playback state: its variables, the length of the scene, pause and frame delay. */
public class AnimationHost {
    public final Map<String, String> params = new HashMap<>();
    public long duration;
    public boolean paused;
    public long frameDelay = 16;
}
