/*
 * Receives a dressing item loaded in the background and asks the owning MessageCommentView's
 * listener to open that item's detail screen, choosing the screen from the item's type.
 */
package com.velmeto.android.messagefragment.lists;

import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.data.cache.loader.LoadCallback;
import com.velmeto.android.models.DressingItemModel;

class CommentItemCallback implements LoadCallback<DressingItemModel> {
        final MessageCommentView owner;
        CommentItemCallback(MessageCommentView owner) {
            this.owner = owner;
        }

        @Override
        public void onSuccess(DressingItemModel dressingItem) {
            // Does nothing for a null item, an item with an empty id, or when no listener is
            // attached.
            if (dressingItem != null && !StringUtils.isEmpty(dressingItem.getId())
                    && owner.showListActionListener != null)
            {
                // "dressup" selects "dailylookDetail"; any other type, such as "repo", selects
                // "repoDetail".
                if (dressingItem.type.equals("dressup"))
                    owner.showListActionListener.openItemDetail(dressingItem, "dailylookDetail");
                else
                    owner.showListActionListener.openItemDetail(dressingItem, "repoDetail");
            }
        }

        @Override
        public void onError(Exception e) {
            // A failed load is only printed, so the tap gives no visible result.
            e.printStackTrace();
        }
    }
