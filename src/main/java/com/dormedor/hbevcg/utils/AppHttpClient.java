/*
 * HTTP client preset with 20-second connect and read timeouts that shares cookies through
 * CookieHolder.store.
 */
package com.dormedor.hbevcg.utils;

import com.lidroid.xutils.HttpUtils;
import com.dormedor.hbevcg.common.CookieHolder;

public class AppHttpClient extends HttpUtils {

    public AppHttpClient() {
        configTimeout(20 * 1000);// 连接超时
        configSoTimeout(20 * 1000);// 读取数据超时
        configCookieStore(CookieHolder.store);
    }

}
