package com.dormedor.hbevcg.payment.result;

import android.text.TextUtils;

public class PayResult {
	 
    private String resultStatus;
    private String result;
    private String totalFee;
    private String success;
    private String memo;
 
    public PayResult(String rawResult) {
 
        // An empty or null input leaves every field null, including success.
        if (TextUtils.isEmpty(rawResult))
            return;
 
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus")) {
                // Each parameter looks like key={value}; gatValue returns the text between "key={"
                // and the last "}".
                resultStatus = gatValue(resultParam, "resultStatus");
            }
            if (resultParam.startsWith("result=")) {
                result = gatValue(resultParam, "result");
            }
            if (resultParam.startsWith("memo")) {
                memo = gatValue(resultParam, "memo");
            }
        }
        //解析result
        try {
            // The values are expected inside quotes, e.g. &success="true"&sign_type: i1+9 is the
            // opening quote, so i1+10 starts the value, and i2-1 is the closing quote. This gives
            // true.
            int i1 = result.indexOf("&success=");
            int i2 = result.indexOf("&sign_type");
            int i3 = result.indexOf("&total_fee=");
            int i4 = result.indexOf("&notify_url");
            success = result.substring(i1 + 10, i2 - 1);
            // "&total_fee=" is 11 characters, so +12 skips the opening quote too.
            totalFee = result.substring(i3 + 12, i4 - 1);
        } catch (Exception e) {
            // A missing marker or a null result lands here. totalFee stays null if the success
            // extraction failed first.
            success = "false";
        }
    }
 
    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}";
    }
 
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(),
                content.lastIndexOf("}"));
    }
 
    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }
 
    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }

    public String getTotalFee() {
        return totalFee;
    }
}
