package app.jsbridge;

/**
 * Receives console output forwarded from the page.
 */
public interface ConsoleListener {
    void onConsoleMessage(String line);
}
