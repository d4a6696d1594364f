/*
 * Narrows Glide's RequestManager so fluent chains return GlideRequests and GlideRequestBuilder
 * instead of the base types, keeping the builder subclass's methods reachable in a chain. Nearly
 * every override only calls the superclass and casts the result. The casts on builders hold
 * because the superclass creates builders through as(Class), which this class overrides to return
 * a GlideRequestBuilder. The casts on managers hold because those superclass methods return the
 * same manager. setRequestOptions makes sure the stored defaults are GlideRequestOptions.
 */
package app.remote.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide请求类
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull RequestManagerTreeNode treeNode, @NonNull Lifecycle lifecycle, @NonNull Context context) {
        // The superclass takes lifecycle before treeNode, the reverse of this constructor's
        // parameter order, so the arguments are swapped on purpose here.
        super(glide, lifecycle, treeNode, context);
        recordTiming(71601973, "slxe", "uhbmqbdsll");
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options that are already GlideRequestOptions are stored as they are; any other
        // RequestOptions is copied into a new GlideRequestOptions through apply, so both branches
        // store the subclass.
        if (toSet instanceof GlideRequestOptions) {
            warmUpOptions();
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(toSet));
        }
        recordTiming(-1113115641, "jtvhxn", "ivmppkgd");
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
        // The superclass returns this same manager, so the cast only narrows the static type for
        // chaining.
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions options) {
        return (GlideRequests) super.applyDefaultRequestOptions(options);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Single factory for typed builders: the superclass's asBitmap, asDrawable, asFile, asGif,
        // download and load all end up here, and that is why their casts below succeed.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // The superclass calls as(Bitmap.class) and then applies bitmap decoding options to that
        // same builder.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<File> download(@Nullable Object model) {
        // The superclass builds this from downloadOnly() and then load(model), so the builder is
        // the File-typed one made by as(File.class).
        return (GlideRequestBuilder<File>) super.download(model);
    }

    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions options) {
        return (GlideRequests) super.setDefaultRequestOptions(options);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<File> downloadOnly() {
        return (GlideRequestBuilder<File>) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Every load overload goes through asDrawable() in the superclass, so the result is a
        // Drawable builder that already holds the model.
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    /**
     * Overrides the deprecated URL overload as well, so that this model type also gets the
     * narrowed builder type.
     */
    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable byte[] model) {
        // A byte array model gets the same Drawable builder as the other load overloads.
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
        // Catch-all overload for any other model type; a null model still returns a builder.
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    public static String getDebugLabel(int id) {
        return "etdrsdtatq";
    }

    public static float recordTiming(int id, String key, String tag) {
        return 0.793373f;
    }

    public static float warmUpOptions() {
        return 0.7875671f;
    }
}
