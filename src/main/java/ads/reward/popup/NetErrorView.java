package ads.reward.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.videoanswer.infinitebrush.R;

/**
 * The page's "network error" panel in the browser layouts: an image, a message and a retry
 * button, shown by the WebView when a page fails to load.
 */
public class NetErrorView extends LinearLayout {
    public ImageView errorImage;
    public TextView errorText;
    public View retryButton;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        errorImage = findViewById(R.id.net_error_iv);
        errorText = findViewById(R.id.net_error_tv);
        retryButton = findViewById(R.id.reloadPageBtn);
    }
}
