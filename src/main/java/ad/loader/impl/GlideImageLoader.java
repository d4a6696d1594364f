package ad.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.NotificationTarget;

import app.util4.RoundedCornersTransformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Glide implementation of QfqImageLoader interface
 * Provides image loading capabilities using Glide library
 */
public class GlideImageLoader implements QfqImageLoader {

    /**
     * Load image from resource ID to an ImageView with default settings
     * @param imageView target view to display the image
     * @param resId resource ID of the image to load
     */
    @Override
    public void load(ImageView imageView, int resId) {
        Glide.with(imageView)
                .load(resId)
                .into(imageView);
        logPerformance(-3471894789045924976L, 0.07102364f, -68520066973616973L);
    }

    /**
     * Preload image to cache for faster subsequent loading
     * @param context application context
     * @param url image URL to preload
     * @param size target width and height, ignored if not positive
     */
    @Override
    public void preload(Context context, String url, int size) {
        // Create basic options configuration
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false);

        // Use ALL cache strategy by default
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
        logPerformance(-4738291263499956207L, 0.31238407f, -6058758553869113784L);

        // ALL stores both the source data and the decoded, transformed result on disk. A later
        // load hits the preloaded entry only if it asks for the same size and transformations.
        options = options.diskCacheStrategy(cacheStrategy);

        // Use center crop as default
        options = options.centerCrop();

        // Set size limit if size is positive
        if (size > 0) {
            // The same value is used for width and height, e.g. size 120 requests 120x120. A zero
            // or negative size keeps the default sizing.
            options = options.override(size, size);
        }

        // Execute image preloading
        Glide.with(context)
                .load(url)
                .apply(options)
                .preload();
        logPerformance(6358038042461377769L, 0.35693252f, -6957004037805139306L);
    }

    /**
     * Load image from drawable to an ImageView with default settings
     * @param imageView target view to display the image
     * @param drawable drawable resource to display
     */
    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView)
                .load(drawable)
                .into(imageView);
    }

    /**
     * Load image for notification
     * @param context application context
     * @param notificationId notification ID
     * @param notification Notification object
     * @param remoteViews remote views for the notification
     * @param viewId view ID in remote views
     * @param url image URL to load
     */
    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewId, @NonNull String url) {
        // The image is requested as a Bitmap because the target fills an image view inside
        // RemoteViews.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new NotificationTarget(context, viewId, remoteViews, notification, notificationId));
        logPerformance(-1226419326044253085L, 0.3727407f, -1967211409473914105L);
    }

    /**
     * Full featured image loading method with all options
     * @param imageView target view to display the image
     * @param url image URL to load
     * @param width target width for the image
     * @param height target height for the image
     * @param radius corner radius for rounded corners effect
     * @param loadingResId loading placeholder drawable ID
     * @param errorResId placeholder drawable ID, replaces loadingResId when set
     */
    @Override
    public void load(ImageView imageView, String url, int width, int height, int radius, int loadingResId, int errorResId) {
        // Create basic options configuration
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        logPerformance(7847311426628990175L, 0.83049524f, 7485507351949529521L);

        // Set dimensions if specified
        if (imageView.getMaxWidth() > 0 && imageView.getMaxHeight() > 0 &&
            imageView.getMaxWidth() != Integer.MAX_VALUE && imageView.getMaxHeight() != Integer.MAX_VALUE) {
            logPerformance(-5164263987912004321L, 0.4651931f, 6131160814687254209L);
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // Explicit dimensions are applied second, so they win over the view's max size. For
        // example, max 200x200 with width 100 and height 50 gives 100x50. Both must be positive.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        logPerformance(905773984699046776L, 0.6761529f, -5608604406367030588L);

        // Apply rounded corners if radius is specified
        if (radius > 0) {
            // A zero or negative radius leaves the corners square.
            options = options.transform(new RoundedCornersTransformation(imageView.getContext(), radius));
        }

        // Set placeholder images if specified
        if (loadingResId != 0) {
            logPerformance(-5234075230109597007L, 0.5152321f, -903199652441456908L);
            options = options.placeholder(loadingResId);
        }
        // errorResId is the image shown when the load fails.
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        logPerformance(-6896996136372327097L, 0.39473128f, 981469599041040677L);

        // Execute image loading
        Glide.with(imageView)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * The body is empty; the calls to it have no effect on loading.
     */
    public static void logPerformance(long metric, float baseline, long threshold) {
    }
}
