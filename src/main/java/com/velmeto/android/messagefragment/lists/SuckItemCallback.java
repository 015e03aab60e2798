/*
 * Receives a dressing item loaded in the background for the MessageSuckView list and asks its
 * listener to open the item's detail screen, chosen by type.
 */
package com.velmeto.android.messagefragment.lists;

import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.data.cache.loader.LoadCallback;
import com.velmeto.android.models.DressingItemModel;

class SuckItemCallback implements LoadCallback<DressingItemModel> {
        final MessageSuckView owner;
        SuckItemCallback(MessageSuckView owner) {
            this.owner = owner;
        }

        @Override
        public void onSuccess(DressingItemModel dressingItem) {
            // Null items, items with an empty id, or a missing listener end the call with no
            // action.
            if (dressingItem != null && !StringUtils.isEmpty(dressingItem.getId())
                    && owner.showListActionListener != null)
            {
                // "dressup" opens "dailylookDetail"; every other type opens "repoDetail".
                if (dressingItem.type.equals("dressup"))
                    owner.showListActionListener.openItemDetail(dressingItem, "dailylookDetail");
                else
                    owner.showListActionListener.openItemDetail(dressingItem, "repoDetail");
            }
        }

        @Override
        public void onError(Exception e) {
            // Errors are printed only.
            e.printStackTrace();
        }
    }
