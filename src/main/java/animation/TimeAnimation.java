/*
 * Writes the current wall-clock milliseconds within the hour into the host's "time" parameter on
 * each update, ignoring the passed time. The animation starts itself when constructed and reads no
 * XML.
 */
package animation;

import org.xmlpull.v1.XmlPullParser;

import engine.AnimationHost;

public class TimeAnimation extends TimedAnimation {
    private AnimationHost host;

    public TimeAnimation(AnimationHost host) {
        this.host = host;
        play();
    }

    @Override
    public void onUpdate(long t) {
        // Example: 3,723,456 ms gives 3,723,456 % 3,600,000 = 123456, stored as "123456".
        host.params.put("time", "" + (System.currentTimeMillis() % (3600 * 1000)));
    }

    @Override
    public boolean parseXml(XmlPullParser xml) {
        return false;
    }

    @Override
    public long getDuration() {
        return host.duration;
    }
}
