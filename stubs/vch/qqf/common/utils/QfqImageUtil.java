// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import vch.qqf.common.loader.QfqImageLoader;

/** Image loading through the loader set by init, or straight through Glide when none is set. */
public class QfqImageUtil {
    private static QfqImageLoader loader;

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0, 0, 0);
    }

    public static void load(ImageView imageView, String url, int width, int height, int radius) {
        load(imageView, url, width, height, radius, 0, 0);
    }

    public static void load(ImageView imageView, String url, int width, int height, int loadingResId, int errorResId) {
        load(imageView, url, width, height, 0, loadingResId, errorResId);
    }

    public static void load(ImageView imageView, String url, int width, int height, int radius, int loadingResId, int errorResId) {
        if (imageView == null) {
            return;
        }
        if (loader != null) {
            loader.load(imageView, url, width, height, radius, loadingResId, errorResId);
            return;
        }
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(imageView).load(url);
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        if (radius > 0) {
            request = request.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius));
        }
        if (loadingResId != 0) {
            request = request.placeholder(loadingResId);
        }
        if (errorResId != 0) {
            request = request.error(errorResId);
        }
        request.into(imageView);
    }
}
