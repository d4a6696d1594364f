/*
 * Declares an empty interface with no methods or constants.
 */
package app.jsbridge;

public interface BridgeMarker {
}
