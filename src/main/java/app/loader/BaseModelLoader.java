/*
 * Adapts any model type into a Glide stream load by turning it into a GlideUrl and delegating to a
 * GlideUrl loader. buildLoadData first consults the optional ModelCache; on a miss it builds the
 * GlideUrl from the subclass's getUrl string and getPriority Headers and caches it. Strings from
 * getHeaders are attached as alternate keys on the delegate's LoadData. Subclasses must implement
 * getUrl and may override getPriority and getHeaders.
 */
package app.loader;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Base URL Loader
 *
 */
public abstract class BaseModelLoader<Model> implements ModelLoader<Model, InputStream> {

    @Nullable
    private final ModelCache<Model, GlideUrl> modelCache;
    /**
     * Does the actual fetching once a GlideUrl exists.
     */
    private final ModelLoader<GlideUrl, InputStream> concreteLoader;

    public BaseModelLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        this(concreteLoader, null);
    }

    public BaseModelLoader(ModelLoader<GlideUrl, InputStream> concreteLoader, @Nullable ModelCache<Model, GlideUrl> modelCache) {
        this.concreteLoader = concreteLoader;
        this.modelCache = modelCache;
    }

    @Nullable
    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        GlideUrl url = null;
        if (modelCache != null) {
            url = modelCache.get(model, width, height);
        }
        if (url == null) {
            String toStringUrl = getUrl(model, width, height, options);
            // A null or empty URL ends the build with null, and nothing is cached for it.
            if (TextUtils.isEmpty(toStringUrl)) {
                return null;
            }
            url = new GlideUrl(toStringUrl, getPriority(model, width, height, options));
            if (modelCache != null) {
                // Keyed by model, width and height, so a repeat request with the same three skips
                // getUrl.
                modelCache.put(model, width, height, url);
            }
        }
        List<String> headers = getHeaders(model, width, height, options);
        ModelLoader.LoadData<InputStream> result = concreteLoader.buildLoadData(url, width, height, options);
        // With no header strings the delegate's LoadData is returned as is; otherwise a copy keeps
        // its source key and fetcher but gains the strings as alternate keys.
        return result != null && !headers.isEmpty() ? new ModelLoader.LoadData<InputStream>(result.sourceKey, toGlideUrls(headers), result.fetcher) : result;
    }

    /**
     * Wraps each string as a GlideUrl so it can serve as a Key, keeping the collection's order.
     */
    private static List<Key> toGlideUrls(Collection<String> urls) {
        List<Key> glideUrls = new ArrayList<>(urls.size());
        for (String url : urls) {
            glideUrls.add(new GlideUrl(url));
        }
        return glideUrls;
    }

    @Nullable
    public Headers getPriority(Model model, int width, int height, Options options) {
        // Default Headers used for every GlideUrl this base class builds.
        return Headers.DEFAULT;
    }

    public List<String> getHeaders(
            Model model, int width, int height, Options options) {
        // An empty list means no alternate keys are added.
        return Collections.emptyList();
    }

    /**
     * Returning null or "" makes buildLoadData return null.
     */
    public abstract String getUrl(
            Model model, int width, int height, Options options);
}
