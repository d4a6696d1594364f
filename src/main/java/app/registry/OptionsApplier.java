/*
 * Contract for setting options on a GlideBuilder, with the Context available.
 */
package app.registry;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface OptionsApplier {
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder options);
}
