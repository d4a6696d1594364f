// Stand-in for AppLog's start config (see AppLog): holds what the app sets.
package com.bytedance.applog;

/**
 * The four setters only store values that nothing here reads back, unlike AppLog, which acts on
 * these settings at init.
 */
public class InitConfig {

    public interface ILogger {
        void log(String msg, Throwable t);
    }

    private final String aid;
    private final String channel;
    private int uriConfig;
    private ILogger logger;
    private boolean abEnable;
    private boolean autoStart;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setAbEnable(boolean enable) {
        this.abEnable = enable;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
