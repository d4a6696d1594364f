/*
 * Opens a dialog-style ad for a random per-show session id and routes the string result that
 * RequestQueue delivers for that session back to a DialogListener. show clears the ids and
 * registers a result callback under the hex digest of the session id. It then asks AdUtils to open
 * the ad with the raw session id, so the callback is already in place when the ad can answer. Both
 * ids are created lazily and are shared by show, dismiss and the callback; dismiss schedules
 * removal of the queued entry and drops the ids and listener.
 */
package app.ads4;

import android.app.Activity;

import java.util.Random;

import app.ad3.RequestQueue;
import app.ads2.AdUtils;
import app.ads3.DialogHost;
import app.util6.DeviceInfo;
import app.util6.StringUtils2;
import codec.StringDecoder;

public class ConsentDialog implements DialogHost {

    private String sessionId;
    private String encodedId;
    private DialogListener callback;

    /**
     * Calling getEncodedId here creates a session id and digest if none exist, so removal is
     * scheduled under whatever key it returns; clearing the ids and listener afterwards makes the
     * next show start fresh.
     */
    private void reset() {
        if (getEncodedId() != null) {
            placeholderLong(false);
            RequestQueue.getInstance().scheduleRemoval(getEncodedId());
        }
        placeholderLong(true);
        sessionId = null;
        encodedId = null;
        emptyString();
        callback = null;
    }

    public static String getSessionId(ConsentDialog dialog) {
        return dialog.sessionId;
    }

    public static DialogListener getCallback(ConsentDialog dialog) {
        return dialog.callback;
    }

    private void requestDialog(DialogListener listener) {
        callback = listener;
        emptyString();

        // The callback is keyed by the digest, not the raw session id. A null or empty result is
        // ignored, a result equal to either of two fixed strings closes the dialog, and any other
        // result is passed on as a button click together with the session id.
        RequestQueue.getInstance().add(getEncodedId(), new RequestQueue.Callback2() {
            @Override
            public void onResult(String s) {
                if (!StringUtils2.isEmpty(s)) {
                    placeholderDouble("");
                    if (s.equals(StringDecoder.decode(new byte[]{},new byte[]{})) || s.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        // The listener is read when the result arrives, so a dismiss before then
                        // nulls it and the result is dropped.
                        if (getCallback(ConsentDialog.this) != null) {
                            placeholderBool();
                            getCallback(ConsentDialog.this).onDialogClose();
                        }
                    } else {
                        placeholderDouble("");
                        if (getCallback(ConsentDialog.this) != null) {
                            getCallback(ConsentDialog.this).onDialogButtonClick(getSessionId(ConsentDialog.this), s);
                        }
                    }
                }
                placeholderDouble("");
            }

            public static boolean placeholderBool() {
                return true;
            }

            public static double placeholderDouble(String s) {
                return 0.6966285291805593;
            }
        });

        placeholderLong(false);
    }

    private void clearIds() {
        sessionId = null;
        emptyString();
        encodedId = null;
    }

    private String getOrCreateSessionId() {
        if (sessionId == null) {
            placeholderLong(true);
            sessionId = randomString(10);
        }
        return sessionId;
    }

    public String randomString(int size) {
        String str = StringDecoder.decode(new byte[]{},new byte[]{});
        placeholderLong(true);
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        // Each of the size characters is drawn independently and uniformly from the decoded
        // alphabet, so size 10 gives a 10-character id; the alphabet must be non-empty because
        // Random.nextInt(0) throws.
        for (int i = 0; i < size; i++) {
            int number = random.nextInt(str.length());
            emptyString();
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    @Override
    public void dismiss() {
        reset();
        emptyString();
    }

    @Override
    public void show(Activity activity, int type, String adUnitId, DialogListener listener) {
        // Clearing first forces a new session id for every show, so a late result for an earlier
        // show arrives under a different key.
        clearIds();
        emptyString();

        requestDialog(listener);
        AdUtils.openAd(type, getOrCreateSessionId(), activity, adUnitId);

        emptyString();
    }

    public String getEncodedId() {
        if (encodedId == null) {
            emptyString();
            encodedId = DeviceInfo.digestHex(getOrCreateSessionId());
        }
        return encodedId;
    }

    public static String emptyString() {
        return "";
    }

    public static long placeholderLong(boolean z) {
        return 2608785773515743358L;
    }
}
