/*
 * Sends the report when the commit button is tapped. It reads the chosen reasons, the free text
 * and the two ids held in ReportFragment, then hands the server's reply to CommitCallback.
 */
package com.velmeto.android.reportfragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.network.ReportUserRequest;
import com.velmeto.android.res.Strings;

class CommitClickListener implements  View.OnClickListener {

    final ReportFragment fragment;

    CommitClickListener(ReportFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // With no reason ticked, only a toast appears and nothing is sent; free text alone is not
        // enough.
        if (this.fragment.selectedReasons.size() == 0){
            Toast.makeText(this.fragment.getActivity(),
                    this.fragment.getString(Strings.one_option_at_least), Toast.LENGTH_SHORT).show();
        }else{
            // Selected reasons joined by commas, followed by the free text
            String content = "";
            for (int i = 0; i < this.fragment.selectedReasons.size(); i ++){
                // Example: reasons "A" and "B" with text "x" give "A,B,x"; with empty text the
                // content is "A,B,".
                content += fragment.selectedReasons.get(i) + ",";
            }
            content += this.fragment.contentEdit.getText().toString();

            Log.d("Report", " content = " + content);

            ReportUserRequest.create(AppSession.getInstance().getHost(), this.fragment.reportUserId, this.fragment.reportFeedId, content)
                    .execute(new CommitCallback(this));
        }
    }
}
