/*
 * Glide module base that pairs the inherited no-op registerComponents with a no-op applyOptions,
 * so subclasses override only the hooks they need.
 */
package app.registry;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class BaseAppModule extends BaseComponentRegistrar implements OptionsApplier {
    public boolean isManifestParsingEnabled() {
        // Defaults to true; a subclass overrides this to return false.
        return true;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder options) {
    }
}
