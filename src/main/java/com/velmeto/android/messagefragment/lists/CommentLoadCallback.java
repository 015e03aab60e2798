/*
 * Applies one page of comments from the pager to a MessageCommentView. It ends the
 * pull-to-refresh, clears the loading flag, adds the items to both the owner's list and its
 * adapter, and records whether another page may exist.
 */
package com.velmeto.android.messagefragment.lists;

import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.storage.paging.PageResult;
import com.velmeto.android.models.MessageCommentModel;

class CommentLoadCallback implements PageListener<MessageCommentModel> {
        final MessageCommentView owner;
        CommentLoadCallback(MessageCommentView owner) {
            this.owner = owner;
        }

        @Override
        public void onLoaded(PageResult<MessageCommentModel> result) {
            owner.listView.onRefreshComplete();

            owner.isLoading = false;

            // With no adapter yet, every item loaded so far is copied and refreshData builds the
            // list; later pages add only the new page to both the list and the adapter, keeping
            // the two in step.
            if (owner.adapter == null) {
                owner.comments.addAll(result.allItems);
                owner.refreshData();
            } else {
                owner.comments.addAll(result.pageItems);
                owner.adapter.addComments(result.pageItems);
            }

            // Any non-empty page, even one item, keeps hasMore true; paging stops only after a
            // page comes back empty.
            if(result.pageItems.size() != 0){
                owner.hasMore = true;
            }else{
                owner.hasMore = false;
            }
        }

        @Override
        public void onError(Exception e) {
            e.printStackTrace();
            // Clearing the flag lets the next load start after a failure.
            owner.isLoading = false;
            owner.listView.onRefreshComplete();
        }
    }
