/*
 * Request parameters that stamp each request with Type, Timestamp, Nonce, Device and Model headers
 * plus a signature header computed by ByteSigner over those same values, so every new instance
 * carries a fresh timestamp and nonce.
 */
package com.dormedor.hbevcg.utils;

import com.lidroid.xutils.http.RequestParams;
import com.dormedor.hbevcg.MainApplication;
import com.dormedor.hbevcg.payment.sign.ByteSigner;

import java.util.UUID;

/**
 * 签名请求参数
 *
 */
public class SignedRequestParams extends RequestParams {

    /**
     * 构造
     */
    public SignedRequestParams() {

        String type = "android";
        addHeader("Type", type);

        // Timestamp is in whole seconds since the epoch.
        long timestamp = System.currentTimeMillis() / 1000;
        addHeader("Timestamp", timestamp + "");

        String nonce = StringUtils.randomString(10);
        addHeader("Nonce", nonce);

        // A missing Android ID is replaced by a random UUID for this instance only, so it differs
        // between requests.
        String device = MainApplication.getInstance().getAndroidId();
        if (StringUtils.isEmpty(device)) {
            device = UUID.randomUUID().toString();
        }
        addHeader("Device", device);

        String model = MainApplication.getInstance().getDeviceModel();
        if (StringUtils.isEmpty(model)) {
            model = "android phone";
        }
        addHeader("Model", model);

        // The signed string must list the same values in this order, such as
        // Type=android&Timestamp=...&Nonce=..., matching what was sent in the headers.
        StringBuffer buf = new StringBuffer();
        buf.append("Type=").append(type);
        buf.append("&Timestamp=").append(timestamp);
        buf.append("&Nonce=").append(nonce);
        buf.append("&Device=").append(device);
        buf.append("&Model=").append(model);

        String signature = ByteSigner.sign(buf.toString().getBytes()).toUpperCase();
        addHeader("Signatrue", signature);
    }

}
