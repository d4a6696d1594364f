/*
 * Always returns a new DiskPageCache built from the given Context.
 */
package app.cache3;

import android.content.Context;

public class PageCacheFactory {
    public static PageCache create(Context context) {
        return new DiskPageCache(context);
    }
}
