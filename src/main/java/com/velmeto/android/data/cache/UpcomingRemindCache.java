/*
 * Tracks which upcoming items have reminders. An ItemLoader fills the remindIds flag store from
 * UpcomingRemindSource and contains checks ids through it; that source also replaces reminds with
 * the full models it fetched, which getReminds returns. reminds is an empty list until a fetch has
 * run.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.storage.cache.StringFlagStore;
import com.velmeto.android.storage.paging.ItemLoader;
import com.velmeto.android.storage.paging.LoadListener;
import com.velmeto.android.models.UpcomingItemModel;

import java.util.ArrayList;

public class UpcomingRemindCache {
    private ItemLoader loader;
    ArrayList<UpcomingItemModel> reminds = new ArrayList<>();
    private static UpcomingRemindCache instance = null;

    private UpcomingRemindCache() {
        this.loader = new ItemLoader(StringFlagStore.remindIds, new UpcomingRemindSource(this));
    }

    public static UpcomingRemindCache getInstance() {
        if(instance == null) {instance = new UpcomingRemindCache();}
        return instance;
    }

    public void load(LoadListener listener) {this.loader.load(listener);}

    public boolean contains(String dressingItemId) {return this.loader.contains(dressingItemId);}

    public ArrayList<UpcomingItemModel> getReminds() {return reminds;}
}
