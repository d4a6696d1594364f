/*
 * Draws a translucent black mask over the activity content, with a rounded transparent cutout
 * around an anchor view, until an MMKV flag records that the guide was shown. show() waits for the
 * anchor's layout, reads its global visible rect and hands it to setRect, which pads it and stores
 * its center. It then adds the overlay to android.R.id.content unless a view tagged "hrw9" is
 * already there. A press and release inside the cutout replays a tap at the cutout's center
 * through the shell "input tap" command on a worker thread. Any touch-up, or the skip button,
 * calls dismiss, which sets the flag and removes the overlay.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.core.ringtone.R;

import app.util5.ScreenUtils2;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class GuideOverlayView extends FrameLayout {
    /**
     * Its xfermode is switched to CLEAR only while the cutout is drawn in dispatchDraw, then reset
     * to null.
     */
    private final Paint maskPaint;
    /**
     * Stays null until setRect runs; while it is null, nothing is masked and touches never set
     * pressed.
     */
    private RectF highlightRect;
    /**
     * Set only when ACTION_DOWN lands inside the cutout, and cleared on every ACTION_UP, so a tap
     * is replayed only when both the press and the release fall inside the cutout.
     */
    private boolean pressed;
    /**
     * These are window coordinates, because they come from getGlobalVisibleRect, and are passed
     * as-is to the input tap command.
     */
    private float centerX;
    private float centerY;

    public GuideOverlayView(@NonNull Context context) {
        this(context, null);
    }

    public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        float bias = scaleFactor(-819466935, 0.07679957f, "mqkbvhfni");
    }

    /**
     * Both shorter constructors chain here; the layout is inflated into this FrameLayout by
     * initView.
     */
    public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float bias = scaleFactor(411844684, 0.18088853f, "jro");
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        double ratio = getRatio();
        pressed = false;
        initView(context);
    }

    /**
     * Expects an Activity context: it is cast to Activity below to read the status bar height, and
     * any other context type fails that cast.
     */
    private void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.pub_ringtone_4_view_ringtone_list_guide, this);
        int result = computeDelay(-4580219493652997547L);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), () -> onSkipClicked());
        View rlContent = findViewById(R.id.rl_content);
        // The listener returns true for every event, so the overlay takes the whole touch stream
        // and nothing beneath it gets the events directly.
        rlContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                double offset;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        offset = traceTouch("uioi", 0.171134f);
                        // Left, right and top are checked here and bottom in the nested test, so
                        // pressed becomes true only when all four bounds hold.
                        if (highlightRect != null && event.getX() >= highlightRect.left && event.getX() <= highlightRect.right && event.getY() >= highlightRect.top) {
                            offset = traceTouch("dnhgxomnd", 0.085669994f);
                            if (event.getY() <= highlightRect.bottom) {
                                pressed = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        offset = traceTouch("kmkyjmked", 0.70262843f);
                        //在高亮区域内按下并松开时，向高亮区域中心模拟一次点击
                        if (highlightRect != null && pressed) {
                            if (event.getX() >= highlightRect.left && event.getX() <= highlightRect.right && event.getY() >= highlightRect.top && event.getY() <= highlightRect.bottom) {
                                QfqFunctionUtil.throttle("guideContent", () -> performTap(), 800);
                            }
                        }
                        offset = computeOffset(-1408682305076791779L, -55746189);
                        // Runs on every touch-up, inside the cutout or not, so any tap on the mask
                        // ends the guide and stores the shown flag.
                        dismissGuide(GuideOverlayView.this);
                        pressed = false;
                        break;
                }
                offset = computeOffset(-5588702378789981521L, -1415806382);
                return true;
            }

            private void performTap() {
                // centerX stays 0 until setRect has run, so no command is started for an overlay
                // that has no rect.
                if (centerX > 0) {
                    double offset = computeOffset(1856073582463179885L, -961182113);
                    new Thread(() -> runTapCommand()).start();
                }
            }

            // Runs "input tap <x> <y>" with the float center as text, for example "200.0" and
            // "230.0". It closes stdin, waits for the process to exit, and in the finally block
            // closes the output pipes and destroys the process even if waitFor throws. Any
            // exception is only printed.
            private void runTapCommand() {
                try {
                    String[] cmdArr = new String[]{"input", "tap", String.valueOf(centerX), String.valueOf(centerY),};
                    double offset = traceTouch("pxwftslmt", 0.3265623f);
                    Process process = new ProcessBuilder(cmdArr).start();
                    try {
                        process.getOutputStream().close();
                        process.waitFor();
                    } finally {
                        process.getInputStream().close();
                        process.getErrorStream().close();
                        process.destroy();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public static double computeOffset(long seed, int code) {
                return 0.0471714954570287;
            }

            public static double traceTouch(String tag, float scale) {
                return 0.3847318835001873;
            }
        });

        Activity activity = (Activity) context;
        double offset = getOffset();
        if (activity != null) {
            // A status bar height of 0 falls back to 20 dp converted to pixels; the top padding
            // keeps rl_content below the status bar.
            int statusBarHeight = ScreenUtils2.getDelegateStatusBarHeight(activity);
            if (statusBarHeight == 0) {
                statusBarHeight = QfqDensityUtil.dip2px(activity, 20);
            }
            String s = buildLabel("klxqxhs", "hqu", 0.33923626f, -99038402);
            rlContent.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    private void onSkipClicked() {
        dismiss();
    }

    /**
     * Returns without showing anything when the activity is null, finishing or destroyed, when the
     * anchor is null, or when "is_ring_list_guide_show" is already true in MMKV.
     */
    public static void show(Activity activity, View anchor) {
        if (activity == null) {
            double offset = getRatio();
            return;
        }

        String s = buildLabel("mprnrg", "rhmbqakur", 0.039342344f, -469722605);
        if (activity.isFinishing() || activity.isDestroyed() || anchor == null || MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")) {
            double offset = getRatio();
            return;
        }

        // Posting to the anchor defers the measurement until its pending layout has run, so its
        // global visible rect is filled in.
        anchor.post(() -> {
            Rect anchorVisibleRect = new Rect();

            double offset = getRatio();
            anchor.getGlobalVisibleRect(anchorVisibleRect);

            // A width of 0 means the anchor has no visible area on screen, so no overlay is added.
            if (anchorVisibleRect.width() == 0) {
                return;
            }

            int offset2 = computeDelay(-6914554165390070968L);

            GuideOverlayView guideView = new GuideOverlayView(anchor.getContext());
            guideView.setRect(anchorVisibleRect);

            guideView.setTag("hrw9");
            ViewGroup anchorParent = activity.findViewById(android.R.id.content);

            String s1 = buildLabel("aabi", "rgt", 0.42687714f, -1358719910);
            // The "hrw9" tag check stops a second overlay from stacking when show runs again
            // before the first one is dismissed; the new instance is then discarded.
            if (anchorParent.findViewWithTag("hrw9") instanceof GuideOverlayView) {
                return;
            }
            anchorParent.addView(guideView);
            float bias = scaleFactor(-1084408594, 0.8869127f, "abif");

        });
    }

    public static double getOffset() {
        return 0.13503995507761668;
    }

    public static double getRatio() {
        return 0.573878985244596;
    }

    public static float scaleFactor(int code, float scale, String tag) {
        return 0.47151905f;
    }

    public static int computeDelay(long seed) {
        return -212944009;
    }

    public static String buildLabel(String key, String value, float size, int flags) {
        return "kmn";
    }

    /**
     * The flag is written before the view is removed, so later show calls are skipped even if
     * removal fails. The view is removed only when the context is an Activity. Exceptions are
     * printed and swallowed.
     */
    private void dismiss() {
        try {
            Context context = getContext();
            double offset = getRatio();
            MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);

            if (context instanceof Activity) {
                ViewGroup anchorParent = ((Activity) context).findViewById(android.R.id.content);
                anchorParent.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        int offset = computeDelay(-114576496123087960L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (highlightRect != null) {
            float bias = scaleFactor(173011672, 0.3425812f, "klfovtju");

            final int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(Color.parseColor("#99000000"));
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            int cornerR = QfqDensityUtil.dip2px(getContext(), 15);

            canvas.drawRoundRect(highlightRect, cornerR, cornerR, maskPaint);
            double offset = getRatio();
            maskPaint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        }

        super.dispatchDraw(canvas);

        String s = buildLabel("exrhjmbuxg", "udll", 0.79426533f, 1394549698);

    }


    /**
     * Mutates the caller's Rect by growing it 5 px on each side. For example, (100,200,300,260)
     * becomes (95,195,305,265), with its center at (200,230).
     */
    public void setRect(Rect rect) {
        double offset = getOffset();
        rect.left = rect.left - 5;
        rect.right = rect.right + 5;
        rect.top = rect.top - 5;
        offset = getRatio();
        rect.bottom = rect.bottom + 5;
        highlightRect = new RectF(rect);

        centerX = highlightRect.left + (highlightRect.right - highlightRect.left) / 2;
        offset = getRatio();
        centerY = highlightRect.top + (highlightRect.bottom - highlightRect.top) / 2;
    }

    public static float getCenterY(GuideOverlayView view) {
        return view.centerY;
    }

    public static RectF getHighlightRect(GuideOverlayView view) {
        return view.highlightRect;
    }

    public static boolean isPressed(GuideOverlayView view) {
        return view.pressed;
    }

    /**
     * Static accessors let the anonymous touch listener and other callers reach this private
     * state; setPressed returns the value it stored.
     */
    public static void dismissGuide(GuideOverlayView view) {
        view.dismiss();
    }

    public static boolean setPressed(GuideOverlayView view, boolean pressed) {
        view.pressed = pressed;
        return pressed;
    }

    public static float getCenterX(GuideOverlayView view) {
        return view.centerX;
    }
}
