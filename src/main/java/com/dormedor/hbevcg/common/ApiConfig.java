/*
 * Mutable static settings shared by every caller in the process.
 */
package com.dormedor.hbevcg.common;

/**
 * 全局接口配置。SERVER_URL 默认指向本机，启动和测试时改为替身服务器的地址。
 */
public class ApiConfig {
    /**
     * Paths are appended directly, so this keeps its trailing slash.
     */
    public static String SERVER_URL = "http://127.0.0.1:8080/";
    public static String userId = "";
    public static String token = "";
    public static String loginFlag = "false";
}
