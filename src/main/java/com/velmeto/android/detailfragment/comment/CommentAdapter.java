/*
 * Backs a comment list with its own copy of comment models and builds one row per comment. getView
 * reuses recycled rows through a CommentViewHolder stored in the row's tag, loads the avatar,
 * prefixes replies with the target's name in gray, and formats the relative time. It then attaches
 * a touch listener to the content and a profile-opening CommentUserClickListener to both the
 * avatar and the name. The list is changed only through removeItem, addComments and
 * replaceComments, and each of them calls notifyDataSetChanged so the list view redraws.
 */
package com.velmeto.android.detailfragment.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.ClipboardManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeto.android.commonresource.helper.listener.ProfileClickListener;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.commonresource.utils.TimeUtils;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.res.Layout;
import com.velmeto.android.data.cache.ImageLoader;
import com.velmeto.android.models.DressingCommentModel;
import com.velmeto.android.resources.DrawableRes;

import java.util.ArrayList;

public class CommentAdapter extends BaseAdapter {

    /**
     * The list the adapter reads from. The constructor copies the caller's list into it, so later
     * changes to the caller's list do not reach the adapter.
     */
    ArrayList<DressingCommentModel> comments = new ArrayList<DressingCommentModel>();

    /**
     * Shared by every getView call and overwritten on each one. It always holds the holder of the
     * row bound most recently.
     */
    CommentViewHolder holder = null;

    Context context;

    private LayoutInflater inflater;

    /**
     * Read by CommentUserClickListener, which checks it for null before opening a profile.
     */
    ProfileClickListener profileOpener;

    String replyToName = null;
    String replyText = null;
    public String copyText;

    public CommentAdapter(Context context,
                          ArrayList<DressingCommentModel> commentModels) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Copies rather than keeps the caller's list, because addComments and replaceComments
        // change this list in place.
        this.comments = new ArrayList<DressingCommentModel>(commentModels);
        this.profileOpener = new ProfileClickListener(context);
    }


    /**
     * Throws IndexOutOfBoundsException when position is outside 0 to getCount() - 1, and then no
     * refresh happens.
     */
    public void removeItem(int position) {
        this.comments.remove(position);
        this.notifyDataSetChanged();
    }

    /**
     * The message must be non-null because trim is called on it. Leading and trailing whitespace
     * is removed before the text goes to the clipboard.
     */
    public void copyToClipboard(String message) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(message.trim());
    }

    /**
     * Appends after the existing rows, so rows already on screen keep their positions.
     */
    public void addComments(ArrayList<DressingCommentModel> newComments) {
        comments.addAll(newComments);
        this.notifyDataSetChanged();
    }

    public DressingCommentModel getComment(int position) {
        return comments.get(position);
    }

    /**
     * Clears first and then adds, so afterwards the adapter holds exactly the elements of
     * newComments.
     */
    public void replaceComments(ArrayList<DressingCommentModel> newComments) {
        comments.clear();
        comments.addAll(newComments);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return this.getComment(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows are told apart by position only.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        CommentUserClickListener listener = null;
        // A null convertView means there is no recycled row: inflate a new one without attaching
        // it, since the ListView attaches it itself, and look up its child views once.
        if (rowView == null) {
            rowView = inflater.inflate(Layout.item_show_comment, parent, false);
            holder = new CommentViewHolder();
            holder.avatar = (ImageView) rowView.findViewById(ViewIds.iv_profile);
            holder.name = (TextView) rowView.findViewById(ViewIds.tv_name);
            holder.publishTime = (TextView) rowView.findViewById(ViewIds.tv_publishTime);
            holder.content = (TextView) rowView.findViewById(ViewIds.tv_content);
            holder.reply = (TextView) rowView.findViewById(ViewIds.tv_reply);
            holder.toName = (TextView) rowView.findViewById(ViewIds.tv_toname);

            // Storing the holder in the tag lets later recycles of this row skip the findViewById
            // lookups.
            rowView.setTag(holder);
        } else {
            holder = (CommentViewHolder) rowView.getTag();
        }

        DressingCommentModel comment = comments.get(position);

        String url = comment.userheader;

        // The default icon is also set when the URL is empty, so a recycled row does not keep the
        // previous comment's avatar.
        if (!StringUtils.isEmpty(url)) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.originalUrl(url), holder.avatar);
        } else {
            holder.avatar.setImageResource(DrawableRes.icon_default_avatar);
        }

        holder.name.setText(comment.username);

        // Example: toname "Ann" and content "hi" give "回复:Annhi". indexOf finds "Ann" at 3, so
        // characters 3 to 6 are shown in gray. A comment without toname shows its content alone.
        boolean isReply = !StringUtils.isEmpty(comment.toname);
        String fullcontent = isReply ? "回复:"+ comment.toname + comment.content : comment.content;
        int start = isReply ? fullcontent.indexOf(comment.toname) : 0;
        int end = isReply ? start + comment.toname.length() : 0;
        SpannableStringBuilder ssb = new SpannableStringBuilder(fullcontent);
        final ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(
                Color.GRAY);
        // For a comment that is not a reply, start and end are both 0, so the span has zero length
        // and no text turns gray.
        ssb.setSpan(foregroundSpan, start, end,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.content.setText(ssb);

        String timeString = TimeUtils.formatRelativeTime(context, comment.ctime);
        holder.publishTime.setText(timeString);

        // Only comments without a toname hide these two views; the reply prefix is already part of
        // the content text.
        if(StringUtils.isEmpty(comment.toname)){
            holder.reply.setVisibility(View.GONE);
            holder.toName.setVisibility(View.GONE);
        }

        // A new touch listener is made on every bind so that it carries this row's current
        // position.
        holder.content.setOnTouchListener(new CommentTouchListener(this, position));

        // The listener keeps the comment itself rather than its position, so a click opens the
        // profile of the comment this row showed when it was bound.
        listener = new CommentUserClickListener(this, comment);

        holder.avatar.setOnClickListener(listener);
        holder.name.setOnClickListener(listener);

        return rowView;
    }

}
