/*
 * Serves an item list by position, highest first, from page caches kept by an ItemRepository,
 * fetching what is missing. The public load methods start one of three tasks on a shared pool;
 * each task calls getCount for the current top and then loadRange, which walks down page by page,
 * fetches only positions past each page's cached count and stores the merged page back. Three
 * fixed instances exist, plus one per UpcomingType.
 */
package com.velmeto.android.data.cache;

import com.velmeto.android.data.network.SyncRequest;
import com.velmeto.android.data.repository.DressUpRepository;
import com.velmeto.android.data.repository.ItemRepository;
import com.velmeto.android.data.repository.RepoItemRepository;
import com.velmeto.android.data.repository.UpcomingDressRepository;
import com.velmeto.android.data.repository.UpcomingRepository;
import com.velmeto.android.storage.cache.VersionedPage;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.models.GlobalStatusModel;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.models.UpcomingType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PagedCache<T> {
    private ItemRepository<T> loader;

    private PagedCache(ItemRepository<T> loader)
    {
        this.loader = loader;
    }

    public static final PagedCache<UpcomingItemModel> upcomingCache = new PagedCache<>(UpcomingDressRepository.getInstance());

    public static final PagedCache<DressingItemModel> dressingCache = new PagedCache<>(DressUpRepository.getInstance());

    public static final PagedCache<DressingItemModel> repoCache = new PagedCache<>(RepoItemRepository.getInstance());

    /**
     * Created on the first forType call; each type then gets the same cache on later calls.
     */
    private static Hashtable<UpcomingType, PagedCache<UpcomingItemModel>> typedCaches = null;

    public static PagedCache<UpcomingItemModel> forType(UpcomingType type){
        if(typedCaches == null){
            typedCaches = new Hashtable<>();
        }
        if(!typedCaches.containsKey(type)){
            typedCaches.put(type, new PagedCache<UpcomingItemModel>(UpcomingRepository.getInstance(type)));
        }
        return typedCaches.get(type);
    }

    /**
     * With zero core threads and a 128-slot queue, ThreadPoolExecutor queues each task and starts
     * one worker when none is alive; more threads, up to 10, start only when the queue is full,
     * and then the oldest waiting task is dropped, so its callback never hears back.
     */
    private static final Executor executor = new ThreadPoolExecutor(0,  /* core thread count */
            10, /* max thread count */
            1, TimeUnit.SECONDS,/* keep alive time */
            new LinkedBlockingDeque<Runnable>(128),/* queue capacity */
            new ThreadPoolExecutor.DiscardOldestPolicy() /* rejected policy */
    );

    /**
     * Collects available items from stReqPos down to endPos inclusive; topPos serves only the
     * check that stReqPos is not above it.
     */
    final LinkedList<T> loadRange(int topPos, int stReqPos, int endPos){
        if(stReqPos > topPos){
            throw new IllegalArgumentException(String.format("Error: topPos(%d) is smaller than stReqPos(%d)", topPos, stReqPos));
        }

        LinkedList<T> results = new LinkedList<>();

        while(stReqPos >= endPos)
        {
            int pageIndex = com.velmeto.android.storage.cache.PageIndex.pageOf(stReqPos);
            // The lowest position taken from this page: the page head from encode, or endPos when
            // that is higher.
            int stPageIndex = Math.max(endPos, com.velmeto.android.storage.cache.PageIndex.encode(pageIndex, 0));
            VersionedPage<T> caches = loader.getCache(pageIndex);
            // An uncached page starts empty with version 0, so everything up to stReqPos is
            // fetched.
            if(caches == null){
                caches = new VersionedPage<>();
                caches.version = 0;
                caches.items = new ArrayList<>();
            }

            com.velmeto.android.storage.cache.PageIndex.checkSegment(caches.version,
                    com.velmeto.android.storage.cache.PageIndex.indexInPage(stReqPos),
                    com.velmeto.android.storage.cache.PageIndex.indexInPage(stPageIndex));

            int pageHead = com.velmeto.android.storage.cache.PageIndex.encode(pageIndex, 0);
            // The code uses version as a count from the page head, so cacheEd is the first
            // uncached position. Example: version 5 and stReqPos at pageHead + 7 give cacheEd
            // pageHead + 5 and a fetch of 3 items, reversed and placed before the 5 cached ones.
            int cacheEd = pageHead + caches.version;
            ArrayList<T> expendCache;
            if(cacheEd <= stReqPos) {
                expendCache = loader.fetchItems(cacheEd, stReqPos - cacheEd + 1);
                Collections.reverse(expendCache);
                ArrayList<T> newCaches = (ArrayList<T>)expendCache.clone();
                newCaches.addAll(caches.items);
                caches.items = newCaches;
                caches.version = com.velmeto.android.storage.cache.PageIndex.indexInPage(stReqPos) + 1;
                loader.putCache(pageIndex, caches);
            }else{
                expendCache = new ArrayList<>();
            }

            // When this page's bound equals cacheEd only the just-fetched items are returned,
            // otherwise every cached item of the page; both pass through isAvailable.
            if(cacheEd == stPageIndex){
                for(T item : expendCache){
                    if(loader.isAvailable(item)){
                        results.add(item);
                    }
                }
            }else{
                for(Object item : caches.items){
                    if(loader.isAvailable((T)item)){
                        results.add((T)item);
                    }
                }
            }
            stReqPos = stPageIndex - 1;
            loader.getCache(pageIndex);
        }
        return results;
    }

    /**
     * Blocks on a SyncRequest built from the session host and token, then lets the repository map
     * the status to the top position; the tasks call it in the background.
     */
    public int getCount(){
        SyncRequest request = SyncRequest.create(AppSession.getInstance().getHost(),
                AppSession.getInstance().getToken());
        GlobalStatusModel status = request.doRequest();
        return loader.getIndex(status);
    }

    public void loadLatest(PageCallback<T> cb)
    {
        // A null callback starts nothing. The callback is held only weakly, so the caller must
        // keep it reachable until delivery or the result is dropped.
        if(cb != null){
            WeakReference<PageCallback> wrCb = new WeakReference<>(cb);
            new InitialPageTask(this, wrCb).executeOnExecutor(executor);
        }
    }

    public void loadPrevious(PageIndex memo, PageCallback<T> cb){
        if(cb != null) {
            WeakReference<PageCallback> wrCb = new WeakReference<>(cb);
            // memo must be non-null; its index reaches the task as objects[0].
            new PreviousPageTask(this, wrCb).executeOnExecutor(executor, new Integer[]{memo.index});
        }
    }

    public void loadNext(PageIndex memo, PageCallback<T> cb){
        if(cb != null) {
            WeakReference<PageCallback> wrCb = new WeakReference<>(cb);
            new NextPageTask(this, wrCb).executeOnExecutor(executor, new Integer[]{memo.index});
        }
    }
}
