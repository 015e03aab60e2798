/*
 * Fetches one page of favorite upcoming items with a GET request and returns them as an
 * ArrayList<UpcomingItemModel>. The URL carries the favorite type's name, the token and the page.
 * The decoded reply is unwrapped to its favlist array before the inherited parser sees it. The
 * class shares its path and URL layout with FavoriteDressRequest and differs only in element type
 * and type token.
 */
package com.velmeto.android.api.profile;

import com.velmeto.android.data.network.ApiRequest;
import com.velmeto.android.request.transport.HttpClientWrapper;
import com.velmeto.android.request.transport.RequestValidator;
import com.velmeto.android.models.FavType;
import com.velmeto.android.models.UpcomingItemModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class FavoriteUpcomingRequest extends ApiRequest<ArrayList<UpcomingItemModel>> {

    private FavType favType;
    private String token;
    private int page;

    private FavoriteUpcomingRequest(final String domain, final FavType type, final String token, final int page) {

        super(domain);

        // All three arguments pass through the validator before any field is assigned.
        RequestValidator.getInstance().requireNonNull(type, "type");
        RequestValidator.getInstance().requireNonNull(token, "token");
        RequestValidator.getInstance().requireNonNegative(page, "page");

        this.favType = type;
        this.token = token;
        this.page = page;
    }

    public static FavoriteUpcomingRequest create(final String domain, final FavType type, final String token, final int page) {

        return new FavoriteUpcomingRequest(domain, type, token, page);

    }

    @Override
    protected String getPath() {

        return "v1/api/favoritelist";
    }

    @Override
    protected Type getResultType() {

        return new FavoriteUpcomingTypeToken(this).getType();
    }

    @Override
    protected ArrayList<UpcomingItemModel> fetchResult() {

        return this.load();
    }

    protected ArrayList<UpcomingItemModel> load() {

        // Type name "x", token "t" and page 4 give buildUrl()'s result plus "/x/t/4".
        final String url = String.format("%s/%s/%s/%d", this.buildUrl(), this.favType.getTypeName(), this.token, this.page);
        final byte[] input = HttpClientWrapper.getInstance().get(url, this.timeout);
        final String output = this.decoder.decode(input, this.charset);

        JSONArray array = null;

        try {

            // Only the "favlist" array of the response object reaches the parser, serialized back
            // to JSON text by toString(). A reply without it goes to the parser whole, which
            // rejects it as it does any bad reply.
            JSONObject object = new JSONObject(new JSONTokener(output));
            array = object.optJSONArray("favlist");
        } catch (final Exception ex) {

        }

        // When the output is not a JSON object, for example a bare array, the constructor throws.
        // The empty catch keeps array null, so the full text is parsed. For {"favlist":[...]},
        // only the [...] part is parsed.
        return this.parser.deserialize(array == null ? output : array.toString());
    }

}
