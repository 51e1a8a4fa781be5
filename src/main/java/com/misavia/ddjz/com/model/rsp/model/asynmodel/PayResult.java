/*
 * Splits a raw payment result string into resultStatus, result and memo. The constructor does all
 * of the parsing once, and the getters only return the parts.
 */
package com.misavia.ddjz.com.model.rsp.model.asynmodel;

/**
 * 支付宝同步返回结果，形如 resultStatus={9000};memo={...};result={...}
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A null input leaves all three fields null; a key that is not found makes only that field
     * null.
     */
    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = getValue(rawResult, "resultStatus");
        result = getValue(rawResult, "result");
        memo = getValue(rawResult, "memo");
    }

    /**
     * key={value} 中的 value；值中可以有 ';' 和 '}'，以 "};" 或末尾的 '}' 结束
     */
    private static String getValue(String raw, String key) {
        String prefix = key + "={";
        // A key counts only at the very start of the string or directly after a ';'. Example: in
        // k={v1};m={p;q}, key m gives start 6, its content begins at index 10, and no "};"
        // follows, so end becomes the last '}' at index 13 and the value is p;q.
        int start = raw.startsWith(prefix) ? 0 : raw.indexOf(";" + prefix);
        if (start < 0) {
            return null;
        }
        start = raw.indexOf(prefix, start) + prefix.length();
        int end = raw.indexOf("};", start);
        if (end < 0) {
            end = raw.lastIndexOf('}');
        }
        return end < start ? null : raw.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
