/*
 * Shows a ringtone setting popup with two sections and three Lottie-animated buttons. The
 * constructor stores the two callbacks and then sets the content; onCreateContentView inflates it,
 * binds views, wires every click and starts the intro animations. The intro plays the first half
 * of the close and "for Ta" animations and frames 0–9 of the default-ring one. Closing plays the
 * second half and frames 10–22, and dismisses when the close animation ends. Ring buttons report
 * to RingSettingCallback and leave the popup open. Use buttons dismiss and then report to
 * SettingCallback. Back presses report onClose.
 */
package callshow.library.ui.view;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import callbacks.RingSettingCallback;
import callbacks.SettingCallback;

public class SettingRingPopup extends BasePopupWindow {

    private LottieAnimationView defaultRingAnim;
    private LottieAnimationView ringForTaAnim;
    private LottieAnimationView closeAnim;
    /**
     * These are public so callers can change which section is shown; onSettingRingClick reads
     * settingRingLayout's visibility.
     */
    public LinearLayout settingUserLayout;
    public LinearLayout settingRingLayout;
    private RingSettingCallback ringCallback;
    private SettingCallback settingCallback;
    private Button useVideoButton;
    private Button useDefaultButton;

    public SettingRingPopup(Context context,
                            RingSettingCallback onRingChanged,
                            SettingCallback onUseChanged) {
        super(context);

        fillerDoubleNoArg();

        ringCallback = onRingChanged;
        settingCallback = onUseChanged;
        setContentView(onCreateContentView());
    }

    private void initAnimations() {
        // Progress-based animations split at 0.5: the intro plays 0–0.5 and playCloseAnimation
        // plays 0.5–1, so one file serves as both opening and closing.
        closeAnim.setMinAndMaxProgress(0.00f, 0.5f);
        fillerVoidBool(true);

        closeAnim.playAnimation();

        ringForTaAnim.setMinAndMaxProgress(0.00f, 0.5f);
        ringForTaAnim.playAnimation();

        // The default-ring button is split by frame instead of progress: frames 0–9 open and 10–22
        // close.
        defaultRingAnim.setMinAndMaxFrame(0, 9);
        defaultRingAnim.playAnimation();

        fillerVoidStringDouble("ecqnvfm", 0.3952156774958939);
    }

    private void onRingForTaClick(View v) {
        // With no ring callback the tap does nothing, and the popup stays open either way.
        if (ringCallback != null) {
            fillerBoolDoubleLong(0.7072510824958212, 6092807442911436435L);
            ringCallback.onRingForTa();
        }
    }

    private void playCloseAnimation() {
        closeAnim.setMinAndMaxProgress(0.50f, 1.00f);
        fillerVoidBool(false);
        closeAnim.playAnimation();

        ringForTaAnim.setMinAndMaxProgress(0.50f, 1.00f);
        ringForTaAnim.playAnimation();

        defaultRingAnim.setMinAndMaxFrame(10, 22);
        fillerVoidStringDouble("glbxat", 0.32845490567761026);
        defaultRingAnim.playAnimation();

        // 结束之后dismiss掉弹层
        closeAnim.removeAllAnimatorListeners();
        closeAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The popup closes only when the close animation ends; a cancelled animation does
                // not dismiss it.
                dismiss();
                fillerVoidArgs(true, 0.82898008358373, 0.25426245F);
            }

            public static boolean fillerBoolFloat(float f) {
                return true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            public static void fillerVoidArgs(boolean b, double d, float f) { }

            public static String fillerStringLong(long a, String b) {
                return "cbh";
            }

            public static boolean fillerBool(boolean b) {
                return true;
            }
        });

        fillerBoolDoubleLong(0.4702035340441524, 7673548997451655555L);
    }

    private void onUseVideoClick(View v) {
        if (settingCallback != null) {
            fillerBoolDoubleLong(0.4956317304188933, -1143458488669517638L);
            // Dismissal happens before the callback, and only when a callback exists.
            dismiss();
            settingCallback.onUseVideo();
        }
    }

    private void onCloseClick(View v) {
        playCloseAnimation();
        fillerVoidStringDouble("jthksdt", 0.14933336156908272);
    }

    private void onDefaultRingClick(View v) {
        if (ringCallback != null) {
            fillerVoidStringDouble("penuxnx", 0.11976420856639935);
            ringCallback.onDefaultRing();
        }
    }

    private void onSettingRingClick(View v) {
        // A tap on the popup body closes it at once while the ring section is visible, and
        // otherwise runs the animated close.
        if (settingRingLayout.getVisibility() == View.VISIBLE) {
            fillerDoubleFlags(true, 1626270135, true, 0.1487292F);
            dismiss();
        } else {
            playCloseAnimation();
        }
    }

    private void onUseDefaultClick(View v) {
        if (settingCallback != null) {
            fillerDoubleFlags(false, 2104383581, true, 0.113574624F);
            dismiss();
            settingCallback.onUseDefault();
        }
    }

        public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pub_call_show_layout_ring_setting_pop);
        fillerDoubleFlags(true, 972700447, true, 0.39571214F);

        settingUserLayout = contentView.findViewById(R.id.settingUserLl);
        settingRingLayout = contentView.findViewById(R.id.settingRingLl);
        defaultRingAnim = contentView.findViewById(R.id.ringDefaultBtn);
        fillerVoidBool(false);

        ringForTaAnim = contentView.findViewById(R.id.ringForTaBtn);
        closeAnim = contentView.findViewById(R.id.closeBtn);
        useVideoButton = contentView.findViewById(R.id.useVideoAsRing);
        fillerDoubleFlags(false, -790802740, true, 0.46199358F);

        useDefaultButton = contentView.findViewById(R.id.useDefaultAsRing);

        // 监听事件
        contentView.setOnClickListener(v -> onSettingRingClick(v));
        defaultRingAnim.setOnClickListener(v -> onDefaultRingClick(v));
        fillerDoubleNoArg();

        ringForTaAnim.setOnClickListener(v -> onRingForTaClick(v));
        closeAnim.setOnClickListener(v -> onCloseClick(v));
        useVideoButton.setOnClickListener(v -> onUseVideoClick(v));
        fillerDoubleNoArg();

        useDefaultButton.setOnClickListener(v -> onUseDefaultClick(v));
        fillerDoubleFlags(false, -245353060, true, 0.3377F);

        // 初始化播放动画
        initAnimations();

        return contentView;
    }

    @Override
    public boolean onBackPressed() {
        // onClose is reported first, and the base class still decides how the back press is
        // handled.
        if (ringCallback != null) {
            fillerDoubleFlags(true, 1872133012, false, 0.6384418F);
            ringCallback.onClose();
        }
        return super.onBackPressed();
    }

    public static void fillerVoidStringDouble(String a, double b) { }

    public static boolean fillerBoolDoubleLong(double a, long b) {
        return true;
    }

    public static double fillerDoubleFlags(boolean f, int i, boolean g, float h) {
        return 0.6802017915630265;
    }

    public static void fillerVoidBool(boolean f) { }

    public static double fillerDoubleNoArg() {
        return 0.633673837424502;
    }
}
