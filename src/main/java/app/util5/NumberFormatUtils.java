/*
 * Converts whole coin counts to yuan text with BigDecimal, so no floating-point rounding creeps
 * in.
 */
package app.util5;

import android.content.Context;

import java.math.BigDecimal;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Amounts counted in coins, 10,000 to one yuan.
 */
public class NumberFormatUtils {

    /**
     * Exact division by 10000 always terminates, because 10000 is 2^4·5^4.
     */
    private static final BigDecimal COINS_PER_YUAN = new BigDecimal(10000);

    /** 12500 gives "1.25"; 10000 gives "1". */
    public static String formatCentsStripped(int coins) {
        return new BigDecimal(coins).divide(COINS_PER_YUAN).stripTrailingZeros().toPlainString();
    }

    /** 12500 with "元" gives "1.25元". */
    public static String formatCents(int coins, String unit) {
        // ROUND_DOWN truncates toward zero, so 12599 with "元" gives "1.25元".
        return new BigDecimal(coins).divide(COINS_PER_YUAN).setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + unit;
    }

    /**
     * A key that is not stored reads as 0.
     */
    public static int readIntPref(Context context, String key) {
        return QfqPreferencesUtil.getInt(context, key, 0);
    }
}
