/*
 * Base contract that every service interface here extends, giving each one a name and a version.
 */
package app.service2;

public interface Module {
    String getVersion();

    String getName();
}
