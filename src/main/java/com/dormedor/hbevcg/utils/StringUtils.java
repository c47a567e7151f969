/*
 * Small string helpers: a null-or-empty test and random alphanumeric text.
 */
package com.dormedor.hbevcg.utils;

import java.util.Random;

public class StringUtils {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String randomString(int length) {
        // A new Random is made on each call, and each character is drawn uniformly from the 62 in
        // CHARS; a length of 0 or less gives "".
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
