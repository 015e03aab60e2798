/*
 * Handles the server's reply to a post from PublishRepoFragment. Success and error both dismiss
 * the fragment's dialog and re-enable the publish button, so the user can post again.
 */
package com.velmeto.android.publishfragment;

import android.widget.Toast;

import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;

class RepoPostCallback implements ResponseCallback<PostResultModel> {
    final PublishRepoFragment fragment;

    RepoPostCallback(PublishRepoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PostResultModel result) {
        fragment.dismissDialog();
        fragment.publishButton.setEnabled(true);

        // Status 0 means the post succeeded and the listener, if set, is told; any other status
        // shows the server's msg in a long toast.
        if (result.status == 0) {
            if (fragment.listener != null)
                fragment.listener.onPublished();

        } else
            Toast.makeText(fragment.getActivity(), result.msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(Exception e) {
        // A failed request gets the same cleanup, then its exception message appears in a short
        // toast.
        e.printStackTrace();
        fragment.dismissDialog();
        fragment.publishButton.setEnabled(true);
        Toast.makeText(fragment.getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
