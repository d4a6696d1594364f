package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Alipay SDK's AlipayResultActivity (billing service; the SDK is not served by Maven
 * Central): the page that the Alipay app returns to after a payment. No payment is made here, so it
 * has no result to hand on and closes at once.
 */
public class AlipayResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
