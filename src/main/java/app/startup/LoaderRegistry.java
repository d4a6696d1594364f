/*
 * Holds one process-wide pair of loaders, a config-interface loader and an ad loader, which other
 * code sets and reads. It does no loading itself, and each getter returns null until the matching
 * setter has run.
 */
package app.startup;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 加载器注册类
 */
public class LoaderRegistry {
    private static LoaderRegistry INSTANCE;

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both saw null from each building one.
     */
    public static LoaderRegistry getInstance() {
        if (INSTANCE == null) {
            synchronized (LoaderRegistry.class){
                if (INSTANCE == null) {
                    INSTANCE = new LoaderRegistry();
                }
            }
        }
        return INSTANCE;
    }

    private LoaderRegistry() {
    }

    private QfqConfigInterfaceLoader configLoader;
    private QfqAdLoader adLoader;

    public void setConfigLoader(QfqConfigInterfaceLoader loader) {
        this.configLoader = loader;
    }
    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }
    public void setAdLoader(QfqAdLoader loader) {
        this.adLoader = loader;
    }
    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

}
