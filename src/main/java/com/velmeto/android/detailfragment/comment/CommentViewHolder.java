/*
 * Caches the six child views of one comment row so that a recycled row can be rebound without
 * looking them up again.
 */
package com.velmeto.android.detailfragment.comment;

import android.widget.ImageView;
import android.widget.TextView;

class CommentViewHolder {
    public ImageView avatar;
    public TextView name;
    public TextView publishTime;
    public TextView content;
    public TextView reply;
    public TextView toName;
}
