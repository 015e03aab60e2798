/*
 * Keeps process-wide app state in one lazily created instance: three booleans persisted to the
 * private app_setting preferences file, per-kind notification flags, the server time offset, and
 * two listener registries, one called on item removal and one keyed by id for change events.
 * initSettings or loadSettings reads the booleans and restores the user session, and saveSettings
 * writes them back, so a change made through a setter is lost unless saveSettings runs. The static
 * active switch and the static view and keyboard helpers need no instance.
 */
package com.velmeto.android.commonresource;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.velmeto.android.commonresource.listener.ItemRemovedListener;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.models.DressingItemModel;

import java.util.Hashtable;
import java.util.Iterator;

public class AppSettings {
	private ListenerSet<ItemRemovedListener> listeners;
	private String token;
	private boolean hasVerified = false;
	/**
	 * Static and not persisted, so it starts false in each process until activate is called; the
	 * status poller reads it through isActive and skips polling while it is false.
	 */
	private static boolean active;
	private Hashtable<NotificationType, Boolean> notificationFlags;
	private Hashtable<String, ListenerSet<DressingItemListener>> listenersByKey;
	private boolean newsRemind = true;
	private boolean guidShown = false;
    private long serverTimeOffset;
	
	/**
	 * volatile is what lets the double-checked locking in getInstance publish a fully built object
	 * to other threads.
	 */
	private static volatile AppSettings instance;

	private AppSettings(){
		listenersByKey = new Hashtable<>();
		notificationFlags = new Hashtable<>();
        listeners = new ListenerSet<>();
	}
	public void setToken(String token) {
		this.token = token;
	}
	public static AppSettings getInstance(){
		// The outer check avoids locking once the instance exists; the inner one, under the class
		// lock, stops two threads that both saw null from each building an instance.
		if(instance == null){		
			synchronized(AppSettings.class){	
				if(instance == null){
					instance = new AppSettings();
				}
			}
		}
		return instance;
	}
	public String getToken(){
		return token;
	}
	public void loadSettings(Context context){
		SharedPreferences preference = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
		loadPreferences(preference);
	
		UserSession.getInstance().restoreSession(context);
	}
	/**
	 * Writes the current values to preferences and saves the user session; it does not read them.
	 */
	public void saveSettings(Context context){
		SharedPreferences preferences = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
		savePreferences(preferences);
		UserSession.getInstance().saveSession(context);
	}
	public void registerDressingListener(String uuid, DressingItemListener listener){
		// A null uuid is silently ignored. Listeners are only added here and never removed, so a
		// registered listener keeps receiving changes for its uuid.
		if(uuid !=null){

			if(listenersByKey.containsKey(uuid)){
				ListenerSet<DressingItemListener> set = listenersByKey.get(uuid);
				if(set != null){
					set.add(listener);
				}
			}else{

				ListenerSet<DressingItemListener> newSet = new ListenerSet<DressingItemListener>();
				newSet.add(listener);
				listenersByKey.put(uuid, newSet);
			}
		}
	}
	/**
	 * Calls every listener added through addItemRemovedListener and skips null entries.
	 */
	public void notifyItemRemoved(String id){
		Iterator<ItemRemovedListener> iter = listeners.iterator();
		while(iter.hasNext()){
			ItemRemovedListener listener = iter.next();
			if(listener != null){
				listener.onItemRemoved(id);
			}
		}
	}

	public void notifyDressingChanged(DressingItemModel dress){
		// dress must be non-null. Only listeners registered under exactly dress.getId() are
		// called; an id with none registered does nothing.
		if(listenersByKey.containsKey(dress.getId())){
			ListenerSet<DressingItemListener> set = listenersByKey.get(dress.getId());
			if(set != null) {
				Iterator<DressingItemListener> iter = set.iterator();
				while (iter.hasNext()) {
					iter.next().onChanged(dress);
				}
			}
		}
	}
	public void initSettings(Context context){
		loadSettings(context);
		prepare(context);	
	}
	private void prepare(Context context){
		
	}
	
	public void  addItemRemovedListener(ItemRemovedListener listener){
		listeners.add(listener);
	}

	public boolean getNotificationFlag(NotificationType key) {
		// A key never set reads as false. Hashtable rejects null keys and values, so
		// setNotificationFlag with a null key or flag throws NullPointerException.
		if(notificationFlags.containsKey(key))
			return notificationFlags.get(key).booleanValue();
		else
			return false;
	}
	public void setNotificationFlag(NotificationType key, Boolean flag) {
		notificationFlags.put(key, flag);
	}

	private void savePreferences(SharedPreferences preferences){
		SharedPreferences.Editor editor = preferences.edit();
		// These three keys must match loadPreferences exactly, or a saved value reads back as its
		// default.
		editor.putBoolean("has_verified", hasVerified);
		editor.putBoolean("is_news_remind", newsRemind);
		editor.putBoolean("app_guid_showed", guidShown);
		EditorSaver.saveEditor(editor);
	}

	private void loadPreferences(SharedPreferences preferences){
		// Absent keys fall back to the field initializers' values: newsRemind true, hasVerified
		// and guidShown false.
		hasVerified = preferences.getBoolean("has_verified", false);
		newsRemind = preferences.getBoolean("is_news_remind", true);
		guidShown = preferences.getBoolean("app_guid_showed", false);
	}
	public boolean isGuidShown() {
		return guidShown;
	}
	public void setGuidShown(boolean guidShown) {
		this.guidShown = guidShown;
	}
	public boolean isNewsRemind() {
		return newsRemind;
	}
	public void setNewsRemind(boolean newsRemind) {
		this.newsRemind = newsRemind;
	}

	public void setHasVerified(boolean hasVerified) {
		this.hasVerified = hasVerified;
	}
	public boolean isHasVerified() {
		return hasVerified;
	}
	public static void setRepeatBackground(ImageView image){
		Drawable drawable = image.getBackground();
		// Only BitmapDrawable backgrounds are tiled; null and other drawables are left as they
		// are. mutate comes first so the repeat mode does not reach other drawables sharing the
		// same state.
		if(drawable != null && drawable instanceof BitmapDrawable)  
		{  
			BitmapDrawable bitDrawable = (BitmapDrawable) drawable;  
			bitDrawable.mutate();  
			bitDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);  
		}  
	}

	public static void showKeyboard(final EditText input, final Context context){
		final InputMethodManager m = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		m.showSoftInput(input, InputMethodManager.SHOW_FORCED);
		m.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	public static void hideKeyboard(final Context context, final View view){
		final InputMethodManager m = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		m.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
	}
	public String getDeviceId(Context context){
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		// Falls back to Build.SERIAL when StringUtils.isEmpty reports the telephony id empty.
		if(StringUtils.isEmpty(imei)){
			imei = Build.SERIAL;
		}
		return imei;
	}

	/**
	 * GlobalStatusChecker sets this to local time minus the response's systemtime on each
	 * successful poll.
	 */
	public void setServerTimeOffset(long serverTimeOffset) {
		this.serverTimeOffset = serverTimeOffset;
	}

	public long getServerTimeOffset() {
		return serverTimeOffset;
	}
    public static void deactivate(){
        active  = false;
    }
    public static void activate(){
        active = true;
    }
    public static boolean isActive(){
        return active;
    }
}
