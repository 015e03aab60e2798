/*
 * Shows the list of blocked people. Creating the view loads the list through BlockListCallback,
 * which fills blockList and the adapter; row actions reach unblockPerson or the host's
 * OnPersonSelectListener through BlockListItemListener. The helper classes use the package-private
 * fields directly, so blockList, blockAdapter, tv_block_num and blockPosition are state shared
 * with the callbacks, and unblockPerson must record the row before its request goes out.
 */
package com.velmeto.android.settingsfragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.api.social.BlockListRequest;
import com.velmeto.android.request.user.UnblockUserRequest;
import com.velmeto.android.models.BlockPersonListModel;
import com.velmeto.android.models.BlockPersonModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.settingsfragment.block.BlockAdapter;

import java.util.ArrayList;

public class ManageBlockFragment extends Fragment {
    OnPersonSelectListener mListener;


    private ImageButton ibtn_back;
    private TextView tv_title;
    TextView tv_block_num;
    ListView lv_main;
    /**
     * Index of the row being unblocked, written by unblockPerson and read by UnblockCallback to
     * know which entry to remove.
     */
    int blockPosition;
    BlockAdapter blockAdapter;

    ArrayList<BlockPersonModel> blockList=new ArrayList<BlockPersonModel>();
    private void initViews(View view){
        ibtn_back=(ImageButton)view.findViewById(ViewIds.ibtn_back);
        tv_title=(TextView)view.findViewById(ViewIds.tv_title);
        lv_main=(ListView)view.findViewById(ViewIds.lv_main);

        tv_title.setText(Strings.manage_block_list);
        tv_block_num=(TextView)view.findViewById(ViewIds.tv_block_num);
        ibtn_back.setOnClickListener(new BackClickListener(this));
    }
    /**
     * One callback instance per fragment, reused for every load.
     */
    private ResponseCallback<BlockPersonListModel> blockListCallback=new BlockListCallback(this);
    public void loadBlockList(){
        // Host and token are read from the app-wide session at call time.
        BlockListRequest.create(AppSession.getInstance().getHost(),AppSession.getInstance().getToken()).execute(blockListCallback);
    }

    private ResponseCallback unblockCallback=new UnblockCallback(this);

    public void unblockPerson(String userid,int position){
        blockPosition=position;
        UnblockUserRequest.create(AppSession.getInstance().getHost(),AppSession.getInstance().getToken(),userid).execute(unblockCallback);
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement OnPersonSelectListener; otherwise attaching fails
            // with a message naming the activity.
            mListener = (OnPersonSelectListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnPersonSelectListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(Layout.fragment_manage_block,container,false);
        initViews(view);
        // initViews runs first so tv_block_num and lv_main exist when the response arrives.
        loadBlockList();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so avatar taps after detaching don't reach the old activity.
        mListener = null;
    }


}
