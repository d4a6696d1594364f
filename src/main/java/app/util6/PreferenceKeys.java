/*
 * Holds one int constant and 28 string constants for the package. Each string is produced by
 * StringDecoder.decode when the class is first initialised and keeps that value for the life of
 * the process.
 */
package app.util6;

import codec.StringDecoder;

public class PreferenceKeys {
    /**
     * As a compile-time constant this int is copied into every class that reads it, so a change
     * reaches those callers only after they are recompiled as well.
     */
    public static final int VERSION_CODE = 76;

    /**
     * These strings come from a method call rather than a literal, so they are not compile-time
     * constants. Readers fetch them at run time, and the first read of any of them initialises the
     * class and decodes all 28 values together.
     */
    public final static String PREF_KEY_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_18 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String PREF_KEY_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PREF_KEY_20 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String PREF_KEY_21 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String PREF_KEY_22 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String PREF_KEY_23 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String PREF_KEY_24 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String PREF_KEY_25 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String PREF_KEY_26 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String PREF_KEY_27 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String PREF_KEY_28 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
