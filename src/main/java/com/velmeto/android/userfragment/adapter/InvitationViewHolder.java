/*
 * Caches one invitation row's code and action TextViews so recycled rows skip findViewById.
 */
package com.velmeto.android.userfragment.adapter;

import android.widget.TextView;

class InvitationViewHolder
{

	final InvitationCodeAdapter adapter;
	TextView codeText;
	TextView copyButton;

	InvitationViewHolder(InvitationCodeAdapter adapter)
	{
		this.adapter = adapter;
	}
}
