/*
 * The base for the image-and-text publish screens. onCreateView inflates a shared layout, and
 * bindViews wires it using the title, length cap and hint from the subclass's abstract getters;
 * subclasses post in doPublish. Picking images goes through an external picker: openImagePicker
 * starts it with request code 0. onActivityResult then turns the returned paths into CustomGallery
 * items for the thumbnail grid adapter, which getSelectedImages reads later. The host activity
 * must implement PublishActions.
 */
package com.velmeto.android.publishfragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.widget.FloatMessageDialog;
import com.velmeto.android.commonresource.widget.ProcessingDialog;
import com.velmeto.android.models.CustomGallery;
import com.velmeto.android.publishfragment.adapter.ImageGridActions;
import com.velmeto.android.publishfragment.adapter.ImageGridAdapter;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePublishFragment extends Fragment {

    /**
     * Host callbacks, set in onAttach and cleared in onDetach.
     */
    protected PublishActions listener;

    //the top part views
    private ImageButton backButton;         /** back or cancel button */
    private TextView titleView;             /** title of this pager */
    protected TextView publishButton;           /** button for publish content */
    //the middle part views
    EditText contentEdit;                   /** for edit content */
    //the middle part bottom views
    private ImageButton addButton;          /** add photo view */
    private GridView thumbGrid;             /** grid view for thumb images */
    TextView textCountView;
    /** adapter for image grid */
    private ImageGridAdapter imageAdapter;

    /**
     * Created in bindViews; dismissDialog sets it to null, so subclasses check for null before
     * show, and it comes back only when the view is bound again.
     */
    protected ProcessingDialog processingDialog;
    protected FloatMessageDialog floatMessageDialog;

    /**
     * Running total of the paths returned by the picker, added to on each result and never reduced
     * here; two picks of 3 and then 2 give 5.
     */
    int imageCount = 0;

    private ImageGridActions adapterListener = new PhotoAdapterCallback(this);

    private void bindViews(View view) {

        //get the view reference from view
        textCountView = (TextView) view.findViewById(ViewIds.gv_publish_text);
        backButton = (ImageButton) view.findViewById(ViewIds.ibtn_back);
        titleView = (TextView) view.findViewById(ViewIds.tv_title);
        publishButton = (TextView) view.findViewById(ViewIds.tv_publish);
        addButton = (ImageButton) view.findViewById(ViewIds.ibtn_add);
        contentEdit = (EditText) view.findViewById(ViewIds.et_content);
        thumbGrid = (GridView) view.findViewById(ViewIds.gv_publish_thumb);
        //set the data for view
        processingDialog = new ProcessingDialog(getActivity());
        imageAdapter = new ImageGridAdapter(getActivity(), ImageLoader.getInstance(), adapterListener);
        thumbGrid.setAdapter(imageAdapter);
        backButton.setOnClickListener(new BackButtonListener(this));
        contentEdit.addTextChangedListener(new ContentTextWatcher(this));
        addButton.setOnClickListener(new PickImagesClickListener(this));
        publishButton.setOnClickListener(new PublishClickListener(this));
        //set property from abstract method getTitleResId
        titleView.setText(getTitleResId());
        // Caps typed input at the subclass's limit: 200 characters for the daily look and 500 for
        // the repo.
        contentEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(getMaxLength()) });
        contentEdit.setHint(getHintResId());
    }

    /**
     * Passes the adapter's current paths as default_list; request code 0 is the one
     * onActivityResult checks.
     */
    final void openImagePicker() {

        Intent intent = new Intent("multiImageSelector.ACTION_MULTIPLE_PICK");
        // The adapter exists only after bindViews has run.
        if (imageAdapter != null)
            intent.putStringArrayListExtra("default_list", imageAdapter.getSelectedPaths());
        startActivityForResult(intent, 0);
    }

    protected abstract int getTitleResId();

    protected abstract int getMaxLength();

    protected abstract int getHintResId();

    protected abstract void doPublish();

    /**
     * Returned untrimmed, unlike the comment screen's text.
     */
    protected String getContent() {

        return contentEdit.getText().toString();
    }

    protected List<String> getSelectedImages() {

        return imageAdapter.getSelectedPaths();
    }

    /**
     * dismiss the dialog
     */
    protected void dismissDialog() {

        // Errors from dismiss are swallowed, and the field is nulled in every case, so a later
        // doPublish skips show.
        try {
            if(processingDialog != null && processingDialog.isShowing())
                processingDialog.dismiss();
        } catch (IllegalArgumentException e) {

        } catch (Exception e) {

        } finally {
            processingDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 0 && resultCode == Activity.RESULT_OK) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            // A missing or empty list leaves the grid and the add button as they were.
            if(paths != null && paths.size() > 0) {
                imageCount = imageCount + paths.size();
                // After the first non-empty pick, the add button stays hidden and the grid stays
                // shown; nothing here restores them.
                addButton.setVisibility(View.GONE);
                thumbGrid.setVisibility(View.VISIBLE);
                ArrayList<CustomGallery> images = new ArrayList<CustomGallery>();
                for(int i = 0;i < paths.size();i ++) {
                    CustomGallery customGallery = new CustomGallery();
                    customGallery.sdcardPath = paths.get(i);
                    images.add(customGallery);
                }
                // Reports this pick's size, not the running imageCount, as the picture_count
                // analytics event.
                MobclickAgent.onEvent(getActivity(), "picture_count", images.size());
                // The adapter receives only this pick's paths; whether earlier ones are kept is up
                // to setImages.
                imageAdapter.setImages(images);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        try {
            // Fails fast with a clearer ClassCastException when the host does not implement
            // PublishActions.
            listener = (PublishActions) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentChangeListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(Layout.fragment_base_publish, container, false);
        bindViews(view);
        AppSettings.showKeyboard(contentEdit, getActivity());
        return view;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDetach() {

        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {

        super.onPause();
        AppSettings.hideKeyboard(getActivity(), getView());
    }
}
