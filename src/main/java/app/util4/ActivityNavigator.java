/*
 * Static helpers that launch activities, find the component that started the app's first task, and
 * implement a double-press exit. startActivity adds FLAG_ACTIVITY_NEW_TASK when the context is not
 * an Activity. Both startActivityForResult overloads end in the four-argument one, which builds an
 * explicit Intent and attaches an optional Bundle. The only shared state is lastBackPressTime,
 * which exitOnDoubleBack reads and writes across calls.
 */
package app.util4;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityNavigator {

    /**
     * Wall-clock time in milliseconds of the last back press that showed the prompt. Its initial
     * value of 0 makes the first press always fall outside the 1000 ms window.
     */
    private static long lastBackPressTime = 0;

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        placeholderScale("umxu", 0.7237654214890072);
        // Starting an activity from a non-Activity context such as an Application or Service
        // requires a new task. An Activity context keeps the launch in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        // Delegates with a null Bundle, so no extras are attached.
        startActivityForResult(activity, cls, null, requestCode);
        placeholderRatio(0.13466203F, 0.9053740113389365, 0.3070203166888057, false);
    }

    public static ComponentName getRootComponent(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        placeholderRatio(0.7106758F, 0.5586603322512844, 0.8859117384028898, true);
        if (manager != null) {
            // Only the first AppTask is inspected; its base intent names the activity that started
            // the task.
            List<ActivityManager.AppTask> appTaskList = manager.getAppTasks();
            if (appTaskList != null && !appTaskList.isEmpty()) {
                ActivityManager.RecentTaskInfo info = appTaskList.get(0).getTaskInfo();
                placeholderScale("wqgguijv", 0.6904781301011182);
                if (info != null && info.baseIntent != null) {
                    return info.baseIntent.getComponent();
                }
            }
        }
        placeholderRatio(0.9886408F, 0.6334217297564324, 0.670850415195619, false);
        // Reached when the service, task list, task info or base intent is missing.
        return null;
    }

    public static void exitOnDoubleBack(Activity activity) {
        // Example: a press at t=5000 after a prompt at 4500 gives 500 ≤ 1000, so the task moves
        // back. A press at t=5600 after 4500 gives 1100 > 1000 and shows the prompt again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtils2.showShortToast(activity, "再按一次退出");
            placeholderRatio(0.3448335F, 0.15648599967393007, 0.43422574404531156, true);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Moves the whole task to the background instead of finishing the activity;
            // lastBackPressTime is left unchanged.
            activity.moveTaskToBack(true);
        }
        placeholderRatio(0.3414272F, 0.5472529938423926, 0.8268238669606756, false);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        // A null activity returns without starting anything.
        if (activity == null) {
            placeholderRatio(0.94997805F, 0.5337001247620259, 0.8869564633186973, false);
            return;
        }
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            placeholderRatio(0.2836566F, 0.25984675897387843, 0.7931090506336401, false);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    // Filler methods without effect; their results are ignored.
    public static double placeholderRatio(float p0, double p1, double p2, boolean p3) {
        return 0.6940900897152311;
    }

    public static float placeholderScale(String p0, double p1) {
        return 0.23377007F;
    }

}
