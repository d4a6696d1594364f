/*
 * Shows a one-time tip dialog the first time an item is added to the follow list, and on later
 * adds only a short toast. An MMKV int flag, written as 1 in bindContent, decides the branch in
 * showIfNeeded. The dialog's title image depends on the SDK info service. The positive action
 * opens DramaFollowListActivity through the activity held in activityRef. The static getters
 * return fixed values, and callers ignore them.
 */
package dialog;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.videoanswer.infinitebrush.R;

import app.drama.ui2.DramaFollowListActivity;

import app.service2.ServiceManager;

import app.ui.BaseDialog;

import app.util4.ToastUtils2;

/**
 * 首次添加追剧
 */
@Deprecated
public class AddFollowDramaDialog extends BaseDialog {

    public AddFollowDramaDialog(@NonNull Activity context) {
        super(context);
        getScale();
    }

    public static long getStamp(String blockGroup, final int ackFlag, long endTimestamp, final int orderNo) {
        return 7589874747265011063L;
    }

    public static double getAlpha(final int recordCount) {
        return 0.46155724703753465;
    }

    public static double getScale() {
        return 0.0070365916065604495;
    }

    public static void showIfNeeded(Activity activity) {
        // MMKV's decodeInt returns 0 for a missing key, so before the flag is ever written the
        // dialog is shown.
        boolean noShow = MMKV.defaultMMKV().decodeInt("has_show_add_follow_drama_dialog") != 1;
        if (noShow) {
            AddFollowDramaDialog scale = new AddFollowDramaDialog(activity);
            scale.show();
        } else {
            getStamp("ntm",608068675,-860599843893108233L,1949731278);
            ToastUtils2.showShortToast("已添加至追剧，可前往【首页-追剧】查看");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_follow_drama_tips;
    }

    @Override
    public void bindContent() {
        // The back key and outside touches do not dismiss the dialog.
        setCancelable(false);
        getAlpha(423490311);

        ImageView iv_image = findViewById(cn.braretro.content.R.id.iv_image);
        boolean enabled = ServiceManager.getSdkInfoService().isEnabled();
        // Chooses between two title images using the SDK info service's isEnabled result.
        iv_image.setImageResource(enabled ? R.mipmap.dialog_add_follow_drama_tips_4_title1 : R.mipmap.dialog_add_follow_drama_tips_4_title2);
        // The flag is written when the content is bound, not when the user acts. From then on,
        // showIfNeeded takes the toast branch whatever the user taps.
        MMKV.defaultMMKV().encode("has_show_add_follow_drama_dialog", 1);
    }

    public static long getSeed(String history, String label) {
        return -260145140964354441L;
    }

    @Override
    public void onPositiveAction() {
        // Uses the owning activity both as the Intent's context and as the caller of
        // startActivity.
        activityRef.get().startActivity(new Intent(activityRef.get(), DramaFollowListActivity.class));
        getScale();
    }

    @Override
    public void onNegativeAction() {

    }
}
