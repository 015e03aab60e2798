/*
 * Downloads raw bytes from a full URL given at creation and returns the body exactly as the HTTP
 * client hands it back. It skips the host-and-path URL building, the decoding and the parsing that
 * the other requests use.
 */
package com.velmeto.android.data.network;

import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;

import java.lang.reflect.Type;

public class DownloadRequest extends ApiRequest<byte[]> {

    private String url;

    private DownloadRequest(String url) {
        // The host passed up is never read here, because doRequest sends this.url instead of
        // calling buildUrl.
        super("");

        RequestValidator.getInstance().requireNonNull(url, "url");

        this.url = url;
    }

    public static DownloadRequest create(String url) {
        return new DownloadRequest(url);
    }

    @Override
    protected String getPath() {
        return "";
    }

    @Override
    protected int getTimeout() {
        // 300000 ms, sixty times the base default of 5000 ms.
        return 5 * 60 * 1000;
    }

    @Override
    protected Type getResultType() {
        return byte[].class;
    }

    @Override
    protected byte[] fetchResult() {
        return doRequestChecked();
    }

    public byte[] doRequest() {
        HttpClientWrapper client = HttpClientWrapper.getInstance();
        byte[] result = client.get(this.url, this.timeout);

        return result;
    }

    protected byte[] doRequestChecked() {
        return doRequest();
    }
}
