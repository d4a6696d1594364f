/*
 * Keeps a rolling 24-hour window in MMKV. applyConfig checks a stored expiry timestamp; once that
 * moment has passed, it stores a new deadline one day ahead and resets five stored values to zero
 * or false. computeExpiryTime builds that deadline from formatNow. isExpired and saveExpiry share
 * the key in expiryKey. saveInt and loadInt give plain typed access to the default MMKV instance.
 */
package app.util6;

import com.tencent.mmkv.MMKV;

import ad.config.model.AdConfig3;
import codec.StringDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdExpiryManager {
    /**
     * Key for the expiry timestamp, read by isExpired and written by saveExpiry.
     */
    private static final String expiryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void applyConfig(AdConfig3.AdConfigModel adConfig) {
        if (adConfig == null) return;

        // The new expiry is saved before the resets, so the window restarts first; adConfig itself
        // is only checked for null here.
        if (isExpired()) {
            saveExpiry();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
    }

    private static long computeExpiryTime() {
        // 获取当前时间
        String nowTime = formatNow();
        long expiryTime = 0L;
        String str = null;
        // 创建简单日期格式对象
        SimpleDateFormat sf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Formatting now and parsing it back with a pattern drops any fields the pattern leaves
        // out, so the base time is cut down to that pattern's precision.
        try {
            // 将时间解析成毫秒
            str = String.valueOf(sf.parse(nowTime).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 解析出的时间 + 24小时（1440分钟 * 60秒 * 1000毫秒）
        expiryTime = 1440 * 60 * 1000 + Long.parseLong(str);
        return expiryTime;
    }


    private static String formatNow() {
        // 获取当前时间
        Date nowDate = new Date();
        // 定义一个时间格式
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // 将时间转换为字符串 以字符串形式接收
        return sdf.format(nowDate);
    }

    private static boolean isExpired() {
        // MMKV returns 0 for a missing key, so on first run the difference is negative and the
        // window counts as expired; an expiry exactly equal to now also counts because of the <=
        // test.
        long expiry = MMKV.defaultMMKV().decodeLong(expiryKey);
        // 当前时间戳
        long timeMillis = System.currentTimeMillis();
        // 判断是否已经超过过期时间
        return (expiry - timeMillis) <= 0;
    }

    private static void saveExpiry() {
        // 获取过期时间
        long expiry = computeExpiryTime();
        // 将过期时间存放到MMKV
        MMKV.defaultMMKV().encode(expiryKey, expiry);
    }

    /**
     * Returns MMKV's success flag for the write.
     */
    public static boolean saveInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * Returns 0 when nothing has been stored under the key.
     */
    public static int loadInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }
}
