/*
 * Base for HTTP API calls. The constructor fills each connection setting from an overridable
 * getter. Subclasses supply the path, the result type and fetchResult, and getResult wraps
 * fetchResult with an optional login check. execute hands the request to a RequestTask on
 * AsyncTask's thread pool, so getResult runs off the caller's thread and the outcome reaches a
 * ResponseCallback. Subclasses build URLs with buildUrl and read the protected fields set here.
 */
package com.velmeto.android.data.network;

import android.os.AsyncTask;

import com.velmeto.android.request.transport.ContentDecoder;
import com.velmeto.android.request.transport.GsonConverter;
import com.velmeto.android.request.transport.JsonConverter;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.BaseSignedResultModel;
import com.velmeto.android.models.baseexception.UnloginException;

import java.lang.reflect.Type;

public abstract class ApiRequest<T> {
    protected String host;
    protected String scheme;
    protected int port;
    protected String path;
    protected int timeout;
    protected ContentDecoder decoder;
    protected String charset;
    protected JsonConverter<T> parser;
    protected boolean checkLogin;

    protected ApiRequest(String host) {

        RequestValidator.getInstance().requireNonNull(host, "host");

        this.host = host;

        // These getters run inside the superclass constructor, before any subclass field is
        // assigned. Overrides must therefore return values that do not depend on subclass state.
        this.scheme = this.getScheme();
        this.port = this.getPort();
        this.path = this.getPath();
        this.timeout = this.getTimeout();
        this.decoder = this.getDecoder();
        this.charset = this.getCharset();
        this.parser = createParser();
        this.checkLogin = this.shouldCheckLogin();
    }

    private void checkLoginStatus(T result) {
        try {
            // Only BaseSignedResultModel results are inspected; a status of 1 raises
            // UnloginException, and the catch rethrows it unchanged through sneakyThrow.
            if (result instanceof BaseSignedResultModel) {
                BaseSignedResultModel rm = (BaseSignedResultModel)result;

                if (rm.status == 1) { // 未登录
                    throw new UnloginException();
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    protected String getScheme() {
        return "https";
    }

    public final void execute(ResponseCallback<T> callback) {
        RequestTask task = new RequestTask(this, callback);

        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected int getPort() {
        return 443;
    }

    protected abstract String getPath();

    protected int getTimeout() {
        // 5000 milliseconds; subclasses pass this.timeout straight to the HTTP client.
        return 5 * 1000;
    }

    protected ContentDecoder getDecoder() {
        return ContentDecoder.gzipDecoder;
    }

    protected String getCharset() {
        return "utf-8";
    }

    protected JsonConverter<T> createParser() {
        return new GsonConverter<>(this.getResultType());
    }

    protected abstract Type getResultType();

    protected boolean shouldCheckLogin() {
        return false;
    }

    protected String buildUrl() {
        return String.format("%s://%s:%d/%s", this.scheme, this.host, this.port, this.path);
    }

    public final T getResult() {
        T result = fetchResult();

        // checkLogin is fixed at construction from shouldCheckLogin, which returns false unless a
        // subclass overrides it.
        if (checkLogin) {
            checkLoginStatus(result);
        }

        return result;
    }

    protected abstract T fetchResult();

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
