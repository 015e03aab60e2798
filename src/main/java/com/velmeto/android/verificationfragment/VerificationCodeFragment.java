/*
 * Shows the code page and, when the done view is tapped, calls onFinish on the host activity. The
 * host is cast to VerificationFinishListener in onAttach and released in onDetach, so clicks reach
 * the host only while the fragment is attached.
 */
package com.velmeto.android.verificationfragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.resources.ViewIds;

/**
 * Last page of the verification pager: tells how the invitation code works (it is asked for after
 * the first login) and hands "done" to the host's VerificationFinishListener.
 */
public class VerificationCodeFragment extends Fragment implements View.OnClickListener {
    private VerificationFinishListener finishListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            finishListener = (VerificationFinishListener) context;
        } catch (ClassCastException e) {
            // A host that does not implement the interface fails at attach time with a message
            // naming the context, rather than on the first click.
            throw new ClassCastException(context.toString() + " must implement VerificationFinishListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutRes.fragment_verification_code, container, false);
        rootView.findViewById(ViewIds.tv_done).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The null check covers a click that arrives after onDetach has cleared the listener.
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        finishListener = null;
    }
}
