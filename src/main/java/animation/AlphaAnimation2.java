/*
 * Animates an extra alpha value on an AnimationTarget from keyframes read out of XML. parseXml
 * collects each Alpha element in document order and keeps the largest time as the duration.
 * onUpdate then takes the keyframes on either side of the given time and linearly interpolates
 * between them. It pushes the result to the target only when it differs from the value last
 * pushed. Keyframes are scanned in list order, so the XML must list them in ascending time for the
 * interpolation to find the right pair.
 */
package animation;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import element.AnimationTarget;
import expression.AnimatedValue;

public class AlphaAnimation2 extends TimedAnimation {
    private AnimationTarget view;
    private long duration;
    private ArrayList<AlphaKeyframe> keyframes;
    /**
     * Alpha last sent to the target; starting at -1 makes the first computed value other than -1
     * get pushed.
     */
    private float lastAlpha;

    public AlphaAnimation2(AnimationTarget view) {
        this.view = view;
        keyframes = new ArrayList<AlphaKeyframe>();
        lastAlpha = -1.0f;
    }

    public static class AlphaKeyframe {
        public AnimatedValue alpha;
        public long time;

        public AlphaKeyframe(AnimatedValue alpha, long time) {
            this.alpha = alpha;
            this.time = time;
        }
    }

    private void addKeyframe(AnimatedValue alpha, long time) {
        AlphaKeyframe p = new AlphaKeyframe(alpha, time);
        keyframes.add(p);
    }

    @Override
    public void onUpdate(long time) {
        // Each keyframe earlier than the time becomes the start point, and the first keyframe at
        // or after the time ends the scan. If the time is past every keyframe, the loop ends
        // without touching the target, so the last pushed alpha stays. Before the first keyframe,
        // interpolation starts from alpha 0 at time 0.
        int len = keyframes.size();
        float alpha = 0.f;
        long lastTime = 0;
        for (int i = 0; i < len; i++) {
            AlphaKeyframe f = keyframes.get(i);
            if (time > f.time) {
                alpha = f.alpha.getValue();
                lastTime = f.time;
            } else if (time == f.time) {
                // Float.equals compares bit patterns, so NaN matches NaN while 0.0 and -0.0 count
                // as different.
                if (!Float.valueOf(f.alpha.getValue()).equals(lastAlpha)) {
                    view.setExtraAlpha(f.alpha.getValue());
                    lastAlpha = f.alpha.getValue();
                }
                return;
            } else {
                // linear interpolation between the previous and this keyframe
                float a = alpha + (f.alpha.getValue() - alpha) * ((float) (time - lastTime) / (f.time - lastTime));
                if (!Float.valueOf(a).equals(lastAlpha)) {
                    view.setExtraAlpha(a);
                    lastAlpha = a;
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
                    if (xml.getName().equals("Alpha")) {
                        AnimatedValue aAlpha = new AnimatedValue(view.getEngineUtil(), null, xml.getAttributeValue(null, "a"), 0.0f, null, false);
                        // A missing or non-numeric time throws NumberFormatException, which
                        // neither catch block handles.
                        long time = Long.parseLong(xml.getAttributeValue(null, "time"));
                        // Duration is the largest time seen rather than the last one read.
                        if (time > duration)
                            duration = time;
                        addKeyframe(aAlpha, time);
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    // Returns true on the closing AlphaAnimation tag. END_DOCUMENT or a parser or
                    // IO error falls through to false.
                    if (xml.getName().equals("AlphaAnimation")) {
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
