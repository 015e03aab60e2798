/*
 * Process-wide singleton that turns a byte query into a cache key and looks it up. get hashes the
 * query with MD5, Base64-encodes the digest without line breaks, and reads that key from a
 * 500-entry LruCache of strings.
 */
package com.velmeto.android.storage.cache;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashKeyCache {

    private static HashKeyCache instance = null;

    private LruCache<String> cache;

    private HashKeyCache() {
        cache = new LruCache<String>(500);
    }

    public static HashKeyCache getInstance() {
        if (instance == null) {
            instance = new HashKeyCache();
        }
        return instance;
    }

    /**
     * Returns null when the MD5 algorithm is unavailable, which get turns into an
     * IllegalArgumentException.
     */
    private String md5Base64(byte[] data) {
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data);
            result = Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
        }
        return result;
    }

    /**
     * Returns the cached string for the hashed key, or null when the key is absent.
     */
    public synchronized String get(byte[] query) {
        String key = md5Base64(query);
        if (key != null)
            return cache.get(key);
        
        throw new IllegalArgumentException("WTF!!");
    }

}
