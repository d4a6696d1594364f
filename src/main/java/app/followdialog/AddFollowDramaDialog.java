/*
 * Tells the user that a drama was added to their follow list. The first time showIfNeeded runs, it
 * opens a dialog whose image depends on whether the SDK info service is enabled. bindContent then
 * stores a flag in default MMKV, so later calls only show a short toast. The positive action opens
 * the follow list for the source type given at construction, and the negative action does nothing.
 */
package app.followdialog;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.video.feature.drama.ui.follow.DramaFollowListActivity;
import app.service2.ServiceManager;
import app.ui.BaseDialog;
import app.util4.ToastUtils2;

@Deprecated
public class AddFollowDramaDialog extends BaseDialog {

    private SourceTypes.SourceTypeEnum sourceType;
    public AddFollowDramaDialog(@NonNull Activity context, SourceTypes.SourceTypeEnum sourceType) {
        super(context);
        seedValue();
        this.sourceType = sourceType;
    }

    /**
     * decodeInt gives 0 for a key that was never written, so only a stored 1 takes the toast path.
     * Any other value builds and shows a new dialog.
     */
    public static void showIfNeeded(Activity activity, SourceTypes.SourceTypeEnum sourceType) {
        if (MMKV.defaultMMKV().decodeInt("has_show_add_follow_drama_dialog") == 1) {
            hasShownDialog();
            ToastUtils2.showShortToast("已添加至追剧，可前往【首页-追剧】查看");
        } else {
            new AddFollowDramaDialog(activity, sourceType).show();
        }
    }

    @Override
    public void onPositiveAction() {
        // activityRef comes from BaseDialog. The list activity gets the stored source type and a
        // fixed "0" as its third argument.
        DramaFollowListActivity.start(activityRef.get(), sourceType, "0");
    }

    @Override
    public void onNegativeAction() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_follow_drama_tips;
    }

    @Override
    public void bindContent() {
        setCancelable(false);
        ImageView imageView = findViewById(cn.braretro.content.R.id.iv_image);

        if (ServiceManager.getSdkInfoService().isEnabled()) {
            imageView.setImageResource(R.mipmap.dialog_add_follow_drama_tips_4_title1);
        } else {
            imageView.setImageResource(R.mipmap.dialog_add_follow_drama_tips_4_title2);
        }
        seedValue();
        // 记录弹窗已展示，之后只提示 toast
        MMKV.defaultMMKV().encode("has_show_add_follow_drama_dialog", 1);
    }

    public static boolean hasShownDialog() {
        return false;
    }

    public static int seedValue() {
        return 1597870704;
    }

    public static String describe(double value, float ratio, String text, long seed) {
        return "";
    }
}
