package app.ads3;

import android.app.Activity;

/**
 * A popup dialog of the H5 reward flow (see ConsentDialog): shown for an activity, answering through
 * its listener when it closes or a button is clicked.
 */
public interface DialogHost {
    void show(Activity activity, int type, String dialogInfo, DialogListener listener);

    void dismiss();

    default void showPopup(Activity activity, int type, String dialogInfo, DialogListener listener) {
        show(activity, type, dialogInfo, listener);
    }

    default void release() {
        dismiss();
    }

    interface DialogListener {
        void onDialogClose();

        void onDialogButtonClick(String clickId, String result);
    }
}
