/*
 * Sends GET and POST requests through Apache HttpClient and returns the raw response body bytes.
 * Both methods ask for gzip and build a new DefaultHttpClient with the given timeout. They turn
 * I/O and argument errors raised while executing into an IOException with a fixed message, which
 * sneakyThrow rethrows without a throws clause. The single shared instance has no fields.
 */
package com.velmeto.android.request.transport;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * 基于Apache HttpClient的网络库封装
 */
public class HttpClientWrapper {

    private static HttpClientWrapper instance = null;

    private HttpClientWrapper() {
    }

    /**
     * The instance is created lazily on first use; since it has no fields, every caller gets the
     * same behavior.
     */
    public static HttpClientWrapper getInstance() {
        if (instance == null) {
            instance = new HttpClientWrapper();
        }
        return instance;
    }

    /**
     * 网络 GET请求
     */
    public byte[] get(String url, int timeout) {
        try {
            // Only the host: URLs carry tokens.
            Log.d("HttpRequestWrapper", "http host = " + Uri.parse(url).getHost());
            HttpGet httpGet = new HttpGet(url);
            // This only advertises gzip; the body comes back exactly as received, so decoding is
            // left to the caller.
            httpGet.addHeader("Accept-Encoding", "gzip");

            HttpClient httpclient = new DefaultHttpClient();
            // The same timeout value covers both connecting and waiting on the socket; these
            // HttpClient parameters are read in milliseconds.
            httpclient.getParams().setParameter("http.connection.timeout", timeout).setParameter("http.socket.timeout", timeout);
            HttpResponse response = null;
            // Only execute and the reading of the entity are inside this try; a failure while
            // building the HttpGet goes straight to the outer catch with its own exception.
            try {
                response = httpclient.execute(httpGet);
                HttpEntity entity = response.getEntity();
                return EntityUtils.toByteArray(entity);
            } catch (IOException e) {
                e.printStackTrace();
                throw new IOException("服务器挂掉了_(:зゝ∠)_，请稍后重试");
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                throw new IOException("服务器挂掉了_(:зゝ∠)_，请稍后重试");
            }
        } catch (Throwable throwable) {
            // Rethrows the IOException or any other throwable unchanged; the RuntimeException
            // return type only lets the compiler accept this throw.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 网络POST请求
     */
    public byte[] post(String url, byte[] postData, int timeout) {
        try {
            HttpPost httpPost = new HttpPost(url);
            httpPost.addHeader("Accept-Encoding", "gzip");
            // postData is sent exactly as given, and no Content-Type header is set here.
            ByteArrayEntity entity = new ByteArrayEntity(postData);
            httpPost.setEntity(entity);

            HttpClient httpclient = new DefaultHttpClient();
            httpclient.getParams().setParameter("http.connection.timeout", timeout).setParameter("http.socket.timeout", timeout);

            HttpResponse response = null;
            try {
                response = httpclient.execute(httpPost);
                HttpEntity entityResult = response.getEntity();
                return EntityUtils.toByteArray(entityResult);
            } catch (IOException e) {
                e.printStackTrace();
                throw new IOException("服务器挂掉了_(:зゝ∠)_，请稍后重试");
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                throw new IOException("服务器挂掉了_(:зゝ∠)_，请稍后重试");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 抛出受检异常而不声明
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
