/*
 * Same load and refresh cycle as the other message lists, run against MessageSuckCache and
 * SuckAdapter. loadData flags loading and starts a load through a fresh SuckLoadCallback,
 * refreshData wraps sucks in a new adapter, and initMessageView clears and reloads. The list,
 * adapter and callback fields are package-visible for the click and load callbacks in this
 * package.
 */
package com.velmeto.android.messagefragment.lists;

import android.content.Context;

import com.velmeto.android.base.MessageView;
import com.velmeto.android.base.callback.DressingItemCallback;
import com.velmeto.android.data.cache.MessageSuckCache;
import com.velmeto.android.data.cache.loader.LoadCallback;
import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.messagefragment.adapter.SuckAdapter;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.MessageSuckModel;

import java.util.ArrayList;

/**
 * Paged list of suck messages. Same flow as MessageCommentView, but it has no reply listener.
 */
public class MessageSuckView extends MessageView{

    /**
     * Replaced with a new callback on every loadData call.
     */
    private PageListener<MessageSuckModel> suckCallback;

    @Override
    protected void setup() {
        super.setup();
        listView.setOnItemClickListener(new SuckItemClickListener(this));
    }

    /**
     * Null until refreshData runs with a context.
     */
    SuckAdapter adapter;
    /**
     * Kept as one list object and cleared in place, since SuckAdapter is built around it.
     */
    ArrayList<MessageSuckModel> sucks = new ArrayList<MessageSuckModel>();

    @Override
    protected void loadData() {
        // Cleared again in SuckLoadCallback.onLoaded or onError.
        isLoading = true;
        suckCallback = new SuckLoadCallback(this);
        MessageSuckCache.getInstance().load(suckCallback);
    }
    @Override
    protected void refreshData() {
        // Without a context, adapter stays null and the next load again takes the first-load path.
        if (context == null) {
            return;
        }

        adapter = new SuckAdapter(context, sucks);
        // The click listener indexes sucks, so sucks and the adapter's rows must grow together.
        listView.setAdapter(adapter);
    }

    public MessageSuckView(Context context){
        super(context);
    }

    /**
     * Created once with the view and never replaced.
     */
    LoadCallback<DressingItemModel> itemCallback = new SuckItemCallback(this);

    DressingItemCallback showListActionListener;

    public void initMessageView(){
        // Resetting adapter to null forces a full rebuild from allItems on the next load.
        sucks.clear();
        adapter = null;

        loadData();
    }

    /**
     * Passing null clears the listener; nothing here checks it.
     */
    public void setShowListActionListener(DressingItemCallback showListActionListener) {
        this.showListActionListener = showListActionListener;
    }
}
