/*
 * Leaves bytes untouched and returns the same array it receives.
 */
package com.velmeto.android.request.transport;

class IdentityDecoder extends ContentDecoder {

    IdentityDecoder() {
    }

    @Override
    public byte[] decompress(byte[] source) {
        return source;
    }
}
