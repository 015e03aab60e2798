/*
 * Builds the report form: a title, a back button, five reason checkboxes, a free-text box with a
 * length label, and a commit button. The fields without private are shared with the listener
 * classes in this package, which read and change them directly. selectedReasons is filled by
 * OptionCheckListener and read by CommitClickListener, and the two ids read in onCreate are sent
 * with the request. The keyboard is raised for the text box when the view is made and lowered on
 * pause.
 */
package com.velmeto.android.reportfragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;

import java.util.ArrayList;

public class ReportFragment extends Fragment {

    EditText contentEdit;
    TextView lengthText;
    String reportUserId;
    String reportFeedId;
    /**
     * Labels of the ticked checkboxes; it starts empty, so the commit button only warns until a
     * box is ticked.
     */
    ArrayList<String> selectedReasons = new ArrayList<String>();

    /**
     * One listener instance serves all five checkboxes, since it tells them apart by the button it
     * is handed.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new OptionCheckListener(this);

    private ImageButton backButton;
    private TextView titleView;
    private Button commitButton;

    private CheckBox reportOption1;
    private CheckBox reportOption2;
    private CheckBox reportOption3;
    private CheckBox reportOption4;
    private CheckBox reportOption5;

    private void bindViews(View rootView){
        this.backButton = (ImageButton)rootView.findViewById(ViewIds.ibtn_back);
        this.titleView = (TextView) rootView.findViewById(ViewIds.tv_title);
        this.commitButton = (Button) rootView.findViewById(ViewIds.btn_commit);

        this.reportOption1 = (CheckBox) rootView.findViewById(ViewIds.checkbox_1);
        this.reportOption2 = (CheckBox) rootView.findViewById(ViewIds.checkbox_2);
        this.reportOption3 = (CheckBox) rootView.findViewById(ViewIds.checkbox_3);
        this.reportOption4 = (CheckBox) rootView.findViewById(ViewIds.checkbox_4);
        this.reportOption5 = (CheckBox) rootView.findViewById(ViewIds.checkbox_5);


        this.contentEdit = (EditText) rootView.findViewById(ViewIds.et_content);
        this.lengthText = (TextView) rootView.findViewById(ViewIds.report_text_len);

        this.titleView.setText(Strings.please_fill_report_info);

        this.backButton.setOnClickListener(new BackClickListener(this));

        this.reportOption1.setOnCheckedChangeListener(this.checkedListener);
        this.reportOption2.setOnCheckedChangeListener(this.checkedListener);
        this.reportOption3.setOnCheckedChangeListener(this.checkedListener);
        this.reportOption4.setOnCheckedChangeListener(this.checkedListener);
        this.reportOption5.setOnCheckedChangeListener(this.checkedListener);

        this.contentEdit.addTextChangedListener(new ContentTextWatcher(this));

        this.commitButton.setOnClickListener(new CommitClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the same keys ReportActivity puts into its bundle; getArguments must not be null
        // at this point.
        reportUserId = getArguments().getString("report_user_id");
        reportFeedId = getArguments().getString("report_feed_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View rootView = inflater.inflate(Layout.fragment_report,container,false);
        bindViews(rootView);
        // Runs after bindViews, so contentEdit is already set.
        AppSettings.showKeyboard(contentEdit, getActivity());
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        View view = getView();
        AppSettings.hideKeyboard(getActivity(), view);
    }
}
