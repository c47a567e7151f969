/*
 * Builds request signatures by joining name=value pairs with "&", appending the key and passing
 * the bytes to ByteSigner.sign. Also supplies random nonces and a timestamp in seconds.
 */
package com.dormedor.hbevcg.payment.sign;

import android.annotation.SuppressLint;
import android.util.Log;

import java.security.SecureRandom;
import java.util.List;

import org.apache.http.NameValuePair;

@SuppressLint("DefaultLocale")
public class SignUtil {
	
	/**
	 * Pairs are used in list order, with no sorting or escaping. For example, [a=1, b=2] becomes
	 * "a=1&b=2&key=" plus the key, so callers must pass pairs in the order the receiver expects.
	 */
	public static String createSign(List<NameValuePair> nvps) {

		// 设置Key
		final String key = "YOUR_API_KEY";
		// 生成签名
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < nvps.size(); i++) {
			builder.append(nvps.get(i).getName());
			builder.append('=');
			builder.append(nvps.get(i).getValue());
			builder.append('&');
		}
		builder.append("key=");
		builder.append(key);
		// 转换成字节数组
		String sign = ByteSigner.sign(builder.toString().getBytes());
		Log.e("orion", sign);
		return sign;
	}
	
	/**
	 * Sixteen SecureRandom bytes go through the same ByteSigner.sign used for signatures.
	 */
	public static String createNonce() {
		byte[] randomBytes = new byte[16];
		new SecureRandom().nextBytes(randomBytes);
		return ByteSigner.sign(randomBytes);
	}
 
    /**
     * Whole seconds since the epoch, with milliseconds truncated by integer division.
     */
    public static long getTimestamp() {
    	return System.currentTimeMillis() / 1000;
    }
}
