/*
 * Pools fixed-size PooledBuffer objects under one class-wide lock. obtain takes a recycled buffer
 * from a singly linked free list, or allocates a new one while the total stays within the cap, or
 * else waits. recycle resets a buffer, pushes it onto the list and wakes one waiter.
 */
package app.buffer;

public final class BufferPool {

	public static final int MAX_ALLOCATED_BYTES = 6 * 1024 * 1024;

	public static PooledBuffer pooledHead;
	public static long allocatedBytes;

	private BufferPool() {
	}

	public static void recycle(PooledBuffer buffer) {
		synchronized (BufferPool.class) {
			buffer.offset = 0;
			buffer.length = 0;
			buffer.next = pooledHead;
			pooledHead = buffer;
			// Each recycle pushes a single buffer, so waking one waiting thread is enough.
			BufferPool.class.notify();
		}
	}

	// Once the allocation cap is reached, blocks until another buffer is recycled.
	public static PooledBuffer obtain() throws InterruptedException {
		synchronized (BufferPool.class) {
			if (pooledHead != null) {
				return popPooled();
			}
			// With 32768-byte buffers and a 6 MiB cap, at most 192 buffers are ever allocated;
			// recycling does not lower allocatedBytes.
			if (allocatedBytes + PooledBuffer.BUFFER_SIZE <= MAX_ALLOCATED_BYTES) {
				PooledBuffer buffer = new PooledBuffer();
				allocatedBytes += PooledBuffer.BUFFER_SIZE;
				return buffer;
			}
			while (true) {
				PooledBuffer buffer = popPooled();
				if (buffer != null) {
					return buffer;
				}
				// wait releases the lock until a notify arrives; the loop checks the list again
				// because a wakeup does not guarantee a buffer is there.
				BufferPool.class.wait();
			}
		}
	}

	private static PooledBuffer popPooled() {
		PooledBuffer buffer = pooledHead;
		if (buffer == null) {
			return null;
		}
		pooledHead = buffer.next;
		buffer.next = null;
		return buffer;
	}
}
