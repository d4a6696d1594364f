package listener;

import com.bytedance.sdk.dp.IDPDrawListener;

/**
 * Draw feed listener for the quiz mode: binds the quiz view of getLayoutId to each video.
 */
public abstract class QuizListener extends IDPDrawListener {

    public void onPageSelected(int position, String fromType) {
    }

    public abstract int getLayoutId();
}
