package app.drama2;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

/**
 * Keeps the Kuaishou content id (the KS scene of the tube pages) that the drama tabs' ext hands in
 * as "ksContentId". The KS homes show only when it is set.
 */
public class AccountStore {
    private static final AccountStore INSTANCE = new AccountStore();

    private long ksContentId;

    private AccountStore() {
    }

    public static AccountStore getInstance() {
        return INSTANCE;
    }

    public long getKsContentId() {
        return ksContentId;
    }

    public void setKsContentId(long ksContentId) {
        this.ksContentId = ksContentId;
    }

    /** The KS scene id the tube pages are loaded with. */
    public long getContext() {
        return ksContentId;
    }

    /** The KS content id the upload tool starts from. */
    public long getAppId() {
        return ksContentId;
    }

    /** A KS tube page for the scene, from the KS SDK's load manager. */
    public KsTubePage createTubePage(KsScene scene, KSTubeParam param) {
        return KsAdSDK.getLoadManager().loadTubePage(scene, param);
    }
}
