/*
 * Fetches one page of a user's favorite dressing items with a GET request and returns them as a
 * list. load builds the URL from the favorite type's name, the token and the page. It decodes the
 * reply, then unwraps the favlist array before deserializing. The list type comes from
 * FavoriteDressTypeToken. FavoriteUpcomingRequest calls the same path with the same URL layout but
 * a different element type.
 */
package com.velmeto.android.api.profile;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.FavType;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class FavoriteDressRequest extends ApiRequest<ArrayList<DressingItemModel>> {

    private FavType favType;
    private String token;
    private int page;

    private FavoriteDressRequest(final String domain, final FavType type, final String token, final int page) {

        super(domain);

        RequestValidator.getInstance().requireNonNull(type, "type");
        RequestValidator.getInstance().requireNonNull(token, "token");
        RequestValidator.getInstance().requireNonNegative(page, "page");

        this.favType = type;
        this.token = token;
        this.page = page;
    }

    public static FavoriteDressRequest create(final String domain, final FavType type, final String token, final int page) {

        return new FavoriteDressRequest(domain, type, token, page);

    }

    @Override
    protected String getPath() {

        return "v1/api/favoritelist";
    }

    @Override
    protected Type getResultType() {

        return new FavoriteDressTypeToken(this).getType();
    }

    @Override
    protected ArrayList<DressingItemModel> fetchResult() {

        return this.load();
    }

    protected ArrayList<DressingItemModel> load() {

        // Type name "x", token "t" and page 0 give buildUrl()'s result plus "/x/t/0".
        final String url = String.format("%s/%s/%s/%d", this.buildUrl(), this.favType.getTypeName(), this.token, this.page);
        final byte[] input = HttpClientWrapper.getInstance().get(url, this.timeout);
        final String output = this.decoder.decode(input, this.charset);

        JSONArray array = null;

        try {

            // The response wraps the list in an object. Only its "favlist" array is passed on,
            // turned back into text because parse takes a string. A reply without it is passed on
            // whole, and the parser rejects it as it does any bad reply.
            JSONObject object = new JSONObject(new JSONTokener(output));
            array = object.optJSONArray("favlist");
        } catch (final Exception ex) {

        }

        // A reply that is not a JSON object makes the JSONObject constructor throw. The empty
        // catch then leaves array null, so that text also reaches the parser whole. For
        // {"favlist":[...]}, only the [...] part is passed on.
        return this.parser.deserialize(array == null ? output : array.toString());
    }

}
