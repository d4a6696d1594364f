/*
 * Checks that a web page's popup answer reaches the page. A collector is registered in
 * RequestQueue under DeviceInfo.digestHex of the page address. RewardPopupActivity is then opened
 * with an AdResponse that carries the same address and the button data "watch". Clicking the
 * popup's button must deliver "watch" exactly once. The page is found only through the digest of
 * fromUrl, so a different address would leave the list empty.
 */
package com.videoanswer.infinitebrush.ads2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ad.response.AdResponse;
import app.ad3.RequestQueue;
import app.redpack.popup.RewardPopupActivity;
import app.util6.DeviceInfo;
import codec.StringDecoder;

/**
 * A web page's popup (opened as WebJsBridge.openExpPopDialog does): its button's answer reaches the
 * page, which listens under the digest of its address as AdActivity does.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardPopupTest {

    @Test
    public void buttonAnswersThePage() {
        String url = "http://127.0.0.1/task.html";
        List<String> answers = new ArrayList<>();
        RequestQueue.getInstance().add(DeviceInfo.digestHex(url), answers::add);

        AdResponse popup = new AdResponse();
        popup.fromUrl = url;
        // BottomButtonInfo is an inner class, so it needs an enclosing AdResponse instance to be
        // created.
        popup.bottomButtonInfo = popup.new BottomButtonInfo();
        popup.bottomButtonInfo.data = "watch";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardPopupActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), popup);
        RewardPopupActivity activity = Robolectric.buildActivity(RewardPopupActivity.class, intent).setup().get();

        activity.findViewById(R.id.ads2RewardPopupButton).performClick();
        // This runs any main-looper work that the click queued, before the answers are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("watch"), answers);
    }
}
