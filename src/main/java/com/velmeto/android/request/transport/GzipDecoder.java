/*
 * Gunzips a whole response body into a byte array.
 */
package com.velmeto.android.request.transport;

import java.io.ByteArrayInputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.util.ByteArrayBuffer;

class GzipDecoder extends ContentDecoder {

    GzipDecoder() {
    }

    @Override
    public byte[] decompress(final byte[] receivedData) {

        byte[] result = receivedData;
        try {
            GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(receivedData));
            // 读取被压缩的数据并写入到一个二进制的数组缓存区，用toByteArray()方法转换为字节
            ByteArrayBuffer baos = new ByteArrayBuffer(0);
            byte[] buffer = new byte[1024 * 4];
            int n;
            // Each read returns at most 4096 bytes, so a 10000-byte output needs at least three
            // reads before -1 ends the loop.
            while ((n = gis.read(buffer)) != -1) {
                baos.append(buffer, 0, n);
            }
            result = baos.toByteArray();
        } catch (Exception e) {
            // On any Exception, such as input that is not gzip, the original bytes are returned
            // and any partly inflated output is dropped.
            e.printStackTrace();
        }
        return result;
    }
}
