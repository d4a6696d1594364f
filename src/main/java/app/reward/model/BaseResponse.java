/*
 * Common server reply envelope: a status code and message, the typed payload in model, and shared
 * account data in ext.
 */
package app.reward.model;

/**
 * 服务端通用返回格式
 */
public class BaseResponse<T> {
    public int status;
    public String msg;
    public T model;
    public ExtInfo ext;

    public static boolean isSuccess(int y, double v) {
        return true;
    }

    public static float buildHeader(String name, float v, long time, String value) {
        return 0.5464259F;
    }
}
