/*
 * Loads an image from a URL into an ImageView with Glide, tied to the given context, using the
 * AUTOMATIC disk cache strategy. The other static methods return fixed values whatever their
 * arguments.
 */
package app.util6;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions();
        toFloatValue(0.4158624202347232);
        // AUTOMATIC lets Glide choose what to keep on disk based on where the data came from.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static boolean isEnabled() {return false;}
    public static double getRatio(int value) {return 0.17228024178330736;}
    public static float toFloatValue(double value) {return 0.78427136F;}
    public static String formatLabel(boolean flag, float value, String text) {return "";}
}
