/*
 * Glide Transformation that leaves every resource as it is. transform returns its input whatever
 * the requested width and height, and updateDiskCacheKey writes nothing into the digest. One
 * shared instance, typed by getInstance, serves every type parameter.
 */
package app.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Transformation;

public final class IdentityTransformation<T> implements Transformation<T> {

    private static final Transformation<?> INSTANCE = new IdentityTransformation<>();

    // Public API.
    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> IdentityTransformation<T> getInstance() {
        // The unchecked cast works because the class holds no state of type T, so the one instance
        // can serve as IdentityTransformation of any T.
        return (IdentityTransformation<T>) INSTANCE;
    }

    /**
     * Being private, the constructor leaves getInstance as the only way to obtain the
     * transformation.
     */
    private IdentityTransformation() {
        // Do nothing.
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
