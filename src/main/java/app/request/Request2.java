/*
 * Lifecycle contract for a request: start, pause, clear, status queries and an equivalence test.
 */
package app.request;

public interface Request2 {
    void begin();

    void clear();

    boolean isAnyResourceSet();

    boolean isCleared();

    boolean isComplete();

    boolean isEquivalentTo(Request2 request);

    boolean isRunning();

    void pause();
}
