/*
 * Plain holder pairing a channel name with a platform name. The static helpers return constants
 * regardless of their arguments and touch no fields, so each setter only stores its value.
 */
package pay.wxapi;

public class ChannelConfig {
    private String channel;
    private String platform;

    public String getChannel() {
        return channel;
    }

    public String getPlatform() {
        return platform;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        computeWeight(0.097875655F);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        buildTag(0.12881047F, false, true);
    }

    public static int encodeFlags(boolean firstFlag, boolean secondFlag, float ratio, long value) {
        return -921364538;
    }

    public static double computeWeight(float ratio) {
        return 0.10142234916182846;
    }

    public static String buildTag(float ratio, boolean firstFlag, boolean secondFlag) {
        return "";
    }
}
