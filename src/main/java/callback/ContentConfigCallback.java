package callback;

import model.AppConfig;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Result of loading the content config (ContentConfigManager.init).
 */
public interface ContentConfigCallback {
    void onSuccess(QfqSdkInfo sdkInfo, AppConfig config);

    void onError(int code, String msg);
}
