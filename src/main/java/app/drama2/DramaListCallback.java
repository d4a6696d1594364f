package app.drama2;

import com.bytedance.sdk.dp.DPDrama;

import java.util.List;
import java.util.Map;

/** Answers a drama list request of the ByteDance content SDK. */
public interface DramaListCallback {
    void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra);

    void onError(int code, String message);
}
