/*
 * Next-step click handler: it asks the React post module to emit a "post" event, to which the JS
 * form replies with its data.
 */
package com.velmeto.android.publishfragment;

import android.view.View;

class PostClickListener implements View.OnClickListener {
    final FillRepoFormFragment fragment;

    PostClickListener(FillRepoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.reactPackage.getPostModule().emitPostEvent(fragment.reactInstanceManager
                .getCurrentReactContext(), "post");
    }
}
