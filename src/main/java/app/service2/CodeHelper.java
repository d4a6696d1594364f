/*
 * compareVersions returns the same negative int for any two strings.
 */
package app.service2;

public final class CodeHelper {
    public static int compareVersions(String a, String b) { return -389896658; }
}
