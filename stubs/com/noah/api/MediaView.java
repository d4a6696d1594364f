// Stand-in for the Noah (UC) ad SDK (com.noah), an ad service that is not rebuilt: only the members the app
// calls. Its native ads are made by the SDK only, so none exists here.
package com.noah.api;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
