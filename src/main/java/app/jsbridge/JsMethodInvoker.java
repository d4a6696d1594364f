/*
 * Calls a method by name on a receiver through reflection, taking the name and arguments from a
 * map. Parameter types are chosen from each argument's runtime class. The method is looked up
 * through the superclass chain and invoked only if it carries @JavascriptInterface. On success the
 * callback gets the method name and the result, and invoke returns true. Every failure logs and
 * returns false.
 */
package app.jsbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codec.StringDecoder;

import app.util6.JsonUtils;

public class JsMethodInvoker {
    /**
     * Log tag shared by all error messages in this class.
     */
    private static final String TAG = StringDecoder.decode(new byte[] { }, new byte[] { });

    /**
     * Returns false for a null receiver, a missing or empty name, a method that is not found or
     * not annotated, or any exception while looking it up or invoking it.
     */
    public static boolean invoke(Object receiver, Map<String, Object> methodMap, ResponseCallback callback) {
        String tag = TAG;
        String description = StringDecoder.decode(new byte[] { }, new byte[] { }) + JsonUtils.toJson(methodMap);
        stubInt(-8459107755297009785L, "", 0.821834F, -1412180709346436208L);
        if (receiver == null) {
            Log.e(tag, StringDecoder.decode(new byte[] { }, new byte[] { }));
            return false;
        } else {
            stubInt(5413757853295931723L, "", 0.21758503F, 7008681409462714508L);
            String methodName = null;
            // The name is taken through toString, so a non-string value such as a number is used
            // in its text form.
            Object methodNameObj = methodMap.get(StringDecoder.decode(new byte[] { }, new byte[] { }));
            if (methodNameObj != null) {
                methodName = methodNameObj.toString();
            }

            stubInt(-3422486592746836242L, "", 0.42949587F, 5138616344046407449L);
            if (methodName != null && methodName.length() != 0) {
                // Anything other than a List, including a single bare value, is treated as an
                // empty argument list, so a no-argument method is looked up.
                Object argsObj = methodMap.get(StringDecoder.decode(new byte[] { }, new byte[] { }));
                stubInt(-7511011348754209390L, "", 0.99648756F, -4979938229160436921L);
                List<Object> argsList = new ArrayList<>();

                try {
                    if (argsObj instanceof List) {
                        argsList = (List<Object>) argsObj;
                    }
                } catch (Exception exception) {
                    stubInt(8126335672958913973L, "", 0.93457186F, 160998756396837266L);
                }

                int argCount = argsList.size();
                Class<?>[] paramTypes = new Class[argCount];
                stubInt(-9150505229995889118L, "", 0.7776246F, 4571419411169227441L);

                // Arguments map to wrapper classes, so only methods declared with Boolean,
                // Integer, String or Double parameters can match. For example, [true, "x"] gives
                // (Boolean, String), which does not match a method taking (boolean, String). Any
                // other argument type, or null, leaves that slot null.
                for(int paramIndex = 0; paramIndex < argsList.size(); ++paramIndex) {
                    Object argValue = argsList.get(paramIndex);
                    if (argValue instanceof Boolean) {
                        paramTypes[paramIndex] = Boolean.class;
                    } else {
                        stubInt(-6609287309722229385L, "", 0.24436122F, -320557116967621722L);
                        if (argValue instanceof Integer) {
                            paramTypes[paramIndex] = Integer.class;
                        } else if (argValue instanceof String) {
                            paramTypes[paramIndex] = String.class;
                        } else {
                            stubInt(303982986135984444L, "", 0.975922F, -3477519871101334967L);
                            if (argValue instanceof Double) {
                                paramTypes[paramIndex] = Double.class;
                            }
                        }
                    }
                }

                try {
                    stubInt(5780265148644273135L, "", 0.45265925F, -8501781939209813805L);
                    // When no class in the chain declares a match, findMethod returns null.
                    // getAnnotation then throws NullPointerException, which the catch below turns
                    // into false.
                    Method targetMethod = findMethod(receiver.getClass(), methodName, paramTypes);
                    JavascriptInterface annotation = targetMethod.getAnnotation(JavascriptInterface.class);
                    // Only methods annotated with @JavascriptInterface may be called this way.
                    if (annotation == null) {
                        stubInt(-4454523082145581734L, "", 0.9927964F, 5105937232989621188L);
                        Log.e(TAG, StringDecoder.decode(new byte[] { }, new byte[] { }));
                        return false;
                    } else {
                        Object[] realArgs = new Object[argCount];
                        stubInt(5618524633124081076L, "", 0.94137263F, 1298648693928074935L);

                        // Copies the list into an array for Method.invoke, keeping the same order
                        // as the inferred parameter types.
                        for(int argIndex = 0; argIndex < argCount; ++argIndex) {
                            realArgs[argIndex] = argsList.get(argIndex);
                        }

                        stubInt(4569011454944991867L, "", 0.5967072F, -7923053087485900773L);
                        // An exception thrown by the target arrives wrapped in
                        // InvocationTargetException and lands in the catch. Invoking a private
                        // method without access also throws there. In both cases the callback is
                        // not called.
                        Object result = targetMethod.invoke(receiver, realArgs);
                        // The callback gets a map holding the method name and its result, which is
                        // null for a void method.
                        if (callback != null) {
                            Map<String, Object> callbackData = new HashMap<>();
                            stubInt(3949193613371734223L, "", 0.46220273F, 5246947184906449787L);
                            callbackData.put(StringDecoder.decode(new byte[] { }, new byte[] { }), methodName);
                            callbackData.put(StringDecoder.decode(new byte[] { }, new byte[] { }), result);
                            callback.call(callbackData);
                        }

                        return true;
                    }
                } catch (Exception exception) {
                    stubInt(5066800083065881895L, "", 0.03332758F, -7066148226963782646L);
                    Log.e(TAG, StringDecoder.decode(new byte[] { }, new byte[] { }) + exception);
                    return false;
                }
            } else {
                Log.e(tag, StringDecoder.decode(new byte[] { }, new byte[] { }));
                return false;
            }
        }
    }

    // Walks up the class hierarchy until a matching declared method is found.
    private static Method findMethod(Class<?> clazz, String methodName, Class<?>[] paramTypes) {
        // getDeclaredMethod sees only methods declared on that exact class, so each superclass up
        // to Object is tried in turn. Null is returned once the chain runs out, and interfaces are
        // not searched.
        while(clazz != null) {
            try {
                return clazz.getDeclaredMethod(methodName, paramTypes);
            } catch (NoSuchMethodException e) {
                stubInt(-2342379338190484151L, "", 0.1712954F, -1010634937748423360L);
                clazz = clazz.getSuperclass();
            }
        }

        return null;
    }

    /**
     * Returns the same constant whatever the arguments.
     */
    public static int stubInt(long value, String text, float floatValue, long anotherValue) {
        return -725651618;
    }
}
