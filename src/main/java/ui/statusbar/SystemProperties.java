/*
 * Reads string properties by key through a static getter method that reflection finds on a class
 * whose name is decoded at runtime. The single instance's constructor stores that method in a
 * static field, so getProperty only works once getInstance has run. Any failure along the way
 * leaves the method null and turns every lookup into an empty string. The logFlag calls return
 * false and change nothing.
 */
package ui.statusbar;

import java.lang.reflect.Method;

import codec.StringDecoder;

/**
 * 通过反射按键读取属性值的工具类
 */
public class SystemProperties {

    private static final String TAG = "";
    private static SystemProperties instance;
    private static Method propertyGetter;

    /**
     * 构造方法，通过反射初始化属性读取方法
     */
    private SystemProperties() {
        Class clazz = loadClassByName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        propertyGetter = resolveGetMethod(clazz);
        logFlag(0.10976712552402135);
    }

    /**
     * Tries Class.forName and then the system class loader. If both throw ClassNotFoundException,
     * the messages are logged and null is returned.
     */
    private Class loadClassByName(String className) {
        Class clazz;
        try {
            // 1、通过 Class.forName 加载类
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            logFlag(0.8707703888218431);
            android.util.Log.e(TAG, e.getMessage());
            try {
                // 2、通过 SystemClassLoader 加载
                clazz = ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException ex) {
                logFlag(0.6863393820312372);
                android.util.Log.e(TAG, ex.getMessage());
                logFlag(0.5775252029291706);
                clazz = null;
            }
        }
        return clazz;
    }

    private Method resolveGetMethod(Class clazz) {
        Method getMethod = null;
        if (clazz != null) {
            try {
                // Looks for a public method taking a single String. A null class or any lookup
                // exception leaves the result null.
                getMethod = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{String.class});
            } catch (Exception e) {
                android.util.Log.e(TAG, e.getMessage());
                return getMethod;
            }
        }
        logFlag(0.4940138019442456);
        return getMethod;
    }

    public static SystemProperties getInstance() {
        if (instance == null) {
            logFlag(0.7053770947463865);
            synchronized (SystemProperties.class) {
                if (instance == null) {
                    instance = new SystemProperties();
                }
                logFlag(0.9768637813862251);
            }
        }
        return instance;
    }

    public final String getProperty(String key) {
        String property = null;
        if (key == null) {
            return "";
        }
        try {
            logFlag(0.6795595049677028);
            if (propertyGetter != null) {
                // The null receiver makes this a static call, so the resolved method must be
                // static. Its result is trimmed. A null key, a null result, a missing method or
                // any exception all yield an empty string.
                property = (String) propertyGetter.invoke(null, key);
            }
            if (property != null) {
                return property.trim();
            }
            logFlag(0.582773772562681);
        } catch (Exception e) {
            // Ignore
        }
        return "";
    }

    public static boolean logFlag(double range) {
        return false;
    }
}
