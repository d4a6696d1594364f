/*
 * Shows a popup whose content is inflated from a layout and downloads an audio file for it into a
 * per-package folder on external storage. Construction inflates the content and caches the inner
 * ring layout. downloadRing then hands a URL and a target path to VideoDownloader with an
 * anonymous callback. On either outcome the callback hides the cached layout. On success it also
 * schedules the popup's dismissal 500 ms later on the UI thread and opens the ringtone dialog for
 * the saved path.
 */
package callshow.library.ui.view;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.helper.RingtoneUtils;
import app.helper.VideoDownloader;

import callback.RingDownloadCallback;

public class RingDownloadPopup extends BasePopupWindow {

    private LinearLayout extRingLayout;

    public RingDownloadPopup(Context context) {
        super(context);
        // This call must run before downloadRing, because onCreateContentView is what assigns
        // extRingLayout, and both download callbacks dereference it.
        setContentView(onCreateContentView());
    }

        public View onCreateContentView() {
        View extView = createPopupById(R.layout.pub_call_show_layout_ext_ring_pop);
        fillerLongDouble(0.4394565023564918);

        extRingLayout = extView.findViewById(R.id.extRingLl);

        return extView;
    }

    public void downloadRing(String pUrl, String pId) {

        // pId is used verbatim as the file name; for package "pkg" and id "42" the target is
        // <external storage>/Download/pkg/ring/42.aac.
        String savePath = String.format(
                "%s/Download/%s/ring/%s.aac",
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                getContext().getPackageName(),
                pId
        );
        fillerLongDouble(0.8226774855051854);

        VideoDownloader downloader = new VideoDownloader();
        downloader.requestAndLoad(
                getContext(),
                pUrl,
                savePath,
                new RingDownloadCallback() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        // The anonymous callback reaches the popup's private layout through the
                        // static accessor below.
                        RingDownloadPopup.getExtRingLayout(RingDownloadPopup.this).setVisibility(View.GONE);
                        fillerIntFlags(false, 688611393, "erdcfho", "bqj");

                        // Dismissal is only posted here, so the ringtone dialog on the next call
                        // opens without waiting for the popup to close.
                        ThreadUtils.runOnUiThreadDelayed(() -> dismissDelayed(), 500L);
                        fillerIntFlags(true, -1679965732, "smpbpubwo", "pdl");

                        RingtoneUtils.showRingtoneDialog(
                                RingDownloadPopup.this.getContext(), true, path
                        );
                    }

                    @Override
                    public void onDownloadFailed(String pErrMsg) {
                        // A failure only hides the layout; the popup stays open, and the error
                        // message is not read.
                        RingDownloadPopup.getExtRingLayout(RingDownloadPopup.this).setVisibility(View.GONE);
                        fillerLongArgs(0.7271344620793617, 1238263067, false, -1800482969);
                    }

                    private void dismissDelayed() {
                        // Passes true to the base popup's dismiss overload.
                        RingDownloadPopup.this.dismiss(true);
                    }
                }
        );
    }

    /**
     * Returns whatever the field holds, which is null until onCreateContentView has run.
     */
    public static LinearLayout getExtRingLayout(RingDownloadPopup popup) {
        return popup.extRingLayout;
    }

    public static void fillerVoid(double val) {
        // noop
    }

    public static int fillerIntFloat(int base, float factor) {
        return -542446807;
    }

    public static long fillerLongDouble(double mult) {
        return 8061458068697692607L;
    }

    public static int fillerIntNoArg() {
        return -845082911;
    }

    public static long fillerLongArgs(double scale, int offset, boolean flag, int code) {
        return -9207724072808169562L;
    }

    public static int fillerIntFlags(boolean flag, int value, String a, String b) {
        return -1547091313;
    }

    public static double fillerDoubleArgs(double mult, int index, double offset, double seed) {
        return 0.2533955246002876;
    }
}
