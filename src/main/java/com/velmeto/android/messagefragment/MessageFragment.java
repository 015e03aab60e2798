/*
 * Builds a three-tab message screen. The title bar supplies the tabs, the unread red dots and a
 * content container, and three list views are created and handed the host activity's listeners.
 * The listeners come from onAttach, which runs before onCreateView. setupChildViews needs them and
 * also the container found by initTitleBar, so initTitleBar must run first. Only the comment list
 * is shown at the start, and one shared click listener serves all three tabs. onDetach clears the
 * listener references.
 */
package com.velmeto.android.messagefragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeto.android.base.BaseCommonFragment;
import com.velmeto.android.base.callback.DressingItemCallback;
import com.velmeto.android.base.callback.GoodsPreviewListener;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.NotificationType;
import com.velmeto.android.messagefragment.lists.MessageCommentView;
import com.velmeto.android.messagefragment.lists.MessageOtherView;
import com.velmeto.android.messagefragment.lists.MessageSuckView;
import com.velmeto.android.messagefragment.lists.SystemMessageListener;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;

public class MessageFragment extends BaseCommonFragment {
	ImageView commentHeartIcon;
	ImageView sysHeartIcon;
	ImageView suckThankHeartIcon;

	TextView suckThankButton;
	TextView commentButton;
	TextView systemMsgButton;

	private View commentTab;
	private View suckThankTab;
	private View systemMsgTab;

	ImageView commentRedDot;
	ImageView suckRedDot;
	ImageView sysRedDot;
	ViewGroup contentContainer;
	MessageCommentView commentView;
	MessageSuckView suckThankView;
	MessageOtherView systemView;
	private CommentReplyListener replyListener;
	private DressingItemCallback showListListener;
	private SystemMessageListener systemListener;
	private GoodsPreviewListener goodsListener;

	/**
	 * A single instance serves all three tabs and is given this fragment to act on.
	 */
	private View.OnClickListener tabClickListener = new MessageTabClickListener(this);

	/**
	 * Needs contentContainer and the four listeners to be set already; a listener that is still
	 * null is passed on as null.
	 */
	private void setupChildViews() {
		commentView = new MessageCommentView(this.getActivity());
		suckThankView = new MessageSuckView(this.getActivity());
		systemView = new MessageOtherView(this.getActivity());

		commentView.setMessageListener(replyListener);
		commentView.setShowListActionListener(showListListener);

		suckThankView.setShowListActionListener(showListListener);

		systemView.setOnSystemMessageActionListener(systemListener);
		systemView.setOnGoodsPreviewActionListener(goodsListener);

		// Clearing first drops any child the layout placed in the container, so the comment list
		// ends up as its only child.
		contentContainer.removeAllViews();
		contentContainer.addView(commentView.getView());
	}

	@Override
	protected int getTitleResId() {
		return Strings.message;
	}

	@Override
	protected void initTitleBar(View root) {
		super.initTitleBar(root);

		commentTab = root.findViewById(ViewIds.comment);
		suckThankTab = root.findViewById(ViewIds.suck_thank);
		systemMsgTab = root.findViewById(ViewIds.system_msg);
		commentHeartIcon = (ImageView) root.findViewById(ViewIds.img__comment_heart);
		sysHeartIcon = (ImageView) root.findViewById(ViewIds.img__sys_heart);
		suckThankHeartIcon = (ImageView) root.findViewById(ViewIds.img_suck_thank_heart);
		this.commentRedDot = (ImageView) root.findViewById(ViewIds.iv_comment_red);
		this.commentButton = (TextView) root.findViewById(ViewIds.btn_comment);
		this.suckThankButton = (TextView) root.findViewById(ViewIds.btn_suck_thank);

		this.sysRedDot = (ImageView) root.findViewById(ViewIds.iv_sys_red);
		this.systemMsgButton = (TextView) root.findViewById(ViewIds.btn_sys_msg);

		this.suckRedDot = (ImageView) root.findViewById(ViewIds.iv_suck_red);
		this.contentContainer = (ViewGroup) root.findViewById(ViewIds.content);

		// A dot is only ever made visible here, never hidden, so when its flag is off the dot
		// keeps whatever visibility the layout gives it.
		if (AppSettings.getInstance().getNotificationFlag(NotificationType.Comment)) {
			commentRedDot.setVisibility(View.VISIBLE);
		}

		if (AppSettings.getInstance().getNotificationFlag(NotificationType.Suck)) {
			this.suckRedDot.setVisibility(View.VISIBLE);
		}

		if (AppSettings.getInstance().getNotificationFlag(NotificationType.Others)) {
			sysRedDot.setVisibility(View.VISIBLE);
		}

		commentTab.setOnClickListener(tabClickListener);
		suckThankTab.setOnClickListener(tabClickListener);
		systemMsgTab.setOnClickListener(tabClickListener);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must implement all four interfaces; the first failed cast is rethrown with a
		// message naming every required one.
		try {
			replyListener = (CommentReplyListener) activity;
			showListListener = (DressingItemCallback) activity;
			systemListener = (SystemMessageListener) activity;
			goodsListener = (GoodsPreviewListener) activity;
		} catch (ClassCastException ce) {
			throw new ClassCastException(activity.toString()
					+ " must implement CommentReplyListener, DressingItemCallback,"
					+ " SystemMessageListener and GoodsPreviewListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle params) {
		// Inflated without attaching, because the fragment manager adds the returned root to the
		// container itself.
		View root = inflater.inflate(Layout.fragment_message, container, false);

		initTitleBar(root);
		setupChildViews();

		return root;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clearing these means the fragment no longer holds the activity once it is detached.
		replyListener = null;
		showListListener = null;
		systemListener = null;
		goodsListener = null;
	}
}
