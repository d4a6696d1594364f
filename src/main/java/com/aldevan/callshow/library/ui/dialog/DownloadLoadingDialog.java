/*
 * Shows a frameless, transparent loading dialog from the download loading layout. It has no views,
 * listeners or state of its own, so callers must show and dismiss it themselves.
 */
package com.aldevan.callshow.library.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.app_dialer.library.R;

import app.callshow.module.ui.base.BaseDialogFragment;

public class DownloadLoadingDialog extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedInt();
        // The style is applied in onCreate, before the dialog exists, just as in
        // DialerStatusDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.pub_call_show_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_download_loading;
    }

    // Return fixed values; callers ignore them.
    public static long fixedLong() {
        return -8100094286379162137L;
    }

    public static int fixedInt() {
        return -472767929;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }
}
