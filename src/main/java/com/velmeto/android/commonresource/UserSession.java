/*
 * Keeps the single process-wide login state: a logged-in flag and the current LoginUserInfo,
 * persisted to SharedPreferences and mirrored into AppSession's token. login replaces the user,
 * resets per-user caches, works out the flag, saves, publishes the token and subscribes the device
 * for push. logout first unsubscribes using the current name and uid, then tells listeners, blanks
 * and saves the user and resets the same caches. restoreSession reloads the saved fields from the
 * same preference keys. Subscribe outcomes reach listeners through AddPushCallback calling
 * notifyResult; unsubscribe outcomes are only logged.
 */
package com.velmeto.android.commonresource;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.velmeto.android.commonresource.listener.LoginStateListener;
import com.velmeto.android.commonresource.push.PushHelper;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.storage.cache.StringFlagStore;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.data.cache.DressingItemCache;
import com.velmeto.android.data.cache.MessageCommentCache;
import com.velmeto.android.data.cache.MessageOtherCache;
import com.velmeto.android.data.cache.MessageSuckCache;
import com.velmeto.android.data.cache.UpcomingItemCache;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.data.network.SubscribeRequest;
import com.velmeto.android.data.network.UnsubscribeRequest;
import com.velmeto.android.models.PostResultModel;
import com.velmeto.android.models.LoginUserInfo;

public class UserSession {
    /**
     * The field is volatile for the double-checked lock in getInstance. The second null check
     * inside the synchronized block stops two threads from each building an instance.
     */
    private static volatile UserSession instance = null;
    private boolean loggedIn = false;
    /**
     * Starts as an empty object, so getUserInfo never returns null before login or restoreSession.
     * login stores the caller's object itself, not a copy.
     */
    private LoginUserInfo userInfo = new LoginUserInfo();
    /**
     * Listeners are held weakly, so a caller must keep its own reference for a listener to go on
     * receiving events.
     */
    private ListenerSet<LoginStateListener> listeners = new ListenerSet<LoginStateListener>();
    private ResponseCallback<PostResultModel> addPushCallback;
    private ResponseCallback<PostResultModel> cancelPushCallback;

    /**
     * One callback of each kind is made here and reused for every request.
     */
    private UserSession() {
        addPushCallback = new AddPushCallback(this);
        cancelPushCallback = new CancelPushCallback(this);
    }


    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /**
     * This method is package-private so AddPushCallback can reach it. Listeners are called over a
     * snapshot, so one may remove itself during the call.
     */
    void notifyResult(boolean success, int code, String msg) {
        for (LoginStateListener listener :
                listeners) {
            if (listener != null)
                listener.onResult(success, code, msg);
        }
    }

    private void notifyLoginChanged(boolean isAutoLogged) {
        for (LoginStateListener listener :
                listeners) {
            if (listener != null)
                listener.onStateChanged(isAutoLogged);
        }
    }

    /**
     * The user counts as logged in only with a non-empty uid and isactive() true, and only that
     * case saves. In any other case, for example uid "", the flag becomes false but the
     * preferences keep their previous contents.
     */
    private void updateLoginState(Context context, LoginUserInfo userInfo) {
        if (!StringUtils.isEmpty(userInfo.getUid()) && userInfo.isactive()) {
            loggedIn = true;
            saveSession(context);
        } else loggedIn = false;

    }

    private void clearUser(Context context) {
        loggedIn = false;
        userInfo.setName("");
        userInfo.setUid("");
        userInfo.setPlatform("");
        userInfo.setGender("");
        userInfo.setHeader("");
        // "none" is also restoreSession's default when no token is stored, so a cleared session
        // and an empty store read back the same token.
        userInfo.setToken("none");
        saveSession(context);
    }

    public void logout(Context context) {
        // This must run before clearUser, which blanks the name and uid it reads. As in login, the
        // push registration id identifies the device.
        cancelPush(PushHelper.getRegistrationId(context), userInfo.getName(), userInfo.getUid());
        // Listeners are told before clearUser runs, so getUserInfo still returns the old name and
        // uid during onStateChanged.
        this.notifyLoginChanged(true);
        clearUser(context);
        // This comes after clearUser, so AppSession receives the cleared token "none".
        updateToken();
        resetUserLists();
    }

    public void login(Context context, LoginUserInfo userInfos) {
        // The new user is stored first, because updateLoginState and saveSession read the field,
        // not the argument.
        userInfo = userInfos;
        resetUserLists();
        updateLoginState(context, userInfos);
        updateToken();
        String registrationId = PushHelper.getRegistrationId(context);
        // An empty registration id only shows a toast: no request is sent and listeners get no
        // onResult. Subscription is attempted whether or not updateLoginState set the flag.
        if (!StringUtils.isEmpty(registrationId))
            addPush(registrationId, userInfos.getName(), userInfos.getUid());
        else Toast.makeText(context, "增加消息推送失败T T", Toast.LENGTH_LONG).show();
    }

    /**
     * The favourite and message lists, and the like and favourite marks, start over for the
     * account now logged in, or none.
     */
    private static void resetUserLists() {
        UpcomingItemCache.reset();
        DressingItemCache.reset();
        MessageCommentCache.reset();
        MessageSuckCache.reset();
        MessageOtherCache.reset();
        StringFlagStore.likedIds.clear();
        StringFlagStore.favIds.clear();
    }

    public void addListener(LoginStateListener listener) {
        listeners.add(listener);
    }

    /**
     * The host is read from AppSession at each call. Success or error arrives in addPushCallback,
     * which reports it to listeners.
     */
    public void addPush(String registrationId, String name, String uid) {
        SubscribeRequest.create(AppSession.getInstance().getHost(), registrationId, name, uid)
                .execute(addPushCallback);
    }

    protected void restoreSession(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.velmeto.android.commonresource_setting", 0);
        // The keys and defaults here mirror those written by saveSession.
        loggedIn = sharedPreferences.getBoolean("is_login", false);
        String uid =  sharedPreferences.getString("user_id", "");
        userInfo.setUid(uid);
        userInfo.setGender(sharedPreferences.getString("user_gender", ""));
        userInfo.setName(sharedPreferences.getString("screen_name", ""));
        userInfo.setHeader(sharedPreferences.getString("avatar_url", ""));
        userInfo.setToken(sharedPreferences.getString("user_token","none"));
        userInfo.setPlatform(sharedPreferences.getString("platform", ""));
        // Both avatar_url and user_profile_bg are loaded into setHeader, and this later call wins.
        // saveSession writes getHeader() to both keys, so after any save they match.
        userInfo.setHeader(sharedPreferences.getString("user_profile_bg", ""));
        // A stored is_login of true with an empty uid still restores as logged out.
        if(StringUtils.isEmpty(uid))loggedIn = false;
        updateToken();
    }

    public void removeListener(LoginStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * The result only reaches cancelPushCallback's logging; listeners are not told.
     */
    public void cancelPush(String registrationId, String name, String uid) {
        UnsubscribeRequest.create(AppSession.getInstance().getHost(), registrationId, name, uid)
                .execute(cancelPushCallback);
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public LoginUserInfo getUserInfo() {
        return userInfo;
    }

    protected void saveSession(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. On API 9 and later, EditorSaver applies the edit
        // asynchronously, so the write may finish after this method returns.
        SharedPreferences.Editor editor = context.getSharedPreferences("com.velmeto.android.commonresource_setting", 0).edit();
        editor.putBoolean("is_login", loggedIn);
        editor.putString("user_id", userInfo.getUid());
        editor.putString("screen_name", userInfo.getName());
        editor.putString("user_gender", userInfo.getGender());
        editor.putString("avatar_url", userInfo.getHeader());
        editor.putString("user_token",userInfo.getToken());
        editor.putString("platform",userInfo.getPlatform());
        editor.putString("user_profile_bg", userInfo.getHeader());
        EditorSaver.saveEditor(editor);
    }

    /**
     * Runs after every change to userInfo (login, logout and restore) so that AppSession's token
     * follows the current user.
     */
    private void updateToken() {
        String token = this.userInfo.getToken();
        AppSession.getInstance().setToken(token);
    }
}
