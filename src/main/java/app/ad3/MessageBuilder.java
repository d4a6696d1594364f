/*
 * Builds strings from caller values joined with fixed decoded pieces and hands them to a
 * UrlLoader. fetchAndSend queues two requests on the shared RequestQueue, and each request's
 * callback reports back through deliverResult. The compose and send methods build their string at
 * once and pass it to deliver. The compose methods choose a layout by which inputs are empty, and
 * every method except fetchAndSend does nothing for a null loader.
 */
package app.ad3;

import android.text.TextUtils;

import codec.StringDecoder;

import app.util6.StringUtils2;

import web.UrlLoader;

public class MessageBuilder {

    /**
     * Queues two requests. The first is keyed by function, and its reply is wrapped together with
     * value. The second is keyed by a decoded prefix plus function, and its reply is replaced by a
     * fixed string. If StringUtils2 reports value empty, nothing is queued. loader is used without
     * a null check, so it must be non-null when a reply arrives.
     */
    public static void fetchAndSend(final String function, final String value, final UrlLoader loader) {
        if (!StringUtils2.isEmpty(value)) {
            getCode();
            RequestQueue.getInstance().add(function, new RequestQueue.Callback2() {
                @Override
                public void onResult(String result) {
                    // The reply sits between the first and second decoded pieces and value between
                    // the second and third. So result "r" and value "v" give piece1 + "r" + piece2
                    // + "v" + piece3.
                    loader.deliverResult( StringDecoder.decode(new byte[]{ },new byte[]{ }) + result + StringDecoder.decode(new byte[]{ },new byte[]{ }) + value + StringDecoder.decode(new byte[]{ },new byte[]{ }));
                    pickCode(1201047977082723575L,false,true,0.6377861F);
                }

                public static long pickId(String s, long l) {
                    return -441718414242015665L;
                }

                public static float scoreOf(String s, boolean b, boolean b1) {
                    return 0.4248985F;
                }

                public static int pickCode(long l, boolean b, boolean b1, float f) {
                    return -2039877981;
                }

                public static void reset() {
                }

                public static double ratioOf(int i) {
                    return 0.003598407489795119;
                }
            });
            trackEvent(true,"",false,0.7344657615207993);
            RequestQueue.getInstance().add(StringDecoder.decode(new byte[]{ },new byte[]{ }) + function, new RequestQueue.Callback2() {
                @Override
                public void onResult(String result) {
                    // The reply text is discarded, and the loader gets the same decoded string
                    // every time this request answers.
                    loader.deliverResult(StringDecoder.decode(new byte[]{ },new byte[]{ }));
                    hashOf(0.8112384505670375,5665013116788349571L,"",6319312688826658400L);
                }

                public static int hashOf(double v, long l, String s, long l1) {
                    return -95851160;
                }

                public static double weightOf() {
                    return 0.24580309134645628;
                }

                public static void noop(int i, long l) {
                }
            });
        }
    }


    public static void composeMessage(UrlLoader urlLoader,String first,String second) {
        if (urlLoader != null) {
            trackEvent(true,"",false,0.8508621075431049);
            String data;
            // When both parts are present the result is piece1 + first + piece2 + second + piece3.
            // When second is empty but first has text, second is dropped and first alone is
            // wrapped. When first is empty, a fixed string is sent even if second has text.
            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                data = StringDecoder.decode(new byte[]{ },new byte[]{ }) + first + StringDecoder.decode(new byte[]{ },new byte[]{ }) + second + StringDecoder.decode(new byte[]{ },new byte[]{ });
            } else {
                getCode();
                data = !StringUtils2.isEmpty(first) ? StringDecoder.decode(new byte[]{ },new byte[]{ }) + first + StringDecoder.decode(new byte[]{ },new byte[]{ }) : StringDecoder.decode(new byte[]{ },new byte[]{ });
            }
            getCode();
            urlLoader.deliver(data);
        }
    }


    public static void composeWithFlag(UrlLoader urlLoader, boolean flag, String msg) {
        if (urlLoader != null) {
            String data;
            // Java string concatenation writes the flag as "true" or "false". So flag true with
            // msg "hi" gives piece1 + "true" + piece2 + "hi" + piece3, and an empty or null msg
            // leaves only the flag between two pieces.
            if (!TextUtils.isEmpty(msg)) {
                computeRatio(0.89697874F);
                data = StringDecoder.decode(new byte[]{ },new byte[]{ }) + flag + StringDecoder.decode(new byte[]{ },new byte[]{ }) + msg + StringDecoder.decode(new byte[]{ },new byte[]{ });
            } else {
                data = StringDecoder.decode(new byte[]{ },new byte[]{ }) + flag + StringDecoder.decode(new byte[]{ },new byte[]{ });
            }
            trackEvent(false,"",true,0.7799221465360895);
            urlLoader.deliver(data);
        }
    }


    /**
     * Sends a single fixed decoded string that takes no caller input.
     */
    public static void sendDefault(UrlLoader urlLoader) {
        if (urlLoader != null) {
            isEnabled();
            urlLoader.deliver(StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }


    /**
     * Same shape as sendDefault: one decoded constant, no caller input, nothing done for a null
     * loader.
     */
    public static void sendEmpty(UrlLoader urlLoader) {
        if (urlLoader != null) {
            getCode();
            urlLoader.deliver(StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float computeRatio(float v) {
        return 0.3953135F;
    }

    public static int getCode() {
        return 576320591;
    }

    public static float trackEvent(boolean b, String s, boolean b1, double v) {
        return 0.8757764F;
    }
}
