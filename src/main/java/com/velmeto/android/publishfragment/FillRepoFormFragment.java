package com.velmeto.android.publishfragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.react.LifecycleState;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.shell.MainReactPackage;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.models.RNFillRepoFormModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;

/**
 * Repo form whose body is a React Native view loaded from the packaged "repo.android.bundle"
 * asset.
 */
public class FillRepoFormFragment extends Fragment {

    private TextView titleView;
    private ReactRootView reactRootView;
    //react native manager
    ReactInstanceManager reactInstanceManager;
    private Handler handler = new NextStepHandler(this);
    //the top part views
    private ImageButton backButton;         /** back or cancel button */
    private Button nextButton;
    ReactBridgePackage reactPackage;

    private ViewGroup mainContent;

    TextView nextStepView;
    private EditText goodsNameEdit;

    private void bindViews(View view) {

        //get the view reference from view
        titleView = (TextView) view.findViewById(ViewIds.tv_title);
        goodsNameEdit = (EditText) view.findViewById(ViewIds.et_goodsname);
        backButton = (ImageButton) view.findViewById(ViewIds.ibtn_back);
        backButton.setOnClickListener(new CloseClickListener(this));
        nextButton = (Button) view.findViewById(ViewIds.btn_nextstep);
        nextStepView = (TextView) view.findViewById(ViewIds.tv_nextStep);
        mainContent = (ViewGroup) view.findViewById(ViewIds.main_content);
        // reactRootView is created in onCreate, which runs before onCreateView, so it already
        // exists when added here.
        mainContent.addView(reactRootView);
        //set the data for view
        titleView.setText(Strings.fill_info);
        nextStepView.setOnClickListener(new PostClickListener(this));
    }

    /**
     * The form came back from JS (on its thread): PublishRepoFragment follows on the UI thread with
     * the form's merchant and the goods name typed here, on the back stack so its back returns here.
     */
    void onFormPosted(final RNFillRepoFormModel form) {
        handler.post(() -> {
            Bundle args = new Bundle();
            args.putString("repo_item_merchant", form.merchant);
            args.putString("repo_item_name", goodsNameEdit.getText().toString());
            getFragmentManager().beginTransaction().replace(ViewIds.container,
                    Fragment.instantiate(getActivity(), PublishRepoFragment.class.getName(), args), "publishRepo")
                    .addToBackStack(null).commit();
        });
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The root view and instance manager are built once per fragment instance, and
        // ReactBridgePackage receives this fragment.
        reactRootView = new ReactRootView(getActivity());
        reactPackage = new ReactBridgePackage(this);
        // Developer support is off, so the JS comes from the bundled asset and not from a dev
        // server. The manager starts in the RESUMED state.
        reactInstanceManager = ReactInstanceManager.builder()
                .setApplication(getActivity().getApplication())
                .setBundleAssetName("repo.android.bundle")
                .setJSMainModuleName("repo.android")
                .addPackage(new MainReactPackage())
                .addPackage(reactPackage)
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.RESUMED)
                .build();
        // "repo" must match the component name registered by the JS bundle.
        reactRootView.startReactApplication(reactInstanceManager, "repo", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(Layout.fragment_fill_repo_form, container, false);
        bindViews(view);
        // Shown when the view is built and hidden again in onPause.
        AppSettings.showKeyboard(goodsNameEdit, getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the root view for the next onCreateView, when back returns from the next step.
        mainContent.removeView(reactRootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The instance was built in onCreate for this fragment alone: its JS context goes with it.
        reactInstanceManager.destroy();
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

    @Override
    public void onPause() {

        super.onPause();
        AppSettings.hideKeyboard(getActivity(), getView());
    }
}
