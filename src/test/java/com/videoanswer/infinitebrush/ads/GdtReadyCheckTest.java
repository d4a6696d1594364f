package com.videoanswer.infinitebrush.ads;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adapter.gdt.AdUtils;

/**
 * The GDT bidding adapter asks whether a loaded ad is still valid before it is shown: only a valid ad
 * is ready; an invalid one, a failing check and one that does not answer within 500 ms are not.
 */
@RunWith(RobolectricTestRunner.class)
public class GdtReadyCheckTest {

    @Test
    public void onlyAValidAdThatAnswersInTimeIsReady() {
        assertEquals(AdIsReadyStatus.AD_IS_READY, AdUtils.checkAdReady(() -> true));
        assertEquals(AdIsReadyStatus.AD_IS_NOT_READY, AdUtils.checkAdReady(() -> false));
        assertEquals(AdIsReadyStatus.AD_IS_NOT_READY, AdUtils.checkAdReady(null));
        assertEquals(AdIsReadyStatus.AD_IS_NOT_READY, AdUtils.checkAdReady(() -> {
            throw new IllegalStateException("expired");
        }));
        assertEquals(AdIsReadyStatus.AD_IS_NOT_READY, AdUtils.checkAdReady(() -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException ignored) {
            }
            return true;
        }));
    }
}
