// Part of the stand-in for the ad rendering engine whose animations animation/* drives (an engine, not
// rebuilt): only the members the animations use.
package element;

import engine.AnimationHost;

/** A view of the engine that animations move, size and fade. */
public interface AnimationTarget {
    AnimationHost getEngineUtil();

    void setPosition(float x, float y);

    void setSize(float width, float height);

    void setExtraAlpha(float alpha);
}
