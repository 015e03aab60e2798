/*
 * Turns a tap on a row into a background load of the row's target dressing item, which
 * SuckItemCallback then opens.
 */
package com.velmeto.android.messagefragment.lists;

import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.data.cache.loader.DataCache;
import com.velmeto.android.models.MessageSuckModel;

class SuckItemClickListener implements AdapterView.OnItemClickListener {
        final MessageSuckView owner;
        SuckItemClickListener(MessageSuckView owner) {
            this.owner = owner;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Position i reads sucks index i - 1, so position 1 is the first entry.
            MessageSuckModel m = owner.sucks.get(i - 1);
            DataCache.dressingCache.loadAsync(m.target, owner.itemCallback);
        }
    }
