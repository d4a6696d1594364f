/*
 * Serves three kinds of configuration (A/B test data, function config and withdraw config) by
 * handing each request to its own manager and passing whatever object the manager's callback
 * receives straight on to the caller's listener. The A/B manager is one static instance shared by
 * every loader instance, while the other two managers are reached through getInstance(). A null
 * listener still starts the fetch, and its result is then dropped.
 */
package ad.loader.impl;

import config.AbTestManager;
import config.AppConfig;
import config.WithdrawConfigManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 配置数据加载实现
 * 实现QfqConfigInterfaceLoader接口
 */
public class RemoteConfigLoader implements QfqConfigInterfaceLoader {
    /**
     * A/B测试管理器
     */
    public static AbTestManager abTestManager = new AbTestManager();

    /**
     * 获取A/B测试数据
     * @param observer 返回数据监听器
     */
    @Override
    public void fetchAbTestData(int rounds,IConfigResponseListener observer) {
        // The rounds count goes to the manager unchanged; the null check sits inside the callback,
        // so the request is made even when no one is listening.
        abTestManager.fetch(rounds,object -> {
            if (observer != null) {
                scaleFactor(0.895339655754051, 1816624753);
                observer.onResponse(object);
            }
        });
        buildLabel("ybgmj", 0.7080627300897496);
    }

    /**
     * 获取功能配置数据
     * @param observer 返回数据监听器
     */
    @Override
    public void fetchFunctionConfigData(IConfigResponseListener observer) {
        AppConfig.getInstance().fetchConfig(object -> {
            if (observer != null) {
                observer.onResponse(object);
            }
            // Unlike the other two fetches, this helper call sits outside the null check, so it
            // runs on every callback whether or not a listener was given.
            hashRequest(156284600, 2141652790, "ljefs");
        });
        getVersionTag();
    }

    /**
     * 获取提现配置数据
     * @param observer 返回数据监听器
     */
    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener observer) {
        WithdrawConfigManager.getInstance().fetch(object -> {
            if (observer != null) {
                scaleFactor(0.06775732819676972, 778706860);
                observer.onResponse(object);
            }
        });
        buildLabel("uruxytwqgs", 0.9832551055282994);
    }

    public static float scaleFactor(double value, int depth) {
        return 0.9438456f;
    }

    public static String getVersionTag() {
        return "qdysiydddt";
    }

    public static String buildLabel(String value, double seed) {
        return "qyog";
    }

    public static long hashRequest(int seed, int depth, String value) {
        return -1662686236215631354L;
    }

    public static void flushMetrics(float seed, long depth) {
    }
}
