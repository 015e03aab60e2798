/*
 * Lists the user's favorite repo items. onCreateView sets up the list with a RepoAdapter, then
 * loadFavorites marks loading and requests FavType.REPO from DressingItemCache through a new
 * FavRepoPageCallback. The item-click, scroll and page helpers each receive this fragment and can
 * reach its package-private items, adapter and flags.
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

import com.velmeto.android.base.callback.DressingItemCallback;
import com.velmeto.android.data.cache.DressingItemCache;
import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.FavType;
import com.velmeto.android.repofragment.adapter.RepoAdapter;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;

import java.util.ArrayList;

public class UserFavRepoFragment extends Fragment {
    //ui template
    private ListView listView;
    private TextView emptyView;

    //extra
    DressingItemCallback activityListener;

    //adapter
    RepoAdapter adapter;
    ArrayList<DressingItemModel> items = new ArrayList<>();

    //calllback
    private PageListener<DressingItemModel> favoriteCallback;

    //lis
    private AdapterView.OnItemClickListener itemClickListener = new FavRepoItemClickListener(this);

    //flag
    boolean loading = false;
    /**
     * Only loadFavorites touches the flags here, setting loading when a request starts; loaded is
     * never set in this class.
     */
    boolean loaded = false;

    final void loadFavorites(){
        loading = true;
        favoriteCallback = new FavRepoPageCallback(this);
        DressingItemCache.getInstance().load(FavType.REPO,favoriteCallback);
    }

    /**
     * RepoAdapter is built from the activity alone, without activityListener, and the empty view
     * shows while it has no rows.
     */
    private void initViews(View rootView){
        listView = (ListView) rootView.findViewById(ViewIds.lv_main);
        emptyView = (TextView) rootView.findViewById(ViewIds.empty_text);
        listView.setEmptyView(emptyView);
        adapter = new RepoAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new FavRepoScrollListener(this));
        listView.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host must still implement DressingItemCallback, or attaching throws a
            // ClassCastException naming the host.
            this.activityListener = (DressingItemCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement DressingItemCallback");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(Layout.fragment_user_fav_common, container,
                false);

        initViews(rootView);
        // The list and adapter are created before the request, so they are ready when the page
        // callback runs.
        loadFavorites();
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activityListener = null;
    }

}
