/*
 * Holds a 32 KiB byte array with an offset and length window, plus the next link that BufferPool's
 * free list uses; running it passes the buffer to the releaser, if one is set.
 */
package app.buffer;

public final class PooledBuffer implements Runnable {
	public static final int BUFFER_SIZE = 0x8000;

	public final byte[] data = new byte[BUFFER_SIZE];
	public PooledBuffer next;
	public int offset;
	public int length;
	private Releaser releaser;

	@Override
	public void run() {
		dispatchRelease();
	}

	public void setReleaser(Releaser releaser) {
		this.releaser = releaser;
	}

	private void dispatchRelease() {
		// The field is read once, so the null check and the call both use the same releaser.
		Releaser localReleaser = releaser;
		if (localReleaser != null) {
			localReleaser.onRelease(this);
		}
	}

	public interface Releaser {
		void onRelease(PooledBuffer buffer);
	}
}
