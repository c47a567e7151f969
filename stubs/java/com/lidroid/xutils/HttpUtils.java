// Stand-in for xUtils 2 (not served): HttpUtils, handing requests to httpclient 4.5 on a background thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

import java.nio.charset.StandardCharsets;

public class HttpUtils {
    private int timeout = 15000;
    private int soTimeout = 15000;
    private CookieStore cookieStore;

    public HttpUtils configTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public HttpUtils configSoTimeout(int soTimeout) {
        this.soTimeout = soTimeout;
        return this;
    }

    public HttpUtils configCookieStore(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
        return this;
    }

    /**
     * xUtils returns an HttpHandler that can cancel the request; this stub returns nothing and
     * starts a new thread for each request.
     */
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStart();
        } else {
            main.post(callback::onStart);
        }
        new Thread(() -> run(method, url, params, callback, main)).start();
    }

    @SuppressWarnings("unchecked")
    private <T> void run(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callback, Handler main) {
        RequestConfig config = RequestConfig.custom().setConnectTimeout(timeout).setSocketTimeout(soTimeout).build();
        // Plain http only: android-all carries old org.apache.http.conn.ssl classes that break httpclient's SSL set-up.
        HttpClientBuilder builder = HttpClientBuilder.create().setDefaultRequestConfig(config)
                .setConnectionManager(new BasicHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", PlainConnectionSocketFactory.INSTANCE).build()));
        if (cookieStore != null) {
            builder.setDefaultCookieStore(cookieStore);
        }
        try (CloseableHttpClient client = builder.build()) {
            HttpRequestBase request;
            if (method == HttpRequest.HttpMethod.POST) {
                HttpPost post = new HttpPost(url);
                post.setEntity(new UrlEncodedFormEntity(params.getBodyParams(), StandardCharsets.UTF_8));
                request = post;
            } else {
                // GET here uses the url exactly as given and adds nothing from params, whereas
                // xUtils appends the query-string parameters to the url.
                request = new HttpGet(url);
            }
            for (Header h : params.getHeaders()) {
                request.addHeader(h);
            }
            HttpResponse response = client.execute(request);
            int code = response.getStatusLine().getStatusCode();
            String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
            if (code >= 200 && code < 300) {
                ResponseInfo<T> info = new ResponseInfo<T>((T) body);
                main.post(() -> callback.onSuccess(info));
            } else {
                String msg = code + " " + response.getStatusLine().getReasonPhrase();
                main.post(() -> callback.onFailure(new HttpException(msg), msg));
            }
        } catch (Exception | LinkageError e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.getClass().getName();
            main.post(() -> callback.onFailure(new HttpException(msg, e), msg));
        }
    }
}
