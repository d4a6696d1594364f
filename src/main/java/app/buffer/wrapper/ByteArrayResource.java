/*
 * Wraps a byte array as a Glide Resource, reporting the array length as its size and holding
 * nothing to release, so recycle leaves the bytes untouched.
 */
package app.buffer.wrapper;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

/**
 * A simple resource wrapping an array of bytes.
 */
public class ByteArrayResource implements Resource<byte[]> {

    private final byte[] bytes;

    /**
     * Preconditions.checkNotNull throws on a null array, so get and getSize never see null.
     */
    public ByteArrayResource(byte[] bytes) {
        this.bytes = Preconditions.checkNotNull(bytes);
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
