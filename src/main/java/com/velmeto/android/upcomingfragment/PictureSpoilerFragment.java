/*
 * Loads one preview item's detail and its related-item list with two requests, and shows them in a
 * ListView whose header row holds the detail. onCreateView binds the header and list views first,
 * and the request callbacks then write into the package-visible view fields and items. For that
 * reason both requests start only after bindViews. Row clicks reach the host activity through
 * listener, which is set from onAttach until onDetach.
 */
package com.velmeto.android.upcomingfragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.velmeto.android.base.callback.GoodsDetailListener;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.network.DressChildRequest;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.api.upcoming.UpcomingItemRequest;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.upcomingfragment.adapter.UpcomingGridAdapter;

import java.util.ArrayList;

/**
 * Shows the header for one preview item plus a list of related items. Requires a "preview_item_id"
 * argument and a host activity that implements GoodsDetailListener.
 */
public class PictureSpoilerFragment extends Fragment {

    /**
     * Read from the arguments in onCreate; when it is empty, neither request is sent.
     */
    private String previewItemId;

    private View headerView;

    /**
     * The package-visible fields below are read and written by the listener and callback classes
     * in this package.
     */
    ImageButton backButton;
    TextView goodsNameView;
    TextView typeView;
    private TextView titleView;
    UpcomingGridAdapter adapter;
    ListView listView;
    /**
     * Replaced wholesale by PictureSpoilerListCallback; PictureSpoilerItemClickListener indexes
     * it, so it must be the same list the adapter shows.
     */
    ArrayList<UpcomingItemModel> items = new ArrayList<UpcomingItemModel>();

    /**
     * Built at field initialization with this fragment, so they exist before bindViews attaches
     * them.
     */
    private View.OnClickListener backClickListener = new PictureSpoilerBackListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new PictureSpoilerItemClickListener(
            this);
    private ResponseCallback<UpcomingItemModel> detailCallback = new PictureSpoilerItemCallback(
            this);

    /**
     * The response goes to PictureSpoilerItemCallback, which fills goodsNameView and typeView
     * inside the header.
     */
    private void loadDetail() {
        String host = AppSession.getInstance().getHost();
        UpcomingItemRequest.create(host, previewItemId).execute(detailCallback);
    }

    private ResponseCallback<ArrayList<UpcomingItemModel>> listCallback = new PictureSpoilerListCallback(
            this);

    /**
     * Set in onAttach and cleared in onDetach; the item click listener checks it for null.
     */
    GoodsDetailListener listener;

    private void bindViews(View view) {
        backButton = (ImageButton)view.findViewById(ViewIds.ibtn_back);
        titleView = (TextView)view.findViewById(ViewIds.tv_title);

        // These lookups search headerView, so onCreateView must inflate it before calling this
        // method.
        goodsNameView = (TextView)headerView.findViewById(ViewIds.tv_goods_name);
        typeView = (TextView)headerView.findViewById(ViewIds.tv_type);

        titleView.setText(Strings.preview_detail);

        listView = (ListView)view.findViewById(ViewIds.lv_upcoming);

        // Added before any adapter is set, which PictureSpoilerListCallback does later; the header
        // takes row 0, so item rows start at position 1.
        listView.addHeaderView(headerView);
        listView.setOnItemClickListener(itemClickListener);

        backButton.setOnClickListener(backClickListener);
    }

    /**
     * The response goes to PictureSpoilerListCallback, which replaces items and sets a new
     * adapter.
     */
    private void loadList() {
        String host = AppSession.getInstance().getHost();
        DressChildRequest.create(host, previewItemId).execute(listCallback);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (GoodsDetailListener)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentChangeListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previewItemId = this.getArguments().getString("preview_item_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Layout.fragment_picture_spoiler, container, false);
        // Inflated without a parent, because the ListView adds it as a header rather than the
        // container adding it.
        headerView = inflater.inflate(Layout.item_picture_spoiler_header, null, false);

        bindViews(view);

        if (!StringUtils.isEmpty(previewItemId)) {
            loadDetail();
            loadList();
        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
