/*
 * Callback interface for video rendering events, with EventDispatcher to deliver them through a
 * chosen Handler. A producer calls a dispatcher method. If a listener was supplied, the arguments
 * are captured in a PostedRunnable posted to the handler, whose runTask forwards them to the
 * listener method of the same name. Handler.post queues messages in order, so events reach the
 * listener in the order they were dispatched.
 */
package app.video;

import android.os.Handler;
import android.view.Surface;

import com.vivo.google.android.exoplayer3.Format;

import stats.Metrics;
import util.Assertions;
import util.PostedRunnable;

public interface VideoRendererListener {

    /**
     * With a null listener, every method returns without posting, so producers can call it whether
     * or not anyone listens.
     */
    public static final class EventDispatcher {
        public final Handler handler;
        public final VideoRendererListener listener;

        public EventDispatcher(Handler handler, VideoRendererListener listener) {
            // A handler is required only when a listener is given. With no listener the handler is
            // stored as null, and it is never dereferenced because each method checks listener
            // first.
            this.handler = listener != null ? Assertions.checkNotNull(handler) : null;
            this.listener = listener;
        }

        public void onVideoInputFormatChanged(Format format) {
            if (this.listener != null) {
                // The listener runs later on the handler's Looper thread, not within this call.
                this.handler.post(new PostedRunnable() {
                    @Override
                    public void runTask() {
                        EventDispatcher.this.listener.onVideoInputFormatChanged(format);
                    }
                });
            }
        }

        /**
         * The timestamp and duration are forwarded unchanged, in the listener's parameter order.
         */
        public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            if (this.listener != null) {
                this.handler.post(new PostedRunnable() {
                    @Override
                    public void runTask() {
                        EventDispatcher.this.listener.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
                    }
                });
            }
        }

        /**
         * count and elapsedMs pass through as given; nothing is summed across calls.
         */
        public void onDroppedFrames(int count, long elapsedMs) {
            if (this.listener != null) {
                this.handler.post(new PostedRunnable() {
                    @Override
                    public void runTask() {
                        EventDispatcher.this.listener.onDroppedFrames(count, elapsedMs);
                    }
                });
            }
        }

        public void onVideoDisabled(Metrics counters) {
            if (this.listener != null) {
                this.handler.post(new PostedRunnable() {
                    @Override
                    public void runTask() {
                        EventDispatcher.this.listener.onVideoDisabled(counters);
                    }
                });
            }
        }

        public void onVideoEnabled(Metrics counters) {
            if (this.listener != null) {
                this.handler.post(new PostedRunnable() {
                    @Override
                    public void runTask() {
                        EventDispatcher.this.listener.onVideoEnabled(counters);
                    }
                });
            }
        }

        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (this.listener != null) {
                this.handler.post(new PostedRunnable() {
                    @Override
                    public void runTask() {
                        EventDispatcher.this.listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
                    }
                });
            }
        }

        public void onRenderedFirstFrame(Surface surface) {
            if (this.listener != null) {
                this.handler.post(new PostedRunnable() {
                    @Override
                    public void runTask() {
                        EventDispatcher.this.listener.onRenderedFirstFrame(surface);
                    }
                });
            }
        }
    }

    void onDroppedFrames(int i, long j);

    void onRenderedFirstFrame(Surface surface);

    /**
     * str, j and j2 receive the decoder name, the initialized timestamp and the initialization
     * duration from EventDispatcher.
     */
    void onVideoDecoderInitialized(String str, long j, long j2);

    void onVideoDisabled(Metrics counters);

    void onVideoEnabled(Metrics counters);

    void onVideoInputFormatChanged(Format format);

    /**
     * i, i2, i3 and f receive width, height, unappliedRotationDegrees and pixelWidthHeightRatio,
     * in the order EventDispatcher.onVideoSizeChanged passes them.
     */
    void onVideoSizeChanged(int i, int i2, int i3, float f);
}
