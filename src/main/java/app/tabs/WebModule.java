/*
 * Web-page tab module. createFragment returns a CommonWebFragment whose arguments hold the url and
 * the config's ext map as JSON, or null when the url is empty. init turns on preloading when it is
 * unset (-1), so TabManager will attach its fragment early. When selected with action 1 from an
 * Activity, it opens the page instead. With getActivityClass returning null here, that goes
 * through WebPageRouter; a subclass that supplies a class gets an explicit Intent with the same
 * two extras.
 */
package app.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.web.CommonWebFragment;

import app.util4.WebPageRouter;
import app.util4.ActivityNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {
    public static boolean isFlagSet() {
        return false;
    }

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        isFlagSet();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new CommonWebFragment();
        isFlagSet();
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    public Class getActivityClass() {
        return null;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        isFlagSet();
        // Only -1 is replaced; an explicit 0 or 1 from the config is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean fromUser, boolean force) {
        super.onModuleSelected(context, fromUser, force);
        // Any other action, or a non-Activity context, leaves only the base class's handling.
        if (config.getAction() == 1 && context instanceof Activity) {
            String json = QfqStringUtil.toJson(config.getExt());
            isFlagSet();
            if (getActivityClass() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("ext_webView_from_url", config.getUrl());
                bundle.putString("ext_webView_pageconfig", json);
                isFlagSet();
                Intent intent = new Intent(context, getActivityClass());
                intent.putExtras(bundle);
                ActivityNavigator.startActivity(context, intent);
            } else {
                WebPageRouter.openRoute((Activity) context, 0, config.getUrl(), json);
            }
        }
    }

    public Bundle buildArguments(String from) {
        Bundle bundle = new Bundle();
        isFlagSet();
        bundle.putString("ext_webView_from_url", from);
        Map<String, Object> ext = config.getExt();
        // isDark is added only to a non-empty ext map that lacks it; an empty or null map gets no
        // theme flag.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            isFlagSet();
            ext.put("isDark", config.isDarkTheme());
        }
        String json = QfqStringUtil.toJson(config.getExt());
        isFlagSet();
        // When the JSON is empty, the pageconfig extra is left out rather than stored as an empty
        // string.
        if (!TextUtils.isEmpty(json)) {
            bundle.putString("ext_webView_pageconfig", json);
        }
        return bundle;
    }
}
