/*
 * Does nothing when clicked; setting it on a used code's button replaces a copy listener left over
 * from a recycled row.
 */
package com.velmeto.android.userfragment.adapter;

import android.view.View;

class UsedCodeClickListener implements android.view.View.OnClickListener
	{
		final InvitationCodeAdapter adapter;

		UsedCodeClickListener(InvitationCodeAdapter adapter)
		{
			this.adapter = adapter;
		}

		@Override
		public void onClick(View view)
		{
		}
	}
