package web;

/**
 * A web view that runs a URL (or a javascript: snippet) handed to it: deliver runs it at once,
 * deliverResult posts it to the view's thread, for results that come back from elsewhere.
 */
public interface UrlLoader {
    void deliver(String url);

    void deliverResult(String url);
}
