/*
 * Fills a caller's request parameter map with locale, app id, server time, channel, Wi-Fi name,
 * SDK name, token, oaid and two 0/1 environment flags, then signs it. fillParams is the entry
 * point: addDeviceInfo adds the fields and ends by calling encryptParams, which Base64-encodes one
 * field and packs up to three others into a single Base64 JSON value, removing the originals.
 * signParams runs last, so its digest covers the encoded values rather than the raw ones. Every
 * key is produced by StringDecoder at the point of use.
 */
package net.rentarex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ad3.TimeSync;
import app.device.AdSdkManager;
import app.util6.DeviceInfo;
import app.util6.JsonUtils;
import app.util6.StringUtils2;
import codec.StringDecoder;

public class RequestParamBuilder {

    /**
     * 检查系统属性是否已配置
     */
    private static boolean hasSystemProperties() {
        // The second property is parsed as an int, falling back to a decoded default string when
        // the property is unset.
        String value = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String numberString = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int number = Integer.parseInt(numberString == null ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : numberString);

        // True only when the first property is non-empty and the number is not -1; for example, a
        // non-empty value with number 8080 gives true, while an empty value gives false whatever
        // the number.
        return !TextUtils.isEmpty(value) && number != -1;
    }

    /**
     * 签名校验
     */
    private static void signParams(Map<String, Object> params) {
        // Drops one decoded key before concatenating, so that entry's value is not part of the
        // signed string.
        params.remove(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        StringBuilder sb = new StringBuilder();
        // Values are joined in the map's own iteration order with no separators; entries with an
        // empty key are skipped, and a null value appends the text "null".
        for (Map.Entry<String, Object> item : params.entrySet()) {
            if (TextUtils.isEmpty(item.getKey())) {
                continue;
            }
            sb.append(item.getValue());
        }

        // The primary device id is appended last, and the whole string is passed to
        // DeviceInfo.digestHex; the result is stored under a decoded key.
        sb.append(AdSdkManager.getInstance().getPrimaryDeviceId());
        String sign = DeviceInfo.digestHex(sb.toString());

        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
    }

    /**
     * Returns the value only if it is a String; a null map, a missing key, or a non-String value
     * such as Integer 1 all yield null.
     */
    private static String getStringParam(Map<String, Object> params, String key) {
        Object object;

        if (params != null
            && (object = params.get(key)) instanceof String) {
            return (String) object;
        } else {
            return null;
        }
    }

    /**
     * 对部分字段进行Base64编码
     */
    private static void encryptParams(Map<String, Object> params) {
        // If this key is present, its string value is encoded as UTF-8 Base64 under a decoded key,
        // and then a decoded key is removed; a null value throws inside the try, the exception is
        // swallowed, and the map stays as it was.
        if (params.containsKey(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            String value = getStringParam(params, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            try {
                // Base64.DEFAULT output ends with a newline, which trim strips.
                params.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8),
                        Base64.DEFAULT).trim());
                params.remove(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } catch (Exception ignored) {
            }
        }

        // Gathers up to three fields into a temporary map; absent keys are skipped, and a present
        // but non-String value is stored as null.
        Map<String, String> map = new HashMap<>();
        if (params.containsKey(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            map.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), getStringParam(params, StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        }
        if (params.containsKey(StringDecoder.decode(new byte[]{},
                new byte[]{})))
            map.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), getStringParam(params, StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        if (params.containsKey(StringDecoder.decode(new byte[]{},
                new byte[]{})))
            map.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), getStringParam(params, StringDecoder.decode(new byte[]{},
                    new byte[]{})));

        // With nothing to pack, only the first block's change, if any, remains.
        if (map.isEmpty()) {
            return;
        }

        String json = JsonUtils.toJson(map);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            // The encoded JSON is stored first and the three source keys are removed only
            // afterwards, so if encoding throws, the original fields stay in place.
            params.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                    Base64.DEFAULT).trim());

            params.remove(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            params.remove(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            params.remove(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } catch (Throwable ignored) {
        }
    }

    /**
     * 构造请求参数并签名
     */
    public static void fillParams(Map<String, Object> params) {
        // A null map is ignored; the map is otherwise changed in place.
        if (params == null) return;

        // Fields must be added and encoded before signing so that the digest covers the final
        // values.
        addDeviceInfo(params);
        signParams(params);
    }

    private static void addDeviceInfo(Map<String, Object> params) {
        // Country and language are added only when the caller has not already set them; every
        // later field overwrites whatever the caller put in.
        if (!params.containsKey(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {

            params.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    Locale.getDefault().getCountry());
        }

        if (!params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Locale.getDefault().getLanguage());
        }

        AdSdkManager manager = AdSdkManager.getInstance();

        String appid = manager.getAppIdOrDeviceId();
        params.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), appid);

        // The server-synchronised time is stored as a String, for example 1700000000000 becomes
        // "1700000000000".
        long time = TimeSync.getServerTime();
        params.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), time + "");

        String channel = manager.getChannel();
        params.put(

                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})

                , TextUtils.isEmpty(channel) ? "" : channel);

        String wifi = StringUtils2.getNetworkSsid(manager.getContext());
        params.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), TextUtils.isEmpty(wifi) ? "" : wifi);

        params.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                AdSdkManager.getInstance().getSdkName());

        String token = manager.getToken2();

        params.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                TextUtils.isEmpty(token) ? "" : token);

        String oaid = manager.getOaid();

        params.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                !TextUtils.isEmpty(oaid) ? oaid : "");

        // Both flags are stored as Integer 1 or 0, not as strings, so getStringParam returns null
        // for them.
        params.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                isNetworkProxied() ? 1 : 0);

        params.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                hasSystemProperties() ? 1 : 0);

        // Runs at the end of addDeviceInfo, which places it before signParams in fillParams.
        encryptParams(params);
    }

    /**
     * 检查是否有已启用且名称匹配的网络接口
     */
    private static boolean hasMatchingInterface() {
        // Skips interfaces that are down or have no addresses; returns true as soon as one's name
        // equals either of two decoded names, and returns false on any throwable.
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (!networkInterface.isUp() || networkInterface.getInterfaceAddresses().size() == 0) {
                    continue;
                }
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName()) ||
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName())) {
                    return true;
                }
            }
        } catch (Throwable t) {
            return false;
        }

        return false;
    }

    private static boolean hasNetworkTransport(Context context) {
        try {
            // The system service name is decoded and the result is cast; any failure, including a
            // failed cast or a denied lookup, is caught and yields false.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                // Networks whose capabilities are null are skipped; any single network with VPN
                // transport is enough to return true.
                if (capabilities == null) continue;
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true; // 接入了VPN
                }
            }
        } catch (Throwable t) {
            return false;
        }

        return false;
    }

    /**
     * 检查是否存在网络代理，目前检查VPN
     *
     * @return true-存在代理，false-无代理
     */
    private static boolean isNetworkProxied() {
        // Both checks run every time, because each is evaluated into a local before the OR.
        boolean vpnActive = hasMatchingInterface();

        boolean transport = hasNetworkTransport(AdSdkManager.getInstance().getContext());

        return vpnActive || transport;
    }
}
