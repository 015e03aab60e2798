/*
 * Applies one page of system messages to a MessageOtherView: clears the loading flag, adds the
 * items to the list and adapter, updates hasMore, then ends the pull-to-refresh.
 */
package com.velmeto.android.messagefragment.lists;

import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.storage.paging.PageResult;
import com.velmeto.android.models.MessageOtherModel;

class OtherLoadCallback implements PageListener<MessageOtherModel> {
        final MessageOtherView owner;
        OtherLoadCallback(MessageOtherView owner) {
            this.owner = owner;
        }

        @Override
        public void onLoaded(PageResult<MessageOtherModel> result) {

            owner.isLoading = false;

            // The first page builds the adapter from every loaded item through refreshData; later
            // pages add only the new page to both the list and the adapter.
            if (owner.adapter == null) {
                owner.messages.addAll(result.allItems);
                owner.refreshData();
            } else {
                owner.messages.addAll(result.pageItems);
                owner.adapter.addItems(result.pageItems);
            }

            // An empty page sets hasMore false; a page of any other size keeps paging on.
            if(result.pageItems.size() != 0){
                owner.hasMore = true;
            }else{
                owner.hasMore = false;
            }

            // Here the refresh indicator stops only after the list has been updated.
            owner.listView.onRefreshComplete();
        }

        @Override
        public void onError(Exception e) {
            e.printStackTrace();
            owner.isLoading = false;
            owner.listView.onRefreshComplete();
        }
    }
