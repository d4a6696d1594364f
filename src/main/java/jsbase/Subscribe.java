package jsbase;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.service2.ServiceManager;
import app.ui.config.TitleBarConfig;

/**
 * Base of the page bridges: holds the page's activity (and fragment, when the page is a fragment)
 * and opens in-app web pages for them.
 */
public abstract class Subscribe {

    public interface ActivityAction {
        void execute(Activity activity);
    }

    public WeakReference<Activity> activityRef;
    public WeakReference<Fragment> fragmentRef;

    public Subscribe(Activity activity) {
        this(activity, null);
    }

    public Subscribe(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /** Runs the action on the page's activity while it is alive. */
    public abstract void runOnActivity(ActivityAction action);

    public abstract void openInnerWeb(String url, String title);

    public abstract void openWebModuleWithType(int type, String url, String title);

    public abstract void switchTab(String name);

    /**
     * Opens the url in the app's web page; an empty url or no activity opens nothing.
     */
    public void openInnerWebPage(String url, String title, Activity activity) {
        if (TextUtils.isEmpty(url) || activity == null) {
            return;
        }
        ServiceManager.getAccountService().login(activity, new TitleBarConfig().setUrl(url).setTitle(title));
    }
}
