/*
 * Accepts only media store image URIs through handles, and buildLoadData pairs a thumbnail fetcher
 * with a key built from the URI. Factory builds a new instance for each build call from the
 * Context it was given.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

/**
 * Opens thumbnail streams for media store URIs when the requested size is a thumbnail size.
 */
public class UriLoader implements ModelLoader<Uri, InputStream> {
    private final Context context;

    public UriLoader(Context context) {
        // Keeps the application context, so a passed Activity is not held by the loader.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return MediaStoreUtil.isMediaStoreImageUri(model);
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // Sizes that MediaStoreUtil does not count as thumbnail size give null, so this loader
        // supplies no data for them.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            // ObjectKey(uri) makes the cache key depend on the URI alone, not on width or height.
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(context, uri));
        }
        return null;
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            // Stored as given; the UriLoader constructor converts it to the application context.
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
