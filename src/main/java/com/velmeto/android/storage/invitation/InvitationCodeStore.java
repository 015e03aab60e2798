/*
 * Saves a list of invitation codes as a string set in private shared preferences.
 */
package com.velmeto.android.storage.invitation;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class InvitationCodeStore {

    static InvitationCodeStore instance;
    /**
     * Creates the shared instance on first use; the public constructor still allows separate
     * instances, which hold no state.
     */
    public static synchronized InvitationCodeStore getInstance() {
        if (instance == null)
            instance = new InvitationCodeStore();
        return instance;
    }
    
    public InvitationCodeStore() {
    }
    
    public void saveCodes (Context context, ArrayList<String> codes) {
        SharedPreferences pref = context.getSharedPreferences("invitationcode", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        
        // Copying into a HashSet drops duplicate codes and their order, since preferences store an
        // unordered set.
        Set<String> storeSet = new HashSet<String>();
        for (String item : codes)
            storeSet.add(item);
        
        editor.putStringSet("invitation_code", storeSet);
        // commit writes synchronously, so a call on the main thread blocks until the write ends.
        editor.commit();
    }
}
