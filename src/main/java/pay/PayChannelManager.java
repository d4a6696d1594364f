package pay;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.pay.PayHandler;

/** The payment channels the app can pay through: one per pay platform of {@link PayHandler.PayConstants}. */
public class PayChannelManager {
    private static final PayChannelManager INSTANCE = new PayChannelManager();

    /** A payment channel; its platform is the pay type handed to the payment service. */
    public static class PayChannel {
        private final String platform;

        public PayChannel(String platform) {
            this.platform = platform;
        }

        public String getPlatform() {
            return platform;
        }

        @Override
        public String toString() {
            return platform;
        }
    }

    private final List<PayChannel> channels = new ArrayList<>(Arrays.asList(
            new PayChannel(PayHandler.PayConstants.PAY_TYPE_FIRST),
            new PayChannel(PayHandler.PayConstants.PAY_TYPE_SECOND)));

    private PayChannelManager() {
    }

    public static PayChannelManager getInstance() {
        return INSTANCE;
    }

    public List<PayChannel> getChannels() {
        return channels;
    }

    /** The channel paying through the given platform, or null when the app has none for it. */
    public String findChannel(String platform) {
        for (PayChannel channel : channels) {
            if (TextUtils.equals(channel.getPlatform(), platform)) {
                return channel.getPlatform();
            }
        }
        return null;
    }
}
