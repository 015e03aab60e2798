/*
 * Fetches a global status response once per fetchStatus call, stores the gap between local time
 * and the response's systemtime in AppSettings, and compares three notification counts with the
 * last kept response. The first successful response only becomes the baseline; later ones
 * differing in any count raise flags in AppSettings and post a message with what 1 to the current
 * handler. One shared instance serves all callers, and any exception is printed and swallowed.
 */
package com.velmeto.android.commonresource;

import android.os.Message;

import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.network.SyncRequest;
import com.velmeto.android.models.GlobalStatusModel;

import java.io.IOException;
import java.util.Date;

/**
 *轮询全局状态的类
 */
public class GlobalStatusChecker {
	
	
	private WeakMessageHandler handler;
	private static volatile GlobalStatusChecker instance;
    private GlobalStatusModel lastStatus;
	private GlobalStatusChecker(WeakMessageHandler genericHandler){
		handler = genericHandler;
	}
	/**
	 * Each call hands the checker the caller's handler, so it reports to the Home showing now.
	 */
	public static GlobalStatusChecker getInstance(WeakMessageHandler callback){
			if(instance == null)
				synchronized(GlobalStatusChecker.class){
					if(instance == null)
						instance = new GlobalStatusChecker(callback);
			}
		instance.handler = callback;
		return instance;
	}
	/**
	 * lastStatus must be non-null. Each kind whose count changed raises its own flag. Flags are
	 * only ever set to true here.
	 */
	private boolean hasNewNotifications(GlobalStatusModel model){
		boolean yes = false;
		if(model.commentnotifications != lastStatus.commentnotifications){
			AppSettings.getInstance().setNotificationFlag(NotificationType.Comment, true);
			yes = true;
		}
		if(model.sucknotifications != lastStatus.sucknotifications){
			AppSettings.getInstance().setNotificationFlag(NotificationType.Suck, true);
			yes = true;
		}
		if(model.othersnotifications != lastStatus.othersnotifications){
			AppSettings.getInstance().setNotificationFlag(NotificationType.Others, true);
			yes = true;
		}
		return yes;
	}
	private void notifyUi(){
		Message msg = new Message();
		msg.what = 1;
		if(handler != null){
			handler.sendMessage(msg);
		}
		
	}
	public void fetchStatus(){
		try {
			GlobalStatusModel response = SyncRequest.create(AppSession.getInstance().getHost(), AppSession.getInstance().getToken()).doRequest();
			if(response != null){
				Date date = new Date(System.currentTimeMillis());
				// Offset is local minus server time: local 1000 and systemtime 400 give 600.
				long offset = date.getTime() - response.systemtime;
				AppSettings.getInstance().setServerTimeOffset(offset);
				// The baseline advances only when a count changed, so unchanged responses keep
				// comparing against the same old counts.
				if(lastStatus != null){
					if(hasNewNotifications(response)){
						notifyUi();
						lastStatus = response;
					}
				}else{
					lastStatus = response;
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
