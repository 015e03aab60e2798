/*
 * Applies one loaded page to a MessageSuckView: clears the loading flag, adds the items to the
 * list and adapter, updates hasMore, then ends the pull-to-refresh.
 */
package com.velmeto.android.messagefragment.lists;

import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.storage.paging.PageResult;
import com.velmeto.android.models.MessageSuckModel;

class SuckLoadCallback implements PageListener<MessageSuckModel> {
        final MessageSuckView owner;
        SuckLoadCallback(MessageSuckView owner) {
            this.owner = owner;
        }

        @Override
        public void onLoaded(PageResult<MessageSuckModel> result) {

            owner.isLoading = false;

            // On the first page, refreshData builds the adapter from every loaded item; afterwards
            // only the new page is added, to the list and to the adapter alike.
            if (owner.adapter == null) {
                owner.sucks.addAll(result.allItems);
                owner.refreshData();
            } else {
                owner.sucks.addAll(result.pageItems);
                owner.adapter.addMessages(result.pageItems);
            }

            // Paging continues while pages hold items; one empty page sets hasMore false.
            if(result.pageItems.size() != 0){
                owner.hasMore = true;
            }else{
                owner.hasMore = false;
            }

            owner.listView.onRefreshComplete();
        }

        @Override
        public void onError(Exception e) {
            e.printStackTrace();
            // Clearing the flag on failure lets another load be started.
            owner.isLoading = false;
            owner.listView.onRefreshComplete();
        }
    }
