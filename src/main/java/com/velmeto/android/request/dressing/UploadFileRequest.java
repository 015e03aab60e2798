/*
 * Uploads raw file bytes as the body of a POST to the feed upload path, then parses the reply into
 * a PostResultModel, logging the reply JSON at debug level. fetchResult goes through runUpload to
 * the public upload.
 */
package com.velmeto.android.request.dressing;

import android.util.Log;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.PostResultModel;

import java.lang.reflect.Type;

public class UploadFileRequest extends ApiRequest<PostResultModel> {

    /**
     * Sent as is, with no JSON wrapping. The field holds the same array reference that was passed
     * to create.
     */
    private byte[] fileData;

    private UploadFileRequest(String url, byte[] file) {
        super(url);
        RequestValidator.getInstance().requireNonNull(file, "file");
        this.fileData = file;
    }

    public static UploadFileRequest create(String baseUrl, byte[] file) {
        return new UploadFileRequest(baseUrl, file);
    }

    @Override
    protected String getPath() {
        return "v1/api/feed/uploadfile";
    }

    /**
     * 3 * 1000 * 1000 evaluates to 3,000,000, which replaces the base class value.
     */
    @Override
    protected int getTimeout() {
        //        因为待会要传大文件，所以超时时间要长点
        return 3 * 1000 * 1000;
    }

    @Override
    protected Type getResultType() {
        return PostResultModel.class;
    }

    @Override
    protected PostResultModel fetchResult() {
        return runUpload();
    }

    public PostResultModel upload(){

            byte[] result = HttpClientWrapper.getInstance().post(buildUrl(), fileData, timeout);
            String json = decoder.decode(result,charset);
            // Logs the full reply on every upload before parsing, so it appears even when parsing
            // then fails.
            Log.d("UploadFileRequest","result json = "+json);
            return parser.deserialize(json);

    }

    protected PostResultModel runUpload(){
        return upload();
    }
}
