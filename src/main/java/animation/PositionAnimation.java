/*
 * Moves an AnimationTarget along a path of x/y keyframes. parseXml reads Position elements until
 * the closing PositionAnimation tag, builds one keyframe per element and keeps the largest time as
 * the duration. onUpdate, called by TimedAnimation with a play time, finds the keyframe span that
 * holds that time and linearly interpolates x and y. It calls setPosition only when the result
 * differs from the position last sent.
 */
package animation;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import element.AnimationTarget;
import expression.AnimatedValue;

public class PositionAnimation extends TimedAnimation {
	//{ ################################################## INNER CLASSES
	public static class Keyframe {
		public AnimatedValue xValue;
		public AnimatedValue yValue;
		public long time;

		public Keyframe(AnimatedValue x, AnimatedValue y, long t) {
			this.xValue = x;
			this.yValue = y;
			this.time = t;
		}
	}
	//}

	//{ ################################################## METHODS
	public PositionAnimation(AnimationTarget target) {
		this.target = target;
		keyframes = new ArrayList<Keyframe>();
		// -1 marks that no position has been sent yet, so the first update reaches the target
		// unless it is exactly (-1, -1).
		lastX = -1.0F;
		lastY = -1.0F;
	}

	private void addKeyframe(AnimatedValue x, AnimatedValue y, long time) {
		Keyframe frame;

		frame = new Keyframe(x, y, time);
		keyframes.add(frame);
	}

	@Override
	public long getDuration() {
		return maxTime;
	}

	@Override
	public void onUpdate(long playTime) {
		int i, j;
		Keyframe frame;
		long lastTime;
		float lastX, lastY;
		float curX, curY;
		float x, y;
		float scale;

		// Keyframes are scanned in list order, which is XML order, so spans only make sense when
		// the times ascend. The locals lastX and lastY hold the previous keyframe, starting at (0,
		// 0) at time 0. The fields this.lastX and this.lastY hold the position last sent to the
		// target.
		j = keyframes.size();
		lastTime = 0;
		lastX = 0;
		lastY = 0;
		for (i = 0; i < j; ++i) {
			frame = keyframes.get(i);
			if (playTime > frame.time) {
				lastTime = frame.time;
				lastX = frame.xValue.getValue();
				lastY = frame.yValue.getValue();
				continue;
			}
			else if (playTime == frame.time) {
				if (!Float.valueOf(frame.xValue.getValue()).equals(this.lastX) || !Float.valueOf(frame.yValue.getValue()).equals(this.lastY)) {
					target.setPosition(frame.xValue.getValue(), frame.yValue.getValue());
					this.lastX = frame.xValue.getValue();
					this.lastY = frame.yValue.getValue();
				}
				return;
			}
			else {
				// frame.time is above playTime and lastTime is at or below it, so the divisor is
				// positive. Example: a previous keyframe (0, 0) at 0, this one (100, 50) at 200
				// and a playTime of 50 give a scale of 0.25 and a position of (25, 12.5).
				scale = (float) (playTime - lastTime) / (frame.time - lastTime);
				curX = frame.xValue.getValue();
				curY = frame.yValue.getValue();
				x = lastX + (curX - lastX) * scale;
				y = lastY + (curY - lastY) * scale;
				if (!Float.valueOf(x).equals(this.lastX) || !Float.valueOf(y).equals(this.lastY)) {
					target.setPosition(x, y);
					this.lastX = x;
					this.lastY = y;
				}
				break;
			}
		}
	}

	@Override
	public boolean parseXml(XmlPullParser xmlPullParser) {
		XmlPullParser parser;
		int type;
		AnimatedValue xValue, yValue;
		long time;

		parser = xmlPullParser;
		try {
			while (true) {
				type = parser.next();
				// Returns true only on reaching the closing PositionAnimation tag; reaching the
				// end of the document or a parse or IO error gives false.
				if (type == XmlPullParser.END_DOCUMENT) {
					break;
				}
				if (type == XmlPullParser.START_TAG) {
					if (parser.getName().equals("Position")) {
						xValue = new AnimatedValue(target.getEngineUtil(), null, parser.getAttributeValue(null, "x"), 0, null, true);
						yValue = new AnimatedValue(target.getEngineUtil(), null, parser.getAttributeValue(null, "y"), 0, null, true);
						time = Long.parseLong(parser.getAttributeValue(null, "time"));
						if (time > maxTime) {
							maxTime = time;
						}
						addKeyframe(xValue, yValue, time);
					}
				}
				else if (type == XmlPullParser.END_TAG) {
					if (parser.getName().equals("PositionAnimation")) {
						return true;
					}
				}
			}
		}
		catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		catch (IOException e2) {
			e2.printStackTrace();
		}
		return false;
	}
	//}

	//{ ################################################## VARIABLES
	private AnimationTarget target;
	private ArrayList<Keyframe> keyframes;
	private long maxTime;
	private float lastX;
	private float lastY;
	//}
}
