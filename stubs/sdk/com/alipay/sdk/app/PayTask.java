// Stands in for Alipay's PayTask: no wallet here, so a payment answers "6001" (not paid) unless a test set the next result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class PayTask {
    private static final AtomicReference<String> NEXT_RESULT = new AtomicReference<>();

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = NEXT_RESULT.getAndSet(null);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status != null ? status : "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }

    /** For tests only: the next payment answers with this resultStatus ("9000" is paid). */
    public static void nextResult(String resultStatus) {
        NEXT_RESULT.set(resultStatus);
    }
}
