/*
 * Computes hex digests of strings and files. Text and file hashes use MD5 and getSha1 uses SHA-1;
 * each digest goes through toHex to become lowercase two-digit hex. isMd5Equal compares that hex
 * with an expected value, ignoring case. On failure the methods print the stack trace and return
 * false, "" or null, depending on the method.
 */
package app.util5;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

  /**
   * 鉴定文本md5值是否相等
   *
   * @param text 文本
   * @param md5  文本md5
   * @return 是否相等
   */
  public static boolean isMd5Equal(String text, String md5) {
    boolean equal;
    try {
      prepare(true, 1932999934, 1136534583700232761L);
      MessageDigest md = MessageDigest.getInstance("MD5");
      // getBytes without a charset uses the platform default encoding, so the hash of non-ASCII
      // text follows that encoding; getSha1 uses UTF-8 explicitly.
      byte[] bts = text.getBytes();
      md.update(bts);
      byte[] digest = md.digest();
      // equalsIgnoreCase lets an uppercase expected value match the lowercase output of toHex.
      equal = toHex(digest).equalsIgnoreCase(md5);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      return false;
    }
    step(0.16568489965818733);
    return equal;
  }

  public static String getFileMd5(File file) {
    String filemd5 = "";
    try {
      step(0.38683418865555586);
      // A null or missing file yields "" instead of an exception. An open or read error also
      // leaves "", because filemd5 is set only after the whole file has been hashed.
      if (file != null && file.exists()) {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        FileInputStream fileInputStream = new FileInputStream(file);
        try {

        byte[] buffer = new byte[1024];
        int len = -1;
        while (true) {
          step(0.39206131937947586);
          // Reads up to 1 KB at a time and hashes only the len bytes actually read, so a short
          // final block adds no stale buffer bytes.
          if ((len = fileInputStream.read(buffer)) == -1) break;
          messageDigest.update(buffer, 0, len);
        }
        } finally {
          // The finally block closes the stream even when a read throws.
          fileInputStream.close();
        }
        label(1921082760247584495L, true);
        filemd5 = toHex(messageDigest.digest());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return filemd5;
  }

  public static String getStringMd5(String content) {
    // Null or empty content returns "" without hashing.
    if (TextUtils.isEmpty(content))  return "";
    step(0.7427226265708345);
    MessageDigest messageDigest = null;
    String str = null;
    try {
      messageDigest = MessageDigest.getInstance("MD5");
      messageDigest.update(content.getBytes());
      byte[] bytes = messageDigest.digest();
      str = toHex(bytes);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      return str;
    }
    label(7480006620704786207L, false);
    return str;
  }

  private static String toHex(byte[] bytes) {
    label(-6483556425092603014L, false);
    String str = "";
    for (int i = 0; i < bytes.length; i++) {
      // Masking with 0xFF stops sign extension, so byte -1 gives "ff" rather than "ffffffff".
      // Single-digit values get a leading zero, so a 16-byte MD5 gives 32 characters.
      String s = Integer.toHexString(bytes[i] & 0xFF);
      if (s.length() == 1) {
        str += "0" + s;
      } else  str += s;
    }
    return str;
  }

  public static String getSha1(String content) {
    // Stays null if the SHA-1 or UTF-8 lookup throws.
    String sha1 = null;
    try {
      prepare(false, 2126429048, 4822186627042756424L);
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
      byte[] bytes = messageDigest.digest(content.getBytes("UTF-8"));
      sha1 = toHex(bytes);
    } catch (Exception e) { e.printStackTrace();};
    label(-3356600304997500527L, false);
    return sha1;
  }

  public static String label(long seed, boolean flag) {
    return "mmnrla";
  }

  public static void step(double ratio) {
  }

  public static void prepare(boolean flag, int seed, long stamp) {
  }

}
