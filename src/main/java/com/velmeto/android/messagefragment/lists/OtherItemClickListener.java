/*
 * Routes a tap on a system message row to a listener, chosen by the message's type and the shape
 * of its target string.
 */
package com.velmeto.android.messagefragment.lists;

import android.view.View;
import android.widget.AdapterView;

import com.velmeto.android.models.MessageOtherModel;

class OtherItemClickListener implements AdapterView.OnItemClickListener {
        final MessageOtherView owner;
        OtherItemClickListener(MessageOtherView owner) {
            this.owner = owner;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Position i maps to messages index i - 1, as in the other message lists.
            MessageOtherModel m = owner.messages.get(i - 1);
            // Without a systemMessageListener no branch runs, including the goods-preview types.
            if(owner.systemMessageListener != null){
                // "kaipai" passes the whole target unchanged.
                if(m.type.equals("kaipai")){
                    owner.systemMessageListener.onOpenTarget(m.target);
                } else if (m.type.equals("notify") || m.type.equals("remind")) {
                    // The target is split on colons: "dress:abc" gives ["dress", "abc"] and opens
                    // dress "abc"; a target with no colon or another prefix is ignored.
                    String[] text = m.target.split(":");
                    if (text.length > 1 && text[0].equals("dress")) {
                        owner.systemMessageListener.onOpenDress(text[1]);
                    }
                }
                else if (m.type.equals("remain") || m.type.equals("taobao")) {
                    String[] text = m.target.split(":");
                    // Same parsing as above, but also needs goodsPreviewListener; any other
                    // message type does nothing.
                    if (text.length > 1 && text[0].equals("dress") && owner.goodsPreviewListener != null) {
                        owner.goodsPreviewListener.openGoodsPreview(text[1]);
                    }
                }
            }
        }
    }
