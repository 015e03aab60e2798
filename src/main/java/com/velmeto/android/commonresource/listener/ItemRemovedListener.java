/*
 * Implementers receive only the id, not the item or its kind.
 */
package com.velmeto.android.commonresource.listener;

/**
 * Told through AppSettings when an item (daily look or repo post) with the given id was deleted.
 */
public interface ItemRemovedListener {

    void onItemRemoved(String id);
}
