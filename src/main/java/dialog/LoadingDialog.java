package dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.ui.BaseDialog;
import com.videoanswer.infinitebrush.R;

/**
 * The spinner with a line of text shown while a request runs; subclasses may give another layout
 * (with a tv_message) and change cancelability in bindContent.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_av_loading_progress_view2;
    }

    @Override
    public void bindContent() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onPositiveAction() {
    }

    @Override
    public void onNegativeAction() {
    }

    /** Closes the dialog if it is showing. */
    public void release() {
        if (isShowing()) {
            dismiss();
        }
    }
}
