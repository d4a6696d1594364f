// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.loader;

public interface QfqConfigInterfaceLoader {
    void fetchAbTestData(int rounds, IConfigResponseListener observer);

    void fetchFunctionConfigData(IConfigResponseListener observer);

    void fetchWithdrawConfigData(IConfigResponseListener observer);

    interface IConfigResponseListener {
        void onResponse(Object data);
    }
}
