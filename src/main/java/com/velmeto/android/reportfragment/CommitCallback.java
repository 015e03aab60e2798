package com.velmeto.android.reportfragment;

import android.app.Activity;
import android.widget.Toast;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;

class CommitCallback implements ResponseCallback<PostResultModel> {

    final CommitClickListener commitListener;

    CommitCallback(CommitClickListener commitClickListener){
        commitListener = commitClickListener;
    }

    @Override
    public void onSuccess(PostResultModel result) {
        // Only status 0 closes the screen; other statuses leave the form open with no message.
        // A reply after the user has left the screen finds no activity and does nothing.
        Activity activity = commitListener.fragment.getActivity();
        if (result.status == 0 && activity != null){
            activity.finish();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        Activity activity = commitListener.fragment.getActivity();
        if (activity != null)
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
