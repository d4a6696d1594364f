/*
 * Wraps one non-null object as a Glide Resource. The value is checked once at construction and get
 * returns it. Size is reported as 1, and recycle frees nothing.
 */
package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class SimpleResource<T> implements Resource<T> {
    public final T data;

    public SimpleResource(@NonNull T dataValue) {
        // A null argument fails here, so get never returns null.
        data = Preconditions.checkNotNull(dataValue);
    }

    @Override
    @NonNull
    public final T get() {
        return data;
    }

    @Override
    public final int getSize() {
        // Reports a size of 1 whatever the object holds.
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @NonNull
    @Override
    public Class<T> getResourceClass() {
        @SuppressWarnings("unchecked")
        Class<T> result = (Class<T>) data.getClass();
        return result;
    }
}
