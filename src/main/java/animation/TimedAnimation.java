/*
 * Keeps a looping play clock for animations, where elapsed holds the timestamp that play time is
 * measured from. advance derives the play time from uptimeMillis and restarts at 0 once it reaches
 * getDuration. play starts fresh unless it is resuming from pause. A start/resume pair moves the
 * base forward by the gap, so play time does not advance across it.
 */
package animation;

import android.os.SystemClock;

import org.xmlpull.v1.XmlPullParser;

public abstract class TimedAnimation {
	private boolean active;
	private boolean clockRunning;
	private long elapsed;
	private boolean resumePending;
	private long startTime;

	public void advance() {
		long time;

		if (!active) {
			return;
		}

		time = SystemClock.uptimeMillis() - elapsed;
		if (time >= getDuration() || time < 0) {
			time = 0;
			elapsed = SystemClock.uptimeMillis();
		}

		onUpdate(time);
	}

	public abstract long getDuration();

	public abstract boolean parseXml(XmlPullParser parser);

	public abstract void onUpdate(long playTime);

	public void pause() {
		active = false;
		resumePending = true;
	}

	public void play() {
		if (active) {
			return;
		}

		active = true;
		if (resumePending) {
			resumePending = false;
		}
		else {
			elapsed = SystemClock.uptimeMillis();
			onUpdate(0);
		}
	}

	public void resume() {
		if (clockRunning) {
			clockRunning = false;
			elapsed += SystemClock.uptimeMillis() - startTime;
		}
	}

	public void start() {
		startTime = SystemClock.uptimeMillis();
		clockRunning = true;
	}

	public void stop() {
		if (active) {
			active = false;
			onUpdate(0);
		}
	}
}
