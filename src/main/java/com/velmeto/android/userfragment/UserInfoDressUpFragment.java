/*
 * Shows dress-up items passed in as a JSON array string under the argument key "dress".
 * onCreateView first builds the ListViewForScrollView and a DailyLookAdapter with the host's
 * DressingItemCallback. It then parses the argument with Gson into DressingItemModel objects and
 * gives the list to the adapter. Item clicks go to an InfoDressUpItemClickListener that receives
 * this fragment.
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
import com.velmeto.android.dailylookfragment.list.DailyLookAdapter;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.userfragment.view.ListViewForScrollView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoDressUpFragment extends Fragment {
    //list
    private ListViewForScrollView listView;
    private DailyLookAdapter adapter;
    //extra
    DressingItemCallback activityListener;
    //model
    ArrayList<DressingItemModel> items = new ArrayList<>();


    /**
     * Without an arguments bundle nothing is parsed and setItems is never called. Each element is
     * parsed separately, so in an array holding an object, a string and an object, the string is
     * skipped and two items load. Text that is not a JSON array goes to the outer catch, and
     * setItems still receives the list.
     */
    private void loadDressArguments(){
        Bundle bundle = this.getArguments();
        if(bundle!=null){
            String jsonString = bundle.getString("dress");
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
        // activityListener comes from onAttach, which the fragment lifecycle runs before
        // onCreateView.
        adapter = new DailyLookAdapter(getActivity(),activityListener);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new InfoDressUpItemClickListener(this));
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
        View rootView = inflater.inflate(Layout.fragment_user_info_dressup, container,
                false);

        initViews(rootView);
        // Must follow initViews, because setItems is called on the adapter that initViews creates.
        loadDressArguments();

        return rootView;
    }



    @Override
    public void onDetach() {
        super.onDetach();
        activityListener = null;
    }

}
