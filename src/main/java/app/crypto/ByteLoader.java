/*
 * Contract for getting a resource's contents as bytes from a path string.
 */
package app.crypto;

public interface ByteLoader {
    byte[] loadBytes(String resourcePath);
}
