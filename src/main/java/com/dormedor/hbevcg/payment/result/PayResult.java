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
                // Each parameter looks like key={value}; getValue returns the text between "key={"
                // and the last "}".
                resultStatus = getValue(resultParam, "resultStatus");
            }
            if (resultParam.startsWith("result=")) {
                result = getValue(resultParam, "result");
            }
            if (resultParam.startsWith("memo")) {
                memo = getValue(resultParam, "memo");
            }
        }
        //解析result
        try {
            // The values are expected inside quotes, e.g. &success="true"&sign_type: successIndex+9
            // is the opening quote, so successIndex+10 starts the value, and signTypeIndex-1 is the
            // closing quote. This gives true.
            int successIndex = result.indexOf("&success=");
            int signTypeIndex = result.indexOf("&sign_type");
            int totalFeeIndex = result.indexOf("&total_fee=");
            int notifyUrlIndex = result.indexOf("&notify_url");
            success = result.substring(successIndex + 10, signTypeIndex - 1);
            // "&total_fee=" is 11 characters, so +12 skips the opening quote too.
            totalFee = result.substring(totalFeeIndex + 12, notifyUrlIndex - 1);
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
 
    private String getValue(String content, String key) {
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
