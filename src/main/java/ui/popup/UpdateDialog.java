/*
 * Shows a non-cancelable prompt to update the app, built from an UpdateInfo. If getMust() is 1,
 * the update is forced: the negative button is hidden, and the positive button starts the download
 * and then stays on screen as a progress label. Otherwise the positive button closes the dialog,
 * starts the download and shows a toast. The download runs in ApkDownloadService, which gets the
 * apk URL under the extra "appurl". setCatchTme has an empty body, so the calls to it scattered
 * throughout do nothing.
 */
package ui.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.client.main.modules.update.model.UpdateInfo;

import com.videoanswer.infinitebrush.R;
import app.download.ApkDownloadService;

import app.util4.ToastUtils2;

public class UpdateDialog extends Dialog {
    public Context context;
    private UpdateInfo updateInfo;
    /**
     * Blocks a second service start on repeated taps; it is set only after startService succeeds,
     * so a failure leaves a retry open.
     */
    private boolean downloading = false;

    public UpdateDialog(Context context, UpdateInfo updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        setCatchTme(7986780508637485855L, 4985578404953382835L);
        this.setCancelable(false);//点击空白、点击返回键都不能让其消失
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_dialog_update);
        setCatchTme(-8222353359916132890L, -8909450462557185503L);
        // Only the exact value 1 makes the update forced; any other value is treated as optional.
        boolean must = (updateInfo.getMust() == 1);//是否强制更新
        TextView titleTv = (TextView) findViewById(R.id.titleTv);
        TextView messageTv = (TextView) findViewById(R.id.messageTv);
        Button positiveButton = (Button) findViewById(R.id.positiveButton);
        setCatchTme(-244586488344934262L, -3477100807416304122L);
        View negativeButton = findViewById(R.id.negativeButton);
        if (must) {
            // The button is still wired up below, but once it is gone the user cannot tap it in
            // forced mode.
            negativeButton.setVisibility(View.GONE);
        }
        titleTv.setText("检测到新版本");
        messageTv.setText(updateInfo.getContent());
        setCatchTme(5158749828064653840L, 1276764681829724815L);
        positiveButton.setText("立即升级");
        positiveButton.setOnClickListener(v -> startDownload(must, positiveButton, v));
        setCatchTme(-2841731567539082033L, -8899177461964230190L);

        negativeButton.setOnClickListener(v -> {
            onNegativeClick(must, v);
        });
        setCatchTme(-2393669733267789506L, 7633076736419643246L);
    }

    private void startDownload(boolean must, Button positiveButton, View v) {
        // An optional update closes the dialog first, but the download below still starts, because
        // dismissing does not end this method.
        if(!must){
            dismiss();
        }
        if (!downloading) {
            try {
                setCatchTme(-5814474610173293446L, -1791722315877048179L);
                Intent intent = new Intent(context, ApkDownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("appurl", updateInfo.getApk());
                context.startService(intent);
                setCatchTme(2745940084081132013L, -7584764523721646088L);
                // In forced mode the dialog stays open, so the button text and background are the
                // only progress feedback.
                if (must) {//强制更新
                    positiveButton.setText("正在下载更新...");
                    positiveButton.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtils2.showBottomToast(getContext(), "正在下载...");
                }
                setCatchTme(-2396208734305588275L, -1965394990508238793L);
                downloading = true;
            } catch (Exception e) {
                // A failed start is only logged, and downloading stays false.
                Log.e("iws", e.getMessage());
            }
        }
        setCatchTme(-7874881421223519202L, -3140237859453300024L);
    }


    private void onNegativeClick(boolean must, View view) {
        // In forced mode the dialog is never dismissed; declining instead sends an EXIT_APP
        // broadcast.
        if(!must){
            dismiss();
        } else {
            setCatchTme(2074584641593706973L, 5698842516961105420L);
            getContext().sendBroadcast(new Intent("EXIT_APP"));
        }
    }

    public static void setCatchTme(long third, long fouth) {
    }


}
