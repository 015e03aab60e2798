package com.velmeto.android.messagefragment.lists;

/**
 * Receives clicks on messages in MessageOtherView.
 */
public interface SystemMessageListener {
    /**
     * Gets the raw target of "kaipai" messages.
     */
    public void onOpenTarget(String targetUrl);
    /**
     * Gets the id after "dress:" for "notify" and "remind" messages.
     */
    public void onOpenDress(String dressid);
}
