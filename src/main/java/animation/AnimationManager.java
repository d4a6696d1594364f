/*
 * Drives a set of timed animations from a repeating Handler tick on the main looper. Each tick
 * checks the host's paused flag. While paused, it drops pending ticks and stops; otherwise it
 * advances every animation and schedules the next tick. resumeAll resumes each animation and
 * starts the loop after one full frameDelay. startAll cancels pending ticks and calls start on
 * each animation, and clear empties the list and cancels ticks.
 */
package animation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;

import engine.AnimationHost;

public class AnimationManager {
	// {{{ ################################################## VARIABLES
	private AnimationHost settings;
	private ArrayList<TimedAnimation> animations;
	private Handler handler;

	//}

	// {{{ ################################################## METHODS
	public AnimationManager(AnimationHost paramEngineUtil) {
		this.settings = paramEngineUtil;
		this.animations = new ArrayList<TimedAnimation>();

		this.handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				long duration;
				if (AnimationManager.getSettings(AnimationManager.this).paused) {
					removeMessages(0);
				} else {
					Iterator<TimedAnimation> anims = AnimationManager.getAnimations(AnimationManager.this).iterator();
					while (anims.hasNext()) {
						anims.next().advance();
					}
					// The next tick is scheduled 3 ms short of frameDelay, so with a frameDelay of
					// 20 the following tick is queued 17 ms later.
					duration = AnimationManager.getSettings(AnimationManager.this).frameDelay - 3L;
					sendEmptyMessageDelayed(0, duration);
				}
			}
		};
	}
	//}

	// {{{ ################################################## METHODS
	public void add(TimedAnimation animation) {
		this.animations.add(animation);
	}

	public void clear() {
		this.animations.clear();
		this.handler.removeMessages(0);
	}

	public void resumeAll() {
		// With no animations the tick loop is not started.
		if (this.animations.size() > 0) {
			Iterator<TimedAnimation> anims = this.animations.iterator();
			while (anims.hasNext()) {
				anims.next().resume();
			}

			this.handler.removeMessages(0);
			this.handler.sendEmptyMessageDelayed(0, this.settings.frameDelay);
		}
	}

	public void startAll() {
		this.handler.removeMessages(0);
		Iterator<TimedAnimation> anims = this.animations.iterator();
		while (anims.hasNext()) {
			anims.next().start();
		}
	}

	/**
	 * These static accessors let the anonymous Handler reach this manager's fields through
	 * AnimationManager.this.
	 */
	public static ArrayList getAnimations(
		AnimationManager manager) {
		return manager.animations;
	}

	public static AnimationHost getSettings(
		AnimationManager manager) {
		return manager.settings;
	}
	// }}}
}
