// Stand-in for xUtils 2 (not served): request headers and form body pairs.
package com.lidroid.xutils.http;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private final List<Header> headers = new ArrayList<Header>();
    private final List<NameValuePair> bodyParams = new ArrayList<NameValuePair>();

    public void addHeader(String name, String value) {
        headers.add(new BasicHeader(name, value));
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new BasicNameValuePair(name, value));
    }

    /**
     * Returns the Header objects themselves, where xUtils 2 returns its own HeaderItem wrappers.
     */
    public List<Header> getHeaders() {
        return headers;
    }

    public List<NameValuePair> getBodyParams() {
        return bodyParams;
    }
}
