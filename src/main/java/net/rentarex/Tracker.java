/*
 * Both methods have empty bodies and do nothing when called.
 */
package net.rentarex;

public final class Tracker {
    public static void track() {
    }

    public static void flush() {
    }
}
