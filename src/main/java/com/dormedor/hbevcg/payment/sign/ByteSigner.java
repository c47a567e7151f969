/*
 * Hashes bytes with MD5 and writes the 16-byte digest as 32 lowercase hex characters.
 */
package com.dormedor.hbevcg.payment.sign;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5签名，32位小写十六进制
 */
public class ByteSigner {

    public static String sign(byte[] bytes) {
        try {
            StringBuilder builder = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                // Masking gives 0 to 255, so byte -1 prints "ff". %02x pads, so 10 prints "0a".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected.
            throw new IllegalStateException(e);
        }
    }
}
