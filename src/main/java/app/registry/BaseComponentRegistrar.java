/*
 * Gives ComponentRegistrar a default registerComponents that leaves Glide's Registry untouched, so
 * subclasses can override it selectively.
 */
package app.registry;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;

public abstract class BaseComponentRegistrar implements ComponentRegistrar {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Default stub
    }
}
