/*
 * Lazy singleton whose checkUpdate posts an empty signed request for the latest version. The reply
 * goes through JsonCallback to a new UpdateHandler bound to the given activity.
 */
package com.dormedor.hbevcg.setting;

import android.app.Activity;

import com.dormedor.hbevcg.common.ApiConfig;
import com.dormedor.hbevcg.common.JsonCallback;
import com.dormedor.hbevcg.utils.AppHttpClient;
import com.dormedor.hbevcg.utils.SignedRequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 版本检测：查询后台最新版本，有新版本时提示下载安装
 */
public class UpdateManager {

    private static UpdateManager instance;

    /**
     * Created on first call without locking, so calls should come from one thread.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /**
     * showLatest为true时，已是最新版本也提示
     */
    public void checkUpdate(Activity activity, boolean showLatest) {
        new AppHttpClient().send(HttpRequest.HttpMethod.POST, ApiConfig.SERVER_URL + "f/app/version/latest",
                new SignedRequestParams(), new JsonCallback(activity, new UpdateHandler(activity, showLatest)));
    }
}
