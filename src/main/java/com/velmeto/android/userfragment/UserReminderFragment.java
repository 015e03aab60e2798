/*
 * Lists the user's reminders from UpcomingRemindCache and lets a reminder be acted on through a
 * dialog. onCreateView wires the views and listeners, creates the UpcomingRemindAdapter, then asks
 * the cache for reminders with a ReminderRefreshCallback. refreshList pushes the shared items list
 * into the adapter, and showPopup opens an item dialog bound to one list position. The helper
 * listeners receive this fragment and can reach its package-private fields.
 */
package com.velmeto.android.userfragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.velmeto.android.base.callback.GoodsDetailListener;
import com.velmeto.android.base.callback.GoodsPreviewListener;
import com.velmeto.android.data.cache.UpcomingRemindCache;
import com.velmeto.android.storage.paging.LoadListener;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.PopupMessageRes;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.userfragment.adapter.UpcomingRemindAdapter;

import java.util.ArrayList;

/**
 * Shows reminders from UpcomingRemindCache. The host activity must implement both GoodsDetailListener
 * and GoodsPreviewListener.
 */
public class UserReminderFragment extends Fragment {

    // ui template
    private ListView listView;
    private TextView emptyView;
    private ImageButton backButton;
    private TextView titleView;

    //extra
    GoodsDetailListener activityListener;
    GoodsPreviewListener goodsPreviewListener;

    //adapter
    UpcomingRemindAdapter adapter;
    /**
     * Package-private list that this class only reads; refreshList hands it to the adapter as a
     * whole.
     */
    ArrayList<UpcomingItemModel> items = new ArrayList<>();

    //callback
    private LoadListener reminderCallback;
    ResponseCallback<PostResultModel> postCallback;

    //listener
    private AdapterView.OnItemClickListener itemClickListener = new ReminderItemClickListener(this);
    private AdapterView.OnItemLongClickListener itemLongClickListener = new ReminderItemLongClickListener(this);

    private void initAdapter() {
        adapter = new UpcomingRemindAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    /**
     * The position is captured by the ReminderDeleteDialogListener, so the entry chosen from
     * popup_msg_arr applies to that row. A new dialog and listener are built on each call;
     * position 2 gives a listener bound to 2.
     */
    void showPopup(final int position) {
        AlertDialog.Builder popupDialogBuilder = new AlertDialog.Builder(getActivity());
        popupDialogBuilder.setItems(PopupMessageRes.popup_msg_arr, new ReminderDeleteDialogListener(this, position));
        popupDialogBuilder.show();
    }

    private void initViews(View rootView) {
        listView = (ListView) rootView.findViewById(ViewIds.lv_upcoming);
        emptyView = (TextView) rootView
                .findViewById(ViewIds.empty_text);
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnItemLongClickListener(itemLongClickListener);

        backButton = (ImageButton) rootView.findViewById(ViewIds.ibtn_back);
        titleView = (TextView) rootView.findViewById(ViewIds.tv_title);

        titleView.setText(Strings.my_reminder);
        backButton.setOnClickListener(new ReminderBackClickListener(this));

    }

    private void setupList() {
        initAdapter();
    }

    /**
     * Dereferences adapter, so it may only run after setupList has created it.
     */
    final void refreshList(){
        adapter.setItems(items);
    }


    private void loadReminders() {
        requestReminders();
    }

    private void requestReminders() {
        // Each load makes a new callback and keeps it in reminderCallback.
        reminderCallback = new ReminderRefreshCallback(this);
        UpcomingRemindCache.getInstance().load(reminderCallback);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Both interfaces are cast in one try, so a host missing either gets one
            // ClassCastException naming it.
            this.activityListener = (GoodsDetailListener) activity;
            this.goodsPreviewListener = (GoodsPreviewListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement GoodsDetailListener and GoodsPreviewListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(Layout.fragment_user_remind, container,
                false);

        // Order matters: the views come first so initAdapter has a list to attach to, then the
        // adapter, then the request, so refreshList finds an adapter when results arrive.
        initViews(rootView);
        setupList();
        loadReminders();
        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        activityListener = null;
        goodsPreviewListener = null;
    }

}
