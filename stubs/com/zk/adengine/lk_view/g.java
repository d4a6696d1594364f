// Stand-in for a view of the zk ad rendering engine (com.zk.adengine), an engine that is not rebuilt:
// only the member the animations call.
package com.zk.adengine.lk_view;

/** An image view of the engine whose picture source an animation switches. */
public class g {
    private String source;

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
