/*
 * Contract for string-to-bytes encryption and its reverse under a key, plus a per-path predicate.
 */
package app.crypto;

public interface Cipher2 {
    byte[] encrypt(String plaintext, byte[] key);
    String decrypt(byte[] ciphertext, byte[] key);
    boolean shouldFog(String path);
}
