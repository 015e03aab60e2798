/*
 * Lists invitation codes fetched with the session token. onCreateView inflates the screen and a
 * footer view, and initViews wires the title, back button and footer. initViews then starts an
 * ActiveCodeRequest with the session host and token. Its InvitationCodeCallback receives this
 * fragment, and refreshAdapter rebuilds the list adapter from codes each time it is called.
 */
package com.velmeto.android.userfragment;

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
import com.velmeto.android.api.profile.ActiveCodeRequest;
import com.velmeto.android.models.InvitationCodeListModel;
import com.velmeto.android.models.InvitationCodeModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.userfragment.adapter.InvitationCodeAdapter;

import java.util.ArrayList;

public class UserInvitationCodeFragment extends Fragment {
    //ui temp
    private ImageButton backButton;
    private TextView titleView;
    private ListView listView;
    private View footerView;

    //adapter
    private InvitationCodeAdapter adapter;
    /**
     * Package-private and never filled by this class itself; refreshAdapter wraps this same list
     * in a new adapter.
     */
    ArrayList<InvitationCodeModel> codes = new ArrayList<>();

    //cb
    private ResponseCallback<InvitationCodeListModel> callback = new InvitationCodeCallback(this);


    private void initViews(View rootView){
        backButton = (ImageButton) rootView.findViewById(ViewIds.ibtn_back);
        titleView = (TextView) rootView.findViewById(ViewIds.tv_title);
        listView = (ListView) rootView.findViewById(ViewIds.lv_main);
        // The footer is added before any adapter is set, which older ListView versions require;
        // onCreateView inflates footerView before calling initViews so it is not null here.
        listView.addFooterView(footerView);

        titleView.setText(Strings.my_invitation_code);
        backButton.setOnClickListener(new InvitationCodeBackClickListener(this));

        loadInvitationCodes();
    }

    final void refreshAdapter(){
        // isAdded guards getActivity, which returns null once the fragment is detached, so a late
        // response does not build an adapter with no context.
        if(isAdded()){
            adapter = new InvitationCodeAdapter(getActivity(),codes);
            listView.setAdapter(adapter);
        }
    }

    public void loadInvitationCodes(){
        // A token equal to "none" means no request is sent and the list keeps only its footer.
        if(!AppSession.getInstance().getToken().equals("none")){
            ActiveCodeRequest.create(AppSession.getInstance().getHost(),AppSession.getInstance().getToken()).execute(callback);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(Layout.fragment_user_invitation_code, container,
                false);
        footerView  = inflater.inflate(Layout.view_invitation_code_footer,null,false);
        initViews(rootView);
        return rootView;
    }


}
