// Stand-in for the content SDK's view element (see DPSdk).
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}
