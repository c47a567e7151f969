/*
 * Looks up one key in the config.properties asset, read as UTF-8, through MainApplication's asset
 * manager.
 */
package com.dormedor.hbevcg.utils;

import com.dormedor.hbevcg.MainApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * 读取assets/config.properties中的配置
 */
public class ConfigUtils {

    public static String getValue(String key) {
        Properties properties = new Properties();
        // Opens and parses the asset again on every call, with no caching between calls.
        try (InputStream in = MainApplication.getInstance().getAssets().open("config.properties")) {
            properties.load(new InputStreamReader(in, "UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return properties.getProperty(key);
    }
}
