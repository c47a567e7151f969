/*
 * A single static store, so cookies persist across requests.
 */
package com.dormedor.hbevcg.common;

import org.apache.http.impl.client.BasicCookieStore;

/**
 * 所有请求共用的cookie
 */
public class CookieHolder {
    public static final BasicCookieStore store = new BasicCookieStore();
}
