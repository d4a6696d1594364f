/*
 * Holds only a private VERSION constant of 1 and has no methods.
 */
package app.ad.config;

public class AdSettings {
    private static final long VERSION = 1;
}
