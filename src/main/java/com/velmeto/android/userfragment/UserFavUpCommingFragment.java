/*
 * Lists the user's favorite upcoming items from UpcomingItemCache under FavType.UPCOMING. After
 * the views and UpcomingListAdapter exist, loadFavorites marks loading and sends the request with
 * a new FavUpcomingPageCallback. The page, scroll and item-click helpers each take this fragment.
 * They can reach its package-private items, adapter and flags, and the two host listeners that
 * onAttach sets and onDetach clears.
 */
package com.velmeto.android.userfragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.velmeto.android.base.callback.GoodsDetailListener;
import com.velmeto.android.base.callback.GoodsPreviewListener;
import com.velmeto.android.data.cache.UpcomingItemCache;
import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.models.FavType;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.upcomingfragment.adapter.UpcomingListAdapter;

import java.util.ArrayList;

/**
 * Shows the user's favorite upcoming items from UpcomingItemCache. The host activity must
 * implement both GoodsDetailListener and GoodsPreviewListener.
 */
public class UserFavUpCommingFragment extends Fragment {
    //ui template
    private ListView listView;
    private TextView emptyView;

    //extra
    GoodsDetailListener activityListener;
    GoodsPreviewListener goodsPreviewListener;

    //adapter
    UpcomingListAdapter adapter;

    //calllback
    private PageListener<UpcomingItemModel> favoriteCallback;

    //lis
    private AdapterView.OnItemClickListener itemClickListener = new FavUpcomingItemClickListener(this);

    //flag
    boolean loading = false;
    /**
     * loadFavorites sets loading when a request starts; loaded is never set in this class.
     */
    boolean loaded = false;

    /**
     * Package-private so the helpers can reach it; the adapter is created without this list.
     */
    ArrayList<UpcomingItemModel> items = new ArrayList<>();

    final void loadFavorites(){
        loading = true;
        favoriteCallback = new FavUpcomingPageCallback(this);
        UpcomingItemCache.getInstance().load(FavType.UPCOMING,favoriteCallback);
    }

    /**
     * The adapter needs only the activity, and the empty view appears while it has no rows.
     */
    private void initViews(View rootView){
        listView = (ListView) rootView.findViewById(ViewIds.lv_main);
        emptyView = (TextView) rootView.findViewById(ViewIds.empty_text);
        listView.setEmptyView(emptyView);
        adapter = new UpcomingListAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new FavUpcomingScrollListener(this));
        listView.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both casts sit in one try, so a host missing either interface gets the same
        // ClassCastException naming it.
        try {
            this.activityListener = (GoodsDetailListener) activity;
            this.goodsPreviewListener = (GoodsPreviewListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement GoodsDetailListener and GoodsPreviewListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(Layout.fragment_user_fav_common, container,
                false);

        initViews(rootView);
        // The request is sent after initViews, so the adapter exists when results come back.
        loadFavorites();

        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        activityListener = null;
        goodsPreviewListener = null;
    }

}
