package app.web.bridge;

import java.lang.ref.WeakReference;

import container.WebContainer;
import vch.qqf.common.QfqStatistics;

/**
 * The share bridge that web hosts register beside WebJsBridge. It holds the page's current share:
 * its title, content and message (the page function that hears the result), which the share
 * result receivers (WebShareBridge, TbsShareBridge) read.
 */
public class NativeBridge {
    public String title;
    public String content;
    public String message;

    private final WeakReference<WebContainer> hostRef;

    public NativeBridge(WebContainer host) {
        this.hostRef = new WeakReference<>(host);
    }

    /**
     * Reports the share's result before the receiver tells the page; errCode 0 is success.
     */
    public void notifyResult(String title, String channel, String content, int errCode) {
        QfqStatistics.create("share")
                .params("title", title)
                .params("channel", channel)
                .params("content", content)
                .params("err_code", errCode)
                .send();
    }
}
