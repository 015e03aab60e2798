/*
 * The repo publish screen, the second step after FillRepoFormFragment. It gives the base fragment
 * the title, a 500-character cap and the hint. In doPublish it posts the merchant and goods name
 * from its arguments, with the typed text and selected images, through PostBuilder.repo. Without
 * an image nothing is sent and a float message appears; results arrive in RepoPostCallback.
 */
package com.velmeto.android.publishfragment;

import android.os.Bundle;
import android.widget.Toast;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.widget.FloatMessageDialog;
import com.velmeto.android.data.cache.PostBuilder;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.res.Strings;

import java.util.Timer;

public class PublishRepoFragment extends BasePublishFragment {

    private ResponseCallback<PostResultModel> callback = new RepoPostCallback(this);

    @Override
    protected int getTitleResId() {
        return Strings.publish_repo;
    }

    @Override
    protected int getMaxLength() {
        return 500;
    }

    @Override
    protected int getHintResId() {
        return Strings.publish_repo_hint;
    }

    @Override
    protected void doPublish() {

        if (getSelectedImages().size() != 0) {
            //if selected paths size != 0, add dialog and start post feed
            if(processingDialog != null)
                processingDialog.show();
            // Disabled during the request; only the catch branches below enable it again here.
            publishButton.setEnabled(false);
            //do the network request
            Bundle bundle = getArguments();
            PostBuilder builder = PostBuilder.repo(bundle.getString("repo_item_merchant"),
                    bundle.getString("repo_item_name"), getContent());
            builder.addImages(getSelectedImages());
            // Synchronous failures from execute, either IllegalAccessException or
            // OutOfMemoryError, close the dialog, re-enable the button and show the message as a
            // toast.
            try {
                builder.execute(callback);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                dismissDialog();
                publishButton.setEnabled(true);
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
                dismissDialog();
                publishButton.setEnabled(true);
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            } finally {
                Toast.makeText(getActivity(), "未知错误", Toast.LENGTH_SHORT);
            }
        } else {
            //else show a float message
            floatMessageDialog = new FloatMessageDialog(getActivity(), DrawableRes.float_msg_empty);
            floatMessageDialog.setMessage("没有图片无法发送喔");
            floatMessageDialog.show();
            Timer timer = new Timer();
            // Runs on the Timer's thread after 500 ms.
            timer.schedule(new RepoDismissTask(this), 500);
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        // Requests garbage collection before hiding the keyboard.
        System.gc();
        AppSettings.hideKeyboard(getActivity(), getView());
    }
}
