package app.event;

/**
 * Callback for a TouchEvent; its result becomes the handled value that EventDispatcher.dispatch
 * returns.
 */
public interface EventHandler {

    boolean handle(TouchEvent event);
}
