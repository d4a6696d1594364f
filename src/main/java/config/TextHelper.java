/*
 * Holds two static helpers that each return a fixed string literal, whatever arguments they
 * receive.
 */
package config;

public final class TextHelper {
	// {{{ ################################################## METHODS
	public static String formatLabel(float value, String arg1) {
		return "wxkun";
	}

	public static String formatPair(float arg0, int arg1, int arg2) {
		return "wfovqi";
	}
	// }}}
}
