package com.velmeto.android.reportfragment;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;

class CommitCallback implements ResponseCallback<PostResultModel> {

    final CommitClickListener commitListener;

    CommitCallback(CommitClickListener commitClickListener){
        commitListener = commitClickListener;
    }

    @Override
    public void onSuccess(PostResultModel result) {
        // Only status 0 closes the screen; other statuses and errors leave the form open with no
        // message.
        if (result.status == 0){
            commitListener.fragment.getActivity().finish();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }
}
