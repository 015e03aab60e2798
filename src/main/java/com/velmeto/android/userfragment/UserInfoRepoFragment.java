/*
 * Shows repo items passed as a JSON array string under the argument key "repo", through a
 * RepoAdapter in a ListViewForScrollView. onCreateView creates the list and adapter first, then
 * parses the argument into DressingItemModel objects with Gson and hands them to the adapter.
 * Clicks go to an InfoRepoItemClickListener given this fragment.
 */
package com.velmeto.android.userfragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.velmeto.android.base.callback.DressingItemCallback;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.repofragment.adapter.RepoAdapter;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.userfragment.view.ListViewForScrollView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoRepoFragment extends Fragment {
    //list
    private ListViewForScrollView listView;
    private RepoAdapter adapter;
    //extra
    DressingItemCallback activityListener;
    //model
    ArrayList<DressingItemModel> items = new ArrayList<>();


    /**
     * Each element is parsed on its own, so one that is not a JSON object is skipped while the
     * rest load, and text that is not an array is caught by the outer handler. With no arguments
     * bundle the adapter is not given a list at all.
     */
    private void loadRepoArguments(){
        Bundle bundle = this.getArguments();
        if(bundle!=null){
            String jsonString = bundle.getString("repo");
            try{
                JSONArray array = new JSONArray(jsonString);
                Gson gson = new Gson();
                if(array!=null){
                    for (int i=0;i<array.length();i++){
                        try{
                            JSONObject jsonObject = array.getJSONObject(i);
                            DressingItemModel aModel = gson.fromJson(jsonObject.toString(),DressingItemModel.class);
                            items.add(aModel);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            adapter.setItems(items);
        }

    }

    private void initViews(View rootView){
        listView = (ListViewForScrollView) rootView.findViewById(ViewIds.lv_main);
        // This adapter takes only the activity, yet onAttach still requires the host to implement
        // DressingItemCallback.
        adapter = new RepoAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new InfoRepoItemClickListener(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
        View rootView = inflater.inflate(Layout.fragment_user_info_repo, container,
                false);

        initViews(rootView);
        // Runs after initViews because setItems needs the adapter built there.
        loadRepoArguments();

        return rootView;
    }



    @Override
    public void onDetach() {
        super.onDetach();
        activityListener = null;
    }

}
