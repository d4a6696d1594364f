/*
 * Animates the width and height of an AnimationTarget from keyframes read out of XML. parseXml
 * gathers Size elements, each with w, h and time, and keeps the largest time as the duration.
 * onUpdate interpolates both dimensions with one shared fraction between the keyframes around the
 * given time. It calls setSize only when the pair differs from the last pair pushed. As in the
 * alpha animation, keyframes must appear in ascending time, because onUpdate stops at the first
 * one not earlier than the time.
 */
package animation;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import element.AnimationTarget;
import expression.AnimatedValue;

public class SizeAnimation extends TimedAnimation {
    private AnimationTarget view;
    private long duration;
    private ArrayList<SizeKeyframe> keyframes;
    /**
     * Last size sent to the target, both starting at -1 so the first real size gets pushed.
     */
    private float lastWidth, lastHeight;

    public SizeAnimation(AnimationTarget view) {
        this.view = view;
        keyframes = new ArrayList<SizeKeyframe>();
        lastWidth = lastHeight = -1;
    }

    public static class SizeKeyframe {
        public AnimatedValue width, height;
        public long time;

        public SizeKeyframe(AnimatedValue w, AnimatedValue h, long time) {
            this.width = w;
            this.height = h;
            this.time = time;
        }
    }

    private void addKeyframe(AnimatedValue w, AnimatedValue h, long time) {
        SizeKeyframe p = new SizeKeyframe(w, h, time);
        keyframes.add(p);
    }

    @Override
    public void onUpdate(long time) {
        int len = keyframes.size();
        // Before the first keyframe, width and height interpolate from 0 at time 0. Past the last
        // keyframe, the loop ends and the target keeps its last size.
        float w = 0, h = 0;
        long lastTime = 0;
        for (int i = 0; i < len; i++) {
            SizeKeyframe f = keyframes.get(i);
            if (time > f.time) {
                w = f.width.getValue();
                h = f.height.getValue();
                lastTime = f.time;
            } else if (time == f.time) {
                // The size is pushed when either dimension differs from the last one sent; it is
                // skipped only when both match.
                if (!(Float.valueOf(f.width.getValue()).equals(lastWidth) && Float.valueOf(f.height.getValue()).equals(lastHeight))) {
                    view.setSize(f.width.getValue(), f.height.getValue());
                    lastWidth = f.width.getValue();
                    lastHeight = f.height.getValue();
                }
                return;
            } else {
                long dt = f.time - lastTime;
                // Example: previous keyframe 100x50 at 0, this one 300x150 at 400, time 100 gives
                // a = 0.25. That yields 100 + 200 * 0.25 = 150 wide and 50 + 100 * 0.25 = 75 high.
                float a = (float) (time - lastTime) / dt;
                float wT = w + (f.width.getValue() - w) * a;
                float hT = h + (f.height.getValue() - h) * a;
                if (!(Float.valueOf(wT).equals(lastWidth) && Float.valueOf(hT).equals(lastHeight))) {
                    view.setSize(wT, hT);
                    lastWidth = wT;
                    lastHeight = hT;
                }
                return;
            }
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
                    if (xml.getName().equals("Size")) {
                        // Width and height are built with true as the last AnimatedValue argument,
                        // where the alpha animation passes false.
                        AnimatedValue aWidth = new AnimatedValue(view.getEngineUtil(), null, xml.getAttributeValue(null, "w"), 0.0f, null, true);
                        AnimatedValue aHeight = new AnimatedValue(view.getEngineUtil(), null, xml.getAttributeValue(null, "h"), 0.0f, null, true);
                        // A missing or non-numeric time throws NumberFormatException, which is not
                        // caught here.
                        long time = Long.parseLong(xml.getAttributeValue(null, "time"));
                        if (time > duration)
                            duration = time;
                        addKeyframe(aWidth, aHeight, time);
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    // Only the matching SizeAnimation end tag returns true; the end of the
                    // document or an exception returns false.
                    if (xml.getName().equals("SizeAnimation")) {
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
