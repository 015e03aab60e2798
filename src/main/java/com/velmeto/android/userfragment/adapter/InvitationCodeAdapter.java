/*
 * Supplies invitation codes to a list, with one inflated row per code showing its key and an
 * action label. Rows are recycled through an InvitationViewHolder stored as the view's tag. Each
 * bind installs a new click listener: CopyCodeClickListener for unused codes,
 * UsedCodeClickListener for used ones. Both listeners read this adapter's package-private context
 * and codes fields directly.
 */
package com.velmeto.android.userfragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmeto.android.models.InvitationCodeModel;
import com.velmeto.android.res.ColorRes;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;

import java.util.ArrayList;

public class InvitationCodeAdapter extends BaseAdapter
{
    Context context;
    ArrayList<InvitationCodeModel> codes = new ArrayList<InvitationCodeModel>();

	private LayoutInflater inflater;

	public InvitationCodeAdapter(Context context, ArrayList<InvitationCodeModel> codes)
	{
		this.context = context;
        inflater = LayoutInflater.from(context);
        // Only the caller's list reference is kept, replacing the empty default list; a null list
        // makes getCount throw.
        this.codes = codes;
	}

	@Override
	public int getCount()
	{
		return codes.size();
	}

	@Override
	public Object getItem(int position)
	{
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
        InvitationViewHolder holder = null;
        if (convertView == null)
        {
            convertView = inflater.inflate(Layout.item_user_invitation_code, parent, false);
            holder = new InvitationViewHolder(this);
            holder.codeText = (TextView) convertView.findViewById(ViewIds.tv_invitation_code);
            holder.copyButton = (TextView) convertView.findViewById(ViewIds.btn_copy);
            convertView.setTag(holder);
        } else
        {
            holder = (InvitationViewHolder) convertView.getTag();
        }
        // A code counts as used only when getIsactive() equals "true"; any other value gets the
        // copy button.
        boolean isUsed = codes.get(position).getIsactive().equals("true");
        // Both branches set text, color and listener, so a recycled row carries nothing over from
        // the code it showed before.
        if(isUsed)
        {
            holder.copyButton.setText("已使用");
            holder.copyButton.setTextColor(context.getResources().getColor(ColorRes.text_gray));
            holder.copyButton.setOnClickListener(new UsedCodeClickListener(this));
        }else{
            holder.copyButton.setText("复制");
            holder.copyButton.setTextColor(context.getResources().getColor(ColorRes.btn_text_gray_blue2));
            holder.copyButton.setOnClickListener(new CopyCodeClickListener(this, position));
        }

        holder.codeText.setText(codes.get(position).getKey());
		return convertView;
	}
}
