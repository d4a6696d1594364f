// Stand-in for the device-security SDK's token (net.security.device.api), which can't be had here.
package net.security.device.api;

/** A device token that the security SDK hands out, with its code. */
public class SecurityToken {
    public final int code;
    public final String token;

    public SecurityToken(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
