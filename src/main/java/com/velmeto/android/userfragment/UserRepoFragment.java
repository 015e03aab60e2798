/*
 * Shows a user's repo list: on view creation it wires the back button, title, empty text and
 * adapter, and if a user is logged in it requests that user's home data. RepoInfoCallback passes
 * the returned repo string to parseRepoItems, which turns a JSON array into DressingItemModel
 * objects with Gson and hands the list to the adapter. Taps go through RepoItemClickListener to
 * actionListener, the host activity cast in onAttach and cleared in onDetach. adapter and
 * actionListener are package-private so those listener classes can reach them.
 */
package com.velmeto.android.userfragment;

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

import com.google.gson.Gson;
import com.velmeto.android.base.callback.DressingItemCallback;
import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.api.profile.HomeDataRequest;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.UserMainInfoModel;
import com.velmeto.android.repofragment.adapter.RepoAdapter;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class UserRepoFragment extends Fragment {
    private ImageButton backButton;
    private TextView titleView;
    private ListView repoList;
    private TextView emptyView;
    private ResponseCallback<UserMainInfoModel> callback;
    /**
     * Each parse appends to this list and nothing in this class clears it, so a second load adds
     * its items after those of the first.
     */
    private ArrayList<DressingItemModel> repoItems = new ArrayList<>();
    RepoAdapter adapter;
    DressingItemCallback actionListener;
    private AdapterView.OnItemClickListener itemClickListener
      = new RepoItemClickListener(this);

    private void initViews(View rootView) {
        backButton = (ImageButton) rootView.findViewById(ViewIds.ibtn_back);
        titleView = (TextView) rootView.findViewById(ViewIds.tv_title);
        repoList = (ListView) rootView.findViewById(ViewIds.lv_main);
        emptyView = (TextView) rootView.findViewById(ViewIds.empty_text);
        // The list shows emptyView whenever the adapter has no items, including before the request
        // returns.
        repoList.setEmptyView(emptyView);
        titleView.setText(Strings.my_repo);
        backButton.setOnClickListener(new RepoBackClickListener(this));
        adapter = new RepoAdapter(getActivity());
        repoList.setAdapter(adapter);
        repoList.setOnItemClickListener(itemClickListener);
    }

    /**
     * Elements that are not JSON objects are skipped one by one: for input [{...}, 5]
     * getJSONObject throws on 5 and only the first element becomes a model. Input that is not an
     * array is caught by the outer handler, and the adapter still receives the existing list.
     */
    final void parseRepoItems(String response) {
        try {
            JSONArray items = new JSONArray(response);
            Gson gson = new Gson();
            if (items != null) {
                int len = items.length();
                for (int i = 0; i < len; i++) {
                    try {
                        DressingItemModel model = gson.fromJson(items.getJSONObject(i).toString(), DressingItemModel.class);
                        repoItems.add(model);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.setItems(repoItems);
    }

    public void loadRepos(String userId) {
        callback = new RepoInfoCallback(this);
        HomeDataRequest.create(AppSession.getInstance().getHost(), userId).execute(callback);
    }

//==========================Fragment Lifecycle==============================////
    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      try {
        // The host activity must implement DressingItemCallback; otherwise attaching fails with a
        // ClassCastException naming the activity.
        actionListener = (DressingItemCallback) activity;
      } catch (ClassCastException e) {
        throw new ClassCastException(activity.toString() + " must implement DressingItemCallback");
      }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Layout.fragment_user_repo, container, false);
        // initViews must run before the request, since the response path ends in parseRepoItems,
        // which uses the adapter created there.
        initViews(view);
        if (UserSession.getInstance().isLoggedIn()) {
            loadRepos(UserSession.getInstance().getUserInfo().getUid());
        }
        return view;
    }

    @Override
    public void onDetach() {
      super.onDetach();
      actionListener = null;
    }
}
