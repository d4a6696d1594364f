package app.registry;

import android.content.Context;

import androidx.annotation.NonNull;

import app.image.OptionsBuilder;

@Deprecated
public interface OptionsApplier {
    /**
     * Hook that receives an options builder to change image loader options.
     */
    void applyOptions(@NonNull Context context, @NonNull OptionsBuilder options);
}
