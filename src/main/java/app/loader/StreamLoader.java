/*
 * Deprecated subclass of Glide's UrlUriLoader for InputStream that passes its GlideUrl loader to
 * the parent; its Factory adds nothing to UrlUriLoader.StreamFactory.
 */
package app.loader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UrlUriLoader;

import java.io.InputStream;

@Deprecated
public class StreamLoader extends UrlUriLoader<InputStream> {

    public StreamLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        super(concreteLoader);
    }

    @Deprecated
    public static class Factory extends UrlUriLoader.StreamFactory {
    }
}
