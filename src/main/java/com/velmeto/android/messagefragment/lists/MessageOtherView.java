/*
 * Same load and refresh cycle as the comment list, run against MessageOtherCache and OtherAdapter,
 * with a row click handler that routes through the two listener fields. The messages list, the
 * adapter and the listener fields are package-visible so OtherLoadCallback and
 * OtherItemClickListener can reach them.
 */
package com.velmeto.android.messagefragment.lists;

import android.content.Context;

import com.velmeto.android.base.MessageView;
import com.velmeto.android.base.callback.GoodsPreviewListener;
import com.velmeto.android.data.cache.MessageOtherCache;
import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.messagefragment.adapter.OtherAdapter;
import com.velmeto.android.models.MessageOtherModel;

import java.util.ArrayList;

/**
 * Paged list of other messages. Clicks are routed by message type to the system message and goods
 * preview listeners.
 */
public class MessageOtherView extends MessageView {

    /**
     * Replaced with a new callback on each loadData call.
     */
    private PageListener<MessageOtherModel> otherCallback;

    @Override
    protected void setup() {
        super.setup();

        listView.setOnItemClickListener(new OtherItemClickListener(this));
    }

    /**
     * Null until refreshData runs with a context, and reset to null by initMessageView.
     */
    OtherAdapter adapter;
    /**
     * Cleared in place rather than replaced, since OtherAdapter is built on this same list object.
     */
    ArrayList<MessageOtherModel> messages = new ArrayList<MessageOtherModel>();

    @Override
    protected void loadData() {
        // Cleared in OtherLoadCallback.onLoaded or onError.
        isLoading = true;
        otherCallback = new OtherLoadCallback(this);
        MessageOtherCache.getInstance().loadOtherMessages(otherCallback);
    }

    @Override
    protected void refreshData() {
        // No context means no adapter, so adapter stays null.
        if (context == null) {
            return;
        }

        adapter = new OtherAdapter(context, messages);
        listView.setAdapter(adapter);
    }

    public MessageOtherView(Context context){
        super(context);
    }

    /**
     * Only consulted when systemMessageListener is also set.
     */
    GoodsPreviewListener goodsPreviewListener;
    /**
     * Null until setOnSystemMessageActionListener is called.
     */
    SystemMessageListener systemMessageListener;

    public void initMessageView(){
        // Nulling adapter makes the next load rebuild the list from allItems.
        messages.clear();
        adapter = null;

        loadData();
    }

    /**
     * Neither setter checks for null; a null argument clears the listener.
     */
    public void setOnGoodsPreviewActionListener(GoodsPreviewListener listener){
        this.goodsPreviewListener = listener;
    }

    public void setOnSystemMessageActionListener(SystemMessageListener listener){
        this.systemMessageListener = listener;
    }
}
