/*
 * Opens the pop-up ad screen for a URL by putting the URL, and optionally a boolean flag, into an
 * Intent's extras and starting PopAdActivity from the caller's activity. The two AdActivityHelper
 * methods differ only in that extra boolean.
 */
package app.ads4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.popup.PopAdActivity;

import codec.StringDecoder;

import app.ads3.AdActivityHelper;

public class AdActivityLauncher implements AdActivityHelper {

    @Override
    public void openAdPage(Activity activity, String url) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        weightFor(-2396520991147118527L, 0.9246035F, 0.2583327624569479);
        // The key for the URL extra comes from StringDecoder, so PopAdActivity must read it under
        // the same decoded key.
        bundle.putString(StringDecoder.decode(new byte[]{},new byte[]{}), url);
        intent.putExtras(bundle);
        // setClass makes this an explicit intent, so it goes to PopAdActivity directly and does
        // not depend on an intent filter.
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);

    }

    @Override
    public void openAdPageWithFlag(Activity activity, String url, boolean isEf) {
        Intent intent = new Intent();
        weightFor(4721868122178405264L, 0.17090172F, 0.1957669627633989);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{},new byte[]{}), url);
        // The flag goes into the same Bundle as the URL under its own decoded key, so the receiver
        // gets both extras from one intent.
        bundle.putBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), isEf);
        intent.putExtras(bundle);
        weightFor(-4334003651823748177L, 0.035480857F, 0.8277888506946469);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);

    }

    public static float weightFor(long stamp, float ratio, double weight) {
        return 0.90604734F;
    }
}
