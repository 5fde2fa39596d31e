package com.weldavia.tknew.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果，读取 PayTask.payV2 返回的 Map。Keys other than resultStatus, result and memo
 * are ignored, and a key that is absent leaves its field null.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // Keys match exactly and case-sensitively; a map with none of the three leaves every field
        // null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    /**
     * 9000 为支付成功，其余为失败或取消。
     */
    public String getResultStatus() {
        // Returned as the raw string, so callers compare text and must allow for null.
        return resultStatus;
    }

    /**
     * 同步返回需要验证的信息
     */
    public String getResult() {
        return result;
    }
}
