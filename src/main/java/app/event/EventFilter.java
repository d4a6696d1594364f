package app.event;

/**
 * Predicate that decides whether a TouchEvent is accepted; true means accept.
 */
public interface EventFilter {

    boolean accept(TouchEvent event);
}
