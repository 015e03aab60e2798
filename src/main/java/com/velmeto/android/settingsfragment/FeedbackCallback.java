/*
 * Shows the outcome of a feedback post in a floating dialog and schedules a task that later closes
 * it and the activity. A network error only logs and toasts, leaving the form open for another
 * try.
 */
package com.velmeto.android.settingsfragment;

import android.widget.Toast;

import com.velmeto.android.commonresource.widget.FloatMessageDialog;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.res.Strings;

import java.util.Timer;

class FeedbackCallback implements ResponseCallback<PostResultModel> {
    final SettingsFeedbackUsFragment fragment;
    /**
     * Read by the scheduled task, which cancels it after running; a new Timer is made for each
     * response.
     */
    Timer timer;

    FeedbackCallback(SettingsFeedbackUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PostResultModel response) {

        fragment.feedbackDialog =new FloatMessageDialog(fragment.getActivity());
        // Only status 1 is treated as failure; every other status shows the success message.
        if(response.status==1){
            fragment.feedbackDialog.setMessage(fragment.getString(Strings.feedback_failed));
            fragment.feedbackDialog.show();
            // For both outcomes, a new Timer keeps the dialog up for 2500 ms before the task
            // dismisses it, finishes the activity and cancels the timer.
            timer=new Timer();
            timer.schedule(new FailedDialogTask(FeedbackCallback.this),2500);
        }else{
            fragment.feedbackDialog.setMessage(fragment.getString(Strings.feedback_success));
            fragment.feedbackDialog.show();
            timer=new Timer();
            timer.schedule(new SuccessDialogTask(FeedbackCallback.this),2500);
        }

    }

    @Override
    public void onError(Exception error) {
        error.printStackTrace();
        Toast.makeText(fragment.getActivity(),error.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
