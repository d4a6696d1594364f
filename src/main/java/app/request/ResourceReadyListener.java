/*
 * Deprecated Glide RequestListener base; subclasses must implement an onResourceReady variant that
 * also takes myid and an isAlternateCacheKey flag, and onResourceReleased does nothing unless
 * overridden.
 */
package app.request;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

@Deprecated
public abstract class ResourceReadyListener<ResourceT> implements RequestListener<ResourceT> {
    public void onResourceReleased(Object myid) {
    }

    public abstract boolean onResourceReady(ResourceT resource, Object myid, Target<ResourceT> target, DataSource dataSource, boolean isFirstResource, boolean isAlternateCacheKey);



}
