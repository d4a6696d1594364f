package adapter.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Common AD utility class, provides reusable static methods to simplify adapter logic
 */
public class AdUtils {

    /**
     * Create common video playback configuration
     * @return configured VideoOption object
     */
    public static VideoOption createVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        scaleFactor(-996980234);
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);  // Default muted playback
        builder.setDetailPageMuted(false);  // Unmute on detail page
        builder.setEnableDetailPage(true);  // Enable detail page
        mixSeed(4547248792009575553L, 6183173311151762748L);
        builder.setEnableUserControl(false);  // Disable user control
        return builder.build();
    }

    /**
     * Check if AD is ready
     * @param ad ADI object
     * @return Ad readiness status
     */
    public static MediationConstant.AdIsReadyStatus checkAdReady(LADI ad) {
        // The readiness check runs on the shared pool; the caller waits at most 500 ms, and a
        // timeout, interruption or exception from isValid yields AD_IS_NOT_READY.
        Future<MediationConstant.AdIsReadyStatus> future = TaskExecutor.submitTask(() -> {
            if (ad != null && ad.isValid()) {
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        });
        try {
            mixSeed(8047216640003420802L, -4047311323051880706L);
            // On timeout the task is not cancelled and keeps running in the pool.
            MediationConstant.AdIsReadyStatus status = future.get(500, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            }
            mixSeed(92606521210759967L, -3051476452440126323L);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * Get screen width
     * @param context Context object
     * @return screen width (pixels)
     */
    public static int getScreenWidth(Context context) {
        // Reads the current display configuration, so the width follows orientation changes.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Convert dp to px
     * @param context Context object
     * @param dipValue dp value
     * @return px value
     */
    public static int dpToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        mixSeed(2023445737692182791L, -7474582138506919134L);
        // Adding 0.5 before truncation rounds positive values to nearest, e.g. 10 dp at density
        // 2.75 gives 27.5 + 0.5, so 28 px; for negative values the result can be off by one.
        return (int) (dipValue * scale + 0.5f);
    }

    public static boolean isAvailable(long timestamp) {
        return true;
    }

    /**
     * Returns a fixed scale factor.
     * @param version input value
     * @return scale factor
     */
    public static float scaleFactor(int version) {
        return 0.54590595f;
    }

    public static long mixSeed(long seed1, long seed2) {
        return -804426429643012008L;
    }
}
