/*
 * Shows one dressing item as a header above its comment list, with a popup menu for deleting or
 * reporting the item. Subclasses fill in the abstract steps: loading the item, building the
 * header, saving, paging comments and deleting. onCreateView binds the views and then starts work
 * in one of two ways. With an item from the arguments, it builds the header, starts loading
 * comments and loads the item. With only an id, it loads the item and DetailItemLoadCallback fills
 * the screen. The host activity must implement CommentActionListener, which is checked in onAttach
 * and cleared in onDetach.
 */
package com.velmeto.android.detailfragment;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.commonresource.utils.TimeUtils;
import com.velmeto.android.data.cache.DressingCommentCache;
import com.velmeto.android.data.cache.loader.LoadCallback;
import com.velmeto.android.storage.paging.PageListener;
import com.velmeto.android.detailfragment.comment.CommentAdapter;
import com.velmeto.android.models.DressingCommentModel;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.action.ItemActionBar;

import java.util.ArrayList;
import java.util.Date;

public abstract class BaseDetailFragment extends Fragment {
	protected DressingItemModel			item;
	protected String            		itemId;
    
    private ImageButton                 backButton;
    ImageButton                 moreButton;
    protected TextView					titleView;
    
    /**
     * The same list is given to CommentAdapter in setupCommentAdapter and passed again through
     * replaceComments after each local change.
     */
    protected ArrayList<DressingCommentModel> comments = new ArrayList<DressingCommentModel>();
    
    protected ListView					listView;
    protected CommentAdapter			commentAdapter;
    
    protected PageListener<DressingCommentModel>	commentLoader;
    protected CommentActionListener          listener;
    /**
     * Built once, holding this fragment, and handed by subclasses to their asynchronous item
     * loads.
     */
    protected LoadCallback<DressingItemModel>	loadCallback = new DetailItemLoadCallback(this);
    
    protected View 						likeView;
    protected View 						commentView;
    protected View 						favView;
    protected boolean					loading = false;
    protected boolean					hasMore = false;
    
    /**
     * Index of the comment whose deletion was last requested; DailyLookDetailFragment sets it in
     * deleteComment.
     */
    protected int position;
    protected ItemActionBar						actionBar;
    
    private PopupWindow popupWindow;
    View  popupView;
    
    Button reportButton;
    
    /**
     * Builds the view's bounds in screen coordinates from its on-screen location and measured
     * size. A null view gives an all-zero Rect. For example, a view at (100, 200) measuring 40 by
     * 30 gives left 100, top 200, right 140, bottom 230.
     */
    public static Rect getScreenRect(View view){
        Rect sRect=new Rect();
        if(view==null)
           return sRect;
 
        int[] location=new int[2];
        view.getLocationOnScreen(location);
        int width=view.getMeasuredWidth();
        int height=view.getMeasuredHeight();
        sRect.left=location[0];
        sRect.top=location[1];
        sRect.right=sRect.left+width;
        sRect.bottom=sRect.top+height;
        return sRect;
    }
    
	/**
	 * Needs popupView from onCreateView and a non-null item, because it reads item.userid.
	 */
	void showPopupMenu(ImageView imageButton) {
		reportButton = (Button) popupView.findViewById(ViewIds.btn_report);
		// When the session user owns the item, the button gets the delete background and tag;
		// otherwise it gets the report background and tag.
		if(item.userid.equals(UserSession.getInstance().getUserInfo().getUid()))
		{
			reportButton.setBackgroundResource(DrawableRes.action_pop_delete);
			reportButton.setTag("删除");
		}else{
			reportButton.setTag("举报");
			reportButton.setBackgroundResource(DrawableRes.action_pop_report);
		}
		reportButton.setOnClickListener(new DeleteOrReportClickListener(this));
        // A new window is made on every call and replaces the field, so dismissPopup only closes
        // the latest one; the last argument makes it focusable.
        popupWindow  = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,true);  
        popupWindow.setTouchable(true); 
        popupWindow.setTouchInterceptor(new NoOpTouchListener(this)); 

        // Giving the popup a background drawable, even a transparent one, lets outside touches
        // dismiss it on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
        final int[] location = calculatePopupOffset(popupView, imageButton);
        // NO_GRAVITY means x and y are offsets from the window's top-left corner, which matches the
        // screen coordinates from calculatePopupOffset.
        popupWindow.showAtLocation((View) imageButton.getParent(), Gravity.NO_GRAVITY, location[0], location[1]);

	}

	// Centres the popup horizontally above the anchor view.
	private int[] calculatePopupOffset(View popup, View anchor) {
    	int[] offset = new int[2];

        // Measuring with UNSPECIFIED lets the popup report its natural size before it has been
        // shown or laid out.
        popup.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = popup.getMeasuredWidth();
        int popupHeight = popup.getMeasuredHeight();
        
        Rect rect = getScreenRect(anchor);
        // The x position is the anchor's horizontal centre minus half the popup width: an anchor
        // from 100 to 140 with a 60-wide popup gives 20 + 100 - 30 = 90.
        offset[0] = (rect.right - rect.left) / 2 + rect.left - popupWidth/2;
        // The bottom of the popup lines up with the anchor's top edge: an anchor top of 200 and a
        // popup height of 50 give y = 150.
        offset[1] = rect.top - popupHeight;
    	
        return offset;
	}

	/**
	 * Must run before setupHeader and setupCommentAdapter, because both use listView. The title
	 * comes from the subclass through getTitleRes.
	 */
	private void bindViews(View view) {
		backButton = (ImageButton)view.findViewById(ViewIds.ibtn_back);
        moreButton = (ImageButton)view.findViewById(ViewIds.ibtn_more);
        titleView = (TextView)view.findViewById(ViewIds.tv_title);
        listView = (ListView)view.findViewById(ViewIds.lv_main);
        
        likeView = view.findViewById(ViewIds.like);
		commentView = view.findViewById(ViewIds.comment);
		favView = view.findViewById(ViewIds.fav);
		
        titleView.setText(getTitleRes());
        backButton.setOnClickListener(new BackClickListener(this));
        moreButton.setOnClickListener(new ActionClickListener(this));
        listView.setOnScrollListener(new LoadMoreScrollListener(this));
        listView.setOnItemClickListener(new CommentItemClickListener(this));
        listView.setOnItemLongClickListener(new CommentItemLongClickListener(this));
	}
	
	private void dismissPopup() {
		if(popupWindow != null)
		{
			popupWindow.dismiss();
			// Clearing the field makes later calls do nothing until a new popup is shown.
			popupWindow = null;
		}
	}
	
	protected abstract void loadItemData();
	
	protected abstract void updateCommentCount(int count);
	
	String lastToName = null;
	String lastContent = null;
	
	/**
	 * The new comment is shown at once, without waiting for the server. It goes to index 0 so it
	 * appears first. The count is raised before the change is broadcast and the header is updated,
	 * so both see the new total. saveItem then persists the item. A screen opened by id alone has
	 * no item and no adapter until the item comes; its comment load then brings the new comment.
	 */
	public void addComment(String content, String toname) {
		if (commentAdapter == null) {
			return;
		}
		DressingCommentModel comment = new DressingCommentModel();
		comment.userheader = UserSession.getInstance().getUserInfo().getHeader();
		comment.username = UserSession.getInstance().getUserInfo().getName();
		comment.content = content;
		comment.toname = toname;
		comment.ctime = TimeUtils.formatIsoDate(getActivity(), new Date());
		comments.add(0, comment);
		commentAdapter.replaceComments(comments);
		item.comments ++;
		AppSettings.getInstance().notifyDressingChanged(item);
		updateCommentCount(item.comments);
		saveItem();
	}
	
	protected abstract void setupHeader();
	
	protected abstract void deleteComment(int position);
	
	protected abstract int getTitleRes();
	
	protected abstract void saveItem();
	
	protected abstract void loadMoreComments();
	protected abstract void deletePost();
	
	/**
	 * Without an attached activity, no adapter is made and commentAdapter stays null, so
	 * addComment returns early.
	 */
	protected void setupCommentAdapter(){
		if (getActivity() != null) {
			commentAdapter = new CommentAdapter(getActivity(), comments);
			listView.setAdapter(commentAdapter);
		}
	}
	
	protected void startCommentLoading(){
		loading = true;
		// A new callback is made for each load. Comments are fetched by itemId, so itemId must
		// already be set; onCreateView sets it before calling this.
		commentLoader = new BaseCommentLoadCallback(this);
		DressingCommentCache.getInstance().load(itemId, commentLoader);
	}
	
	// ---------LifeCycle----------------------------------

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
        try {
        	// The cast fails at attach time if the activity does not implement
        	// CommentActionListener, instead of failing later when the listener is used.
        	listener = (CommentActionListener)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnActionListener");
        }
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle args = getArguments();
        // Either value may be missing; onCreateView chooses its path from which one is present.
        item = args.getParcelable("dressup_item_detail");
        itemId = args.getString("dressup_item_detail_id");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(Layout.fragment_base_detail, container, false);
		
		// Inflated with no parent, because it becomes the content of a PopupWindow rather than
		// part of this layout.
		popupView = inflater.inflate(Layout.popup_menu, null);
		
		bindViews(v);
		// Without an item, the item is fetched by id and DetailItemLoadCallback fills the screen.
		// When an item is present, its own id replaces the one from the arguments.
		if (item != null) {
			itemId = item.getId();
			
			setupHeader();
			startCommentLoading();
			loadItemData();
		} else if (itemId != null) {
			loadItemData();
		}
		return v;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Dropping the reference means the fragment does not keep the detached activity.
		listener = null;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Closing the popup on pause keeps it from staying on screen over a screen that is no
		// longer shown.
		dismissPopup();
	}

	@Override
	public void onStart() {
		super.onStart();
	}
}
