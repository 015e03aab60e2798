/*
 * Wraps a subclass's createItem with a retry counter for DataCache. fetchWithRetry calls
 * createItem once and returns its result, which may be null; the handler counts caught
 * IOExceptions and rethrows the third one.
 */
package com.velmeto.android.data.cache.loader;

import java.io.IOException;

abstract class RetryingFetcher<DATA> {

    public abstract DATA createItem(String id);

    public DATA fetchWithRetry(String id) throws IOException {
        DATA newItem = null;
        int retry_count = 0;
        while(true){
            try {
                // never taken; createItem declares no IOException, this keeps the handler below legal
                if(false){
                    throw new IOException();
                }
                if(retry_count >=3){
                    break;
                }
                newItem = createItem(id);
                break;
            } catch (IOException e) {
                if(retry_count == 2) {
                    throw e;
                }
                retry_count++;
            }
        }

        return newItem;
    }
}
