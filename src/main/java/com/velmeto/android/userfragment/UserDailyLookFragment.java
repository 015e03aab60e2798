/*
 * Shows a list of dressing items for the logged-in user. onAttach takes the host as a
 * DressingItemCallback, and onCreateView builds the list and its adapter with that callback. When
 * a session is logged in, onCreateView then sends a HomeDataRequest for the session user's uid
 * with a DailyLookInfoCallback. parseDressingJson turns a JSON array string into DressingItemModel
 * objects with Gson and hands the collected list to the adapter.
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
import com.velmeto.android.dailylookfragment.list.DailyLookAdapter;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.UserMainInfoModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDailyLookFragment extends Fragment {
    //ui template
    private ImageButton backButton;
    private TextView titleView;
    private ListView listView;
    private TextView emptyView;

    //extra
    DressingItemCallback activityListener;

    //adapter
    DailyLookAdapter adapter;
    /**
     * Parsed items are appended here across parse calls, and the adapter is given this same list.
     */
    private ArrayList<DressingItemModel> dressingItems = new ArrayList<DressingItemModel>();

    private AdapterView.OnItemClickListener itemClickListener = new DailyLookItemClickListener(this);
    private ResponseCallback<UserMainInfoModel> loadCallback;

    /**
     * Runs from onCreateView after onAttach has set activityListener, which the adapter is built
     * with; the list shows emptyView whenever the adapter has no rows.
     */
    private void initViews(View rootView){
        backButton = (ImageButton) rootView.findViewById(ViewIds.ibtn_back);
        titleView = (TextView) rootView.findViewById(ViewIds.tv_title);
        listView = (ListView) rootView.findViewById(ViewIds.lv_main);
        emptyView = (TextView) rootView.findViewById(ViewIds.empty_text);
        listView.setEmptyView(emptyView);
        titleView.setText(Strings.my_look);
        backButton.setOnClickListener(new DailyLookBackClickListener(this));
        adapter = new DailyLookAdapter(getActivity(),activityListener);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Each array element is parsed on its own, so one bad element is skipped and the rest still
     * load. For an array holding an object, the number 5 and an object, getJSONObject(1) throws
     * and two models are added. Text that is not a JSON array goes to the outer handler, and
     * setItems still runs with whatever the list already holds.
     */
    final void parseDressingJson(String jsonData){
        try{
            JSONArray array = new JSONArray(jsonData);
            Gson gson = new Gson();
            if(array!=null){
                for (int i=0;i<array.length();i++){
                    try{
                        JSONObject jsonObject = array.getJSONObject(i);
                        DressingItemModel aModel = gson.fromJson(jsonObject.toString(),DressingItemModel.class);
                        dressingItems.add(aModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        adapter.setItems(dressingItems);
    }


    /**
     * Creates a fresh callback for each call and keeps it in loadCallback; the request goes to the
     * host stored in AppSession.
     */
    public void loadUserInfo(String uid){
        loadCallback = new DailyLookInfoCallback(this);
        HomeDataRequest.create(AppSession.getInstance().getHost(),uid).execute(loadCallback);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails at once when the host does not implement DressingItemCallback, and the
        // exception is rethrown with a message naming the activity.
        try {
            this.activityListener = (DressingItemCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement DressingItemCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(Layout.fragment_user_dailylook, container,
                false);

        initViews(rootView);
        // The login check comes first because the uid is read from the session's user info;
        // without a session no request is made and the list stays empty.
        if(UserSession.getInstance().isLoggedIn()){
            loadUserInfo(UserSession.getInstance().getUserInfo().getUid());
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activityListener = null;
    }

}
