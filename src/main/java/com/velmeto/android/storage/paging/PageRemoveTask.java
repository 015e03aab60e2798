/*
 * Background task that removes one item, found by its token, from a PagingState while holding the
 * paginator's lock, so it never runs in the middle of a page load. It reports nothing back.
 */
package com.velmeto.android.storage.paging;

import com.velmeto.android.core.async.BaseAsyncTask;

import java.util.Iterator;

class PageRemoveTask<DATA, TOKEN, CONTAINER> extends BaseAsyncTask<Object, Object, Object> {
    final Paginator<DATA, TOKEN, CONTAINER> paginator;
    final PagingState<DATA, TOKEN, CONTAINER> state;
    final Object token;

    PageRemoveTask(Paginator<DATA, TOKEN, CONTAINER> paginator, PagingState<DATA, TOKEN, CONTAINER> state,
            Object token) {
        this.paginator = paginator;
        this.state = state;
        this.token = token;
    }

    @Override
    protected Object runInBackground(Object... params) {
        synchronized (paginator.lock) {
            // Skips the scan when the token is not tracked.
            if (state.tokens.contains(token)) {
                Iterator<DATA> iter = state.items.iterator();
                DATA item = null;
                // Linear scan for the first item whose token equals the given one; item is reset
                // to null on each mismatch, so a failed scan leaves it null.
                while (iter.hasNext()) {
                    item = iter.next();
                    if (paginator.source.tokenOf(item).equals(token))
                        break;
                    else
                        item = null;
                }
                if (item != null) {
                    // The item and its token are removed together, keeping items and tokens in
                    // step.
                    state.items.remove(item);
                    state.tokens.remove(token);
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result, Exception error) {
    }
}
