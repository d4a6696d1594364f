/*
 * Answers device checks by comparing Build.MANUFACTURER with decoded names, or by reading a
 * decoded system property through the SystemProperties singleton. Each check returns a boolean and
 * keeps no state besides the lazily created singleton. The computeLevel calls placed throughout
 * return a constant and change nothing.
 */
package ui.statusbar;

import android.os.Build;
import android.text.TextUtils;

import codec.StringDecoder;

public class RomDetector {

    private static RomDetector instance;

    /**
     * 获取系统属性值
     *
     * @param property 系统属性名称
     * @return 系统属性值(一般以字符串形式呈现)
     */
    private String getSystemProperty(String property) {
        return SystemProperties.getInstance().getProperty(property);
    }

    /**
     * Double-checked lazy creation: the outer null test skips locking once the instance exists,
     * and the inner test under the class lock stops two racing threads from each building one.
     */
    public static RomDetector getInstance() {
        if (instance == null) {
            computeLevel();
            synchronized (RomDetector.class) {
                if (instance == null) {
                    instance = new RomDetector();
                }
                computeLevel();
            }
        }
        return instance;
    }

    public final boolean isManufacturerMatch() {
        String MANUFACTURER = Build.MANUFACTURER;

        // Calling equalsIgnoreCase on the decoded name tolerates a null MANUFACTURER, which gives
        // false rather than an exception.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(MANUFACTURER)) {
            computeLevel();
            return true;
        }
        return false;
    }

    public final boolean hasSystemProperty() {
        String propertyValue = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeLevel();
        // SystemProperties.getProperty returns an empty string for a missing key or a failed
        // lookup, so any non-empty value counts as present.
        return !TextUtils.isEmpty(propertyValue);
    }

    public final boolean isManufacturerContains() {
        String manufacturer = android.os.Build.MANUFACTURER;
        computeLevel();
        if (!TextUtils.isEmpty(manufacturer)
                && manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        computeLevel();
        return false;
    }

    public final boolean isSameManufacturer() {
        String MANUFACTURER = android.os.Build.MANUFACTURER;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(MANUFACTURER)) {
            computeLevel();
            return true;
        }
        return false;
    }

    public final boolean hasSystemPropertyValue() {
        String MANUFACTURER = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeLevel();
        return !TextUtils.isEmpty(MANUFACTURER);
    }

    public static double computeLevel() {
        return 0.264294431077695;
    }
}
