/*
 * Turns response bytes into text. A subclass undoes the content encoding in decompress, and decode
 * builds a String from the result with the given charset. Two shared instances, gzip and identity,
 * are created once in the static block.
 */
package com.velmeto.android.request.transport;

public abstract class ContentDecoder {

    public static final ContentDecoder gzipDecoder;
    public static final ContentDecoder identityDecoder;

    static {
        gzipDecoder = new GzipDecoder();
        identityDecoder = new IdentityDecoder();
    }

    /**
     * The constructor is package-private, so subclasses can exist only in this package.
     */
    ContentDecoder() {
    }

    public abstract byte[] decompress(byte[] source);

    public String decode(byte[] source, String charset) {
        try {
            return new String(decompress(source), charset);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 抛出受检异常而不声明
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
