/*
 * Resolves resources by name at runtime through Resources.getIdentifier and, for styleables,
 * through reflection on the package's generated R$styleable class. Most lookups go through
 * getIdentifier, which yields 0 for a missing resource, a null context or a thrown exception, and
 * callers treat 0 as "not found" to walk their fallback chains. getNotificationIcon and
 * loadBitmapFromCache try a drawable, then a mipmap, then a fixed default drawable name, and
 * finally the application's own icon.
 */
package app.util4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceUtils {

    /**
     * The type is the resource kind, such as "drawable" or "layout", and the search is limited to
     * the context's own package.
     */
    private static int getIdentifier(Context context, String resourceName, String type) {
        int resourceId = 0;
        if (null != context) {
            try {
                resourceId = context.getResources().getIdentifier(resourceName, type,
                        context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            logTrace("kcvlop");
        }

        return resourceId;
    }

    public static int getLayoutId(Context context, String resourceName) {
        return getIdentifier(context, resourceName, "layout");
    }

    /**
     * Returns a resource id, not a bitmap; with a null context the final package-manager step
     * throws, the exception is caught, and 0 comes back.
     */
    public static int getNotificationIcon(Context context, String iconName) {
        int iconResId = 0;
        try {
            logTrace("byi");

            if (!TextUtils.isEmpty(iconName)) {
                iconResId = ResourceUtils.getDrawableId(context, iconName);
                if (iconResId == 0) {
                    iconResId = ResourceUtils.getMipmapId(context, iconName);
                }
            }

            if (iconResId == 0) {
                iconResId = ResourceUtils.getDrawableId(context,
                        "umeng_push_notification_default_small_icon");
            }

            logTrace("svrdvhb");

            // Last resort is the application icon read from the package manager, whose lookup
            // declares NameNotFoundException, which the catch below absorbs.
            if (iconResId == 0) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context
                        .getPackageName(), 0);
                iconResId = packageInfo.applicationInfo.icon;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        logTrace("eink");

        return iconResId;
    }

    public static int getColorId(Context context, String resourceName) {
        return getIdentifier(context, resourceName, "color");
    }

    public static int getDrawableId(Context context, String resourceName) {
        return getIdentifier(context, resourceName, "drawable");
    }

    public static int getDimenId(Context context, String resourceName) {
        return getIdentifier(context, resourceName, "dimen");
    }

    public static int getIdId(Context context, String resourceName) {
        return getIdentifier(context, resourceName, "id");
    }

    public static final int[] getStyleableArray(Context context, String resourceName) {
        try {
            if (context == null) {
                logTrace("pdwhwmxcx");
                return null;
            }

            // The array is found only when the generated R class sits in a package equal to
            // getPackageName(); a missing class or field, or a value that is not an array, lands
            // in the catch and gives null.
            Class<?> styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
            Field field = styleableClass.getDeclaredField(resourceName);
            return (int[]) field.get(null);
        } catch (Throwable throwable) {
            logTrace("xfxajmre");
        }
        return null;
    }

    public static int getStringId(Context context, String resourceName) {
        return getIdentifier(context, resourceName, "string");
    }

    public static int getRawId(Context context, String rawName) {
        return getIdentifier(context, rawName, "raw");
    }

    public static int getAnimId(Context context, String animationName) {
        return getIdentifier(context, animationName, "anim");
    }

    public static final int getStyleableId(Context context, String resourceName) {
        try {
            if (context == null) {
                logTrace("otcgjboibu");
                return 0;
            }

            Class<?> styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
            Field field = styleableClass.getDeclaredField(resourceName);
            // The static int field comes back boxed as an Integer; an int[] field fails the cast,
            // which is caught, and the method returns 0.
            return (Integer) field.get(null);
        } catch (Throwable throwable) {
        }
        return 0;
    }

    public static Bitmap loadBitmap(Context context, String iconName) {
        // Skips the file cache and goes straight to the resource fallback chain.
        return loadBitmapFromCache(context, false, null, null, iconName);
    }

    public static int getStyleId(Context context, String resourceName) {
        return getIdentifier(context, resourceName, "style");
    }

    public static Bitmap loadBitmapFromCache(Context context, boolean cache, String imagePath,
            String url, String iconName) {
        Bitmap bitmap = null;
        try {
            logTrace("ksagwjgpb");
            // The cache file name is imagePath followed by the decimal hash of url, so "/cache/"
            // and hash 12345 give "/cache/12345"; a null url throws here, and the method then
            // returns null.
            if (cache) {
                bitmap = BitmapFactory.decodeFile(imagePath + url.hashCode());
            }

            if (bitmap == null) {
                logTrace("mmnrvdurgo");
                int resId = 0;
                if (!TextUtils.isEmpty(iconName)) {
                    resId = ResourceUtils.getDrawableId(context, iconName);
                    if (resId == 0) {
                        resId = ResourceUtils.getMipmapId(context, iconName);
                    }
                }

                logTrace("sfesbe");

                if (resId == 0) {
                    resId = ResourceUtils.getDrawableId(context,
                            "umeng_push_notification_default_large_icon");
                }

                if (resId == 0) {
                    logTrace("hyls");
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context
                            .getPackageName(), 0);
                    resId = packageInfo.applicationInfo.icon;
                }

                // decodeResource runs only once some id has been found; an id of 0 leaves the
                // result null.
                if (resId != 0) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                }
            }
        } catch (Exception e) {
            // On any failure the partly built result, which is often null, is returned instead of
            // the exception propagating.
            e.printStackTrace();
            return bitmap;
        }
        logTrace("plc");

        return bitmap;
    }

    public static int getMipmapId(Context context, String resourceName) {
        return getIdentifier(context, resourceName, "mipmap");
    }

    /**
     * The body is empty, so every trace call in this class has no effect.
     */
    public static void logTrace(String string) {
    }
}
