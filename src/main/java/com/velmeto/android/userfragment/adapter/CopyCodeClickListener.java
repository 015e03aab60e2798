/*
 * Copies one invitation code to the clipboard when its row's copy button is tapped, then shows a
 * short toast that includes the copied key.
 */
package com.velmeto.android.userfragment.adapter;

import android.view.View;
import android.widget.Toast;

import com.velmeto.android.commonresource.utils.ClipboardUtils;

class CopyCodeClickListener implements android.view.View.OnClickListener
{

	final InvitationCodeAdapter adapter;
	/**
	 * Row index captured when the row was bound; it must still be a valid index into adapter.codes
	 * at click time, or get throws.
	 */
	final int position;

	CopyCodeClickListener(InvitationCodeAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		ClipboardUtils.copyText(this.adapter.context, this.adapter.codes.get(this.position).getKey());
		// The key is read from the adapter's list again at click time.
		Toast.makeText(this.adapter.context, (new StringBuilder("\u9080\u8BF7\u7801\uFF1A")).append(this.adapter.codes.get(this.position).getKey()).append("\u5DF2\u590D\u5236").toString(), Toast.LENGTH_SHORT).show();
	}

}
