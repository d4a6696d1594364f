// Stand-in for the content SDK's draw feed callbacks (see DPSdk): the app overrides those it needs.
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPPageChange(int position) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onQuizBindData(View quizView, List<String> options, int position, int optionSelected,
                               IDPQuizHandler quizHandler, Map<String, Object> data) {
    }
}
