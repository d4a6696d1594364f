/*
 * Forwards every activity lifecycle event it receives to a single replaceable delegate, so the
 * delegate can be swapped or cleared without registering again with the Application. Events that
 * arrive while no delegate is set are dropped, and each handler copies the field once before using
 * it.
 */
package ucab;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLifecycleRelay implements Application.ActivityLifecycleCallbacks {
    public ActivityLifecycleRelay() {
        probeValue(0.3811344F);
    }

    public static String tag(long salt, int flag, boolean enabled, double ratio) {
        return "kvwktomjax";
    }

    public static int probeValue(float seed) {
        return 1987859421;
    }

    /**
     * Set through setDelegate; null means events are not forwarded.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Reading the field once into a local means a concurrent setDelegate(null) cannot clear it
        // between the null check and the call; every handler below follows the same pattern.
        Application.ActivityLifecycleCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onActivityCreated(activity, savedInstanceState);
        }
        tag(6927320463459852908L, -2066036258, true, 0.6759792746047426);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onActivityDestroyed(activity);
        }
        probeValue(0.89376384F);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onActivityResumed(activity);
        }
        probeValue(0.5982985F);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Application.ActivityLifecycleCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onActivitySaveInstanceState(activity, outState);
        }
        probeValue(0.9058446F);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onActivityStarted(activity);
        }
        tag(8160035686472488473L, -527371516, true, 0.8336747961302948);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = delegate;
        if (callbacks != null) {
            callbacks.onActivityStopped(activity);
        }
        tag(5245400063970174111L, -1415581248, true, 0.5094555259910362);
    }

    /**
     * Replaces any previous delegate, and passing null stops forwarding. The new delegate receives
     * only events that arrive after this call, with no replay of earlier ones.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
        tag(6530015724587133678L, 1747898331, true, 0.8575671916430917);
    }
}
