/*
 * Extends MessageView with the comment list. loadData flags loading and starts a load in
 * MessageCommentCache through a fresh CommentLoadCallback, refreshData wraps comments in a new
 * CommentAdapter, and initMessageView clears both and reloads. The list, adapter, itemCallback and
 * showListActionListener fields are package-visible so the click and load callbacks in this
 * package can read and change them.
 */
package com.velmeto.android.messagefragment.lists;

import android.content.Context;

import com.velmeto.android.base.MessageView;
import com.velmeto.android.base.callback.DressingItemCallback;
import com.velmeto.android.data.cache.MessageCommentCache;
import com.velmeto.android.data.cache.loader.LoadCallback;
import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.messagefragment.CommentReplyListener;
import com.velmeto.android.messagefragment.adapter.CommentAdapter;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.MessageCommentModel;

import java.util.ArrayList;

/**
 * Paged list of comment messages. Row clicks load the target dressing item and hand it to
 * showListActionListener.
 */
public class MessageCommentView extends MessageView{

    /**
     * Replaced by a new callback on every loadData call.
     */
    private PageListener<MessageCommentModel> commentsCallback;
    private CommentReplyListener messageListener;

    @Override
    protected void setup() {
        super.setup();

        // The click listener reads rows from comments, so comments must stay in step with what the
        // list shows.
        listView.setOnItemClickListener(new CommentItemClickListener(this));
    }

    /**
     * Null until refreshData runs with a context; initMessageView sets it back to null.
     */
    CommentAdapter adapter;
    /**
     * The adapter is built on this same list object, so the list is cleared in place and never
     * reassigned.
     */
    ArrayList<MessageCommentModel> comments = new ArrayList<MessageCommentModel>();

    @Override
    protected void loadData() {
        // isLoading stays true until CommentLoadCallback.onLoaded or onError clears it.
        isLoading = true;
        // Each load gets its own callback, so the field always refers to the latest request.
        commentsCallback = new CommentLoadCallback(this);
        MessageCommentCache.getInstance().loadComments(commentsCallback);
    }

    @Override
    protected void refreshData() {
        // Without a context no adapter is built, and adapter stays null.
        if (context == null) {
            return;
        }

        adapter = new CommentAdapter(context, comments);
        // The reply listener is passed only when the adapter is created. Set it with
        // setMessageListener before the first load completes.
        adapter.setReplyListener(messageListener);
        listView.setAdapter(adapter);
    }

    public MessageCommentView(Context context){
        super(context);
    }

    public void initMessageView(){
        // Clearing the list and nulling adapter makes the next onLoaded take the first-load path
        // and rebuild from allItems.
        comments.clear();
        adapter = null;

        loadData();
    }

    /**
     * Created once with the view and never replaced.
     */
    LoadCallback<DressingItemModel> itemCallback = new CommentItemCallback(this);

    DressingItemCallback showListActionListener;

    /**
     * An adapter that already exists does not see this listener. Only the next refreshData passes
     * it on.
     */
    public void setMessageListener(CommentReplyListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * Passing null clears the listener; nothing here checks it.
     */
    public void setShowListActionListener(DressingItemCallback showListActionListener) {
        this.showListActionListener = showListActionListener;
    }
}
