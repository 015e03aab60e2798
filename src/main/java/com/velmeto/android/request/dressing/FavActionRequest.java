/*
 * Performs a favorite action with a single GET. The action name, favorite type name, token and
 * target id are all placed in the URL path, and the reply is parsed into a PostResultModel. All
 * four values pass through requireNonNull in the constructor and do not change afterward.
 */
package com.velmeto.android.request.dressing;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.FavAction;
import com.velmeto.android.models.FavType;
import com.velmeto.android.models.PostResultModel;

import java.lang.reflect.Type;

public class FavActionRequest extends ApiRequest<PostResultModel> {

    private FavAction action;

    private FavType favType;

    private String targetId;

    private String token;



    private FavActionRequest(String url, FavAction action, FavType favType,String token,String targetId) {
        super(url);
        RequestValidator.getInstance().requireNonNull(action, "favAction");
        RequestValidator.getInstance().requireNonNull(favType, "favType");
        RequestValidator.getInstance().requireNonNull(token, "token");
        RequestValidator.getInstance().requireNonNull(targetId, "targetId");

        this.action = action;
        this.favType = favType;
        this.token = token;
        this.targetId = targetId;

    }

    public static FavActionRequest create(String baseUrl, FavAction action, FavType type,String token,String targetId) {
        return new FavActionRequest(baseUrl, action, type,token,targetId);
    }

    @Override
    protected String getPath() {
        return "v1/api/favorite";
    }

    @Override
    protected Type getResultType() {
        return PostResultModel.class;
    }

    @Override
    protected PostResultModel fetchResult() {
        return sendAction();
    }

    protected PostResultModel sendAction(){
            // The segments run action, type, token, target. For action name a, type name t, token
            // k and id 7, the URL is U/a/t/k/7. No body is sent, so the whole action lives in the
            // path.
            byte[] result = HttpClientWrapper.getInstance().get(String.format("%s/%s/%s/%s/%s", buildUrl()
                    , action.getActionName(), favType.getTypeName(),token,targetId), timeout);
            String json = decoder.decode(result,charset);
            return parser.deserialize(json);

    }
}
