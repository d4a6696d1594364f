/*
 * Switches the source shown by a view through discrete keyframes read from XML. parseXml collects
 * Source elements with src and time and keeps the largest time as the duration. onUpdate picks one
 * keyframe for the given time and calls setSource only when its source differs from the current
 * one. Sources are never blended.
 */
package animation;

import com.zk.adengine.lk_view.g;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SourcesAnimation extends TimedAnimation {
    private g sourceView;
    private long duration;
    private ArrayList<SourceKeyframe> keyframes;
    /**
     * Source most recently passed to setSource, compared on every update so repeated frames cause
     * no calls.
     */
    private String currentSource;

    public SourcesAnimation(g sourceView) {
        this.sourceView = sourceView;
        keyframes = new ArrayList<SourceKeyframe>();
        currentSource = "";
    }

    public static class SourceKeyframe {
        public String source;
        public long time;

        public SourceKeyframe(String p, long time) {
            this.source = p;
            this.time = time;
        }
    }

    private void addKeyframe(String p, long time) {
        SourceKeyframe k = new SourceKeyframe(p, time);
        keyframes.add(k);
    }

    @Override
    public void onUpdate(long time) {
        int len = keyframes.size();
        // With no keyframes, keyframes.get(0) below throws IndexOutOfBoundsException, so parseXml
        // must add at least one before the first update.
        int idx = 0;
        int lastIdx = 0;
        // first keyframe not earlier than the time; the last one if every keyframe is earlier
        for (; idx < len; idx++) {
            // Example: keyframes at 0, 500 and 1000. Time 700 picks the one at 1000, so the
            // upcoming source shows early. Time 500 picks 500, and time 1200 runs off the end and
            // falls back to 1000.
            if (time <= keyframes.get(idx).time) {
                break;
            }
            lastIdx = idx;
        }
        if (idx >= len) {
            idx = lastIdx;
        }
        SourceKeyframe k = keyframes.get(idx);

        if (!currentSource.equals(k.source)) {
            currentSource = k.source;
            sourceView.setSource(currentSource);
        }
    }

    @Override
    public boolean parseXml(XmlPullParser xml) {
        try {
            while (true) {
                int event = xml.next();
                if (event == XmlPullParser.END_DOCUMENT)
                    break;
                else if (event == XmlPullParser.START_TAG) {
                    if (xml.getName().equals("Source")) {
                        // The src attribute is stored as read, including null when it is absent.
                        String src = xml.getAttributeValue(null, "src");
                        long time = Long.parseLong(xml.getAttributeValue(null, "time"));
                        if (time > duration)
                            duration = time;
                        addKeyframe(src, time);
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    // Returns true on the closing SourcesAnimation tag and false if the document
                    // ends first or parsing fails.
                    if (xml.getName().equals("SourcesAnimation")) {
                        return true;
                    }
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public long getDuration() {
        return duration;
    }

}
