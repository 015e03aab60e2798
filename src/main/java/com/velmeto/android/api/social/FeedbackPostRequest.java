/*
 * Posts user feedback as JSON and parses the reply into a PostResultModel. create builds a
 * FeedbackPostQueryModel from the text, user name, user id and device through chained setters.
 * fetchResult calls sendResult, which calls the public send. send serializes the model with Gson,
 * encodes it as UTF-8, posts it to buildUrl() and deserializes the decoded reply.
 */
package com.velmeto.android.api.social;

import com.google.gson.Gson;
import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.models.FeedbackPostQueryModel;
import com.velmeto.android.models.PostResultModel;

import java.lang.reflect.Type;

public class FeedbackPostRequest extends ApiRequest<PostResultModel> {

    private FeedbackPostQueryModel query;

    private FeedbackPostRequest(final String domain, final FeedbackPostQueryModel query) {

        super(domain);

        // Unlike the InitQQUserRequest and InitSinaUserRequest query models, this query is not
        // passed through the validator.
        this.query = query;
    }

    public static FeedbackPostRequest create(final String domain, final String text, final String username, final String userid, final String device) {

        final FeedbackPostQueryModel query = new FeedbackPostQueryModel()
                .setText(text)
                .setUsername(username)
                .setUserid(userid)
                .setDevice(device);

        return new FeedbackPostRequest(domain, query);
    }

    @Override
    protected String getPath() {

        return "v1/api/user/feedback";
    }

    @Override
    protected Type getResultType() {

        return PostResultModel.class;
    }

    @Override
    protected PostResultModel fetchResult() {

        return this.sendResult();
    }

    public PostResultModel send() {

        try {

            final Gson gson = new Gson();
            String json = gson.toJson(this.query);
            // getBytes(String) declares a checked UnsupportedEncodingException, which is why the
            // body sits in a try whose catch rethrows through rethrowUnchecked.
            final byte[] postData = json.getBytes("UTF8");

            final String url = this.buildUrl();

            final byte[] input = HttpClientWrapper.getInstance().post(url, postData, this.timeout);
            final String output = this.decoder.decode(input, this.charset);

            return this.parser.deserialize(output);
        } catch (final Throwable ex) {

            // The throw itself never runs, because rethrowUnchecked throws the original throwable.
            // The keyword only lets the compiler see that the branch ends.
            throw rethrowUnchecked(ex);
        }
    }

    protected PostResultModel sendResult() {

        return this.send();
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {

        throw (T) thrown;
    }

}
