/*
 * Turns a tap on a comment row into a background load of that comment's target dressing item,
 * whose result goes to owner.itemCallback.
 */
package com.velmeto.android.messagefragment.lists;

import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.data.cache.loader.DataCache;
import com.velmeto.android.models.MessageCommentModel;

class CommentItemClickListener implements AdapterView.OnItemClickListener {
        final MessageCommentView owner;
        CommentItemClickListener(MessageCommentView owner) {
            this.owner = owner;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Adapter position i maps to comments index i - 1, so position 1 reads the first
            // comment.
            MessageCommentModel m = owner.comments.get(i - 1);
            DataCache.dressingCache.loadAsync(m.target, owner.itemCallback);
        }
    }
