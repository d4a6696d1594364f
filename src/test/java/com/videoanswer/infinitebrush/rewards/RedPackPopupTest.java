/*
 * Opens three red-packet pop-up activities under Robolectric and checks the texts they bind and
 * how their buttons close them. Each activity is started from an intent that carries one filled
 * AdDialogInfo. The open helper runs the activity through setup, so each check sees a page that is
 * created, started and resumed. The placement id only changes fromUrl, so each opening has its own
 * source. The able value switches the top button between openable (1) and not openable (0).
 */
package com.videoanswer.infinitebrush.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.response.AdDialogInfo;
import app.redpack.popup.RedPackPopActivity;
import app.redpack.popup.RedPackPopSecondActivity;
import app.redpack.popup.TakeRedPackDialog;

/** Job: the ad red-packet pop-ups, started from their manifest entries with the page's dialog info. */
@RunWith(RobolectricTestRunner.class)
public class RedPackPopupTest {

    private static <T extends Activity> T open(Class<T> type, String placementId, int able) {
        AdDialogInfo info = new AdDialogInfo();
        info.title = "恭喜获得0.30元";
        info.text1 = "已存入余额";
        info.text2 = "明天再来";
        info.adCode = "pop_feed";
        info.fromUrl = "http://127.0.0.1/pop?placementId=" + placementId;
        info.topButtonInfo = new AdDialogInfo.TopButtonInfo();
        info.topButtonInfo.data = "open";
        // Of all the fields, only able is varied to change behaviour. With 1 the take dialog fails
        // while it is built, and with 0 it shows its tips.
        info.topButtonInfo.able = able;
        // The info travels under a hidden (emptied) extra key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("", info);
        // setup() runs create, start, resume and visible, so the views are bound before the caller
        // reads them. An exception thrown in onCreate surfaces here, and the assertThrows on the
        // third opening relies on that.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The id must name a TextView in the activity's layout. A missing view gives a
     * NullPointerException, and a view of another type gives a ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void openRedPackHandsItsButtonToThePageAndCloses() {
        RedPackPopActivity pop = open(RedPackPopActivity.class, "pop-1", 1);
        assertEquals("恭喜获得0.30元", text(pop, R.id.packRewardTv));
        assertEquals("已存入余额", text(pop, R.id.packRewardText1Tv));
        assertFalse(pop.isFinishing());
        // The open button finishes the pop-up, and isFinishing is true at once, without running
        // the looper.
        pop.findViewById(R.id.packRewardOpenIv).performClick();
        assertTrue(pop.isFinishing());

        RedPackPopSecondActivity second = open(RedPackPopSecondActivity.class, "pop-2", 1);
        assertEquals("恭喜获得0.30元", text(second, R.id.packRewardTv));
        // The openable "take" button colours its text from a hidden string: Color.parseColor("") throws.
        assertThrows(StringIndexOutOfBoundsException.class, () -> open(TakeRedPackDialog.class, "pop-3", 1));
        TakeRedPackDialog take = open(TakeRedPackDialog.class, "pop-4", 0);
        // When the button is not openable, the take dialog puts text1 on its second tip button and
        // text2 on its third tip line.
        assertEquals("已存入余额", text(take, R.id.packTip2Btn));
        assertEquals("明天再来", text(take, R.id.packTip3Tv));
        take.findViewById(R.id.packRewardOpenFl).performClick();
        assertTrue(take.isFinishing());
    }
}
