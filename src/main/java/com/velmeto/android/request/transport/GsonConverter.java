/*
 * Converts between JSON and T using the Type given at construction and a fresh Gson for each call;
 * parse failures become an IOException carrying a user-facing message.
 */
package com.velmeto.android.request.transport;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Type;

public class GsonConverter<T> extends JsonConverter<T> {

    public GsonConverter(Type type) {
        super(type);
    }

    @Override
    public String serialize(T model) {
        return new Gson().toJson(model);
    }

    @Override
    public T deserialize(String json) {
        // 因为有时候服务器挂掉了
        // 在这里处理一下异常
        try {
            try {
                Log.e("SerializationStrategy", "deserialize jsn = " + json);
                // IllegalStateException and JsonSyntaxException both become the same IOException
                // below; any other throwable passes through the outer catch unchanged.
                return new Gson().fromJson(json, type);
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
                throw new IOException("服务器挂掉了（x_x；），请稍后重试");
            } catch (JsonSyntaxException ex) {
                ex.printStackTrace();
                throw new IOException("服务器挂掉了（x_x；），请稍后重试");
            }
        } catch (Throwable throwable) {
            // The IOException is checked, yet deserialize declares nothing; sneakyThrow rethrows
            // it as is.
            throw sneakyThrow(throwable);
        }
    }

    // 抛出受检异常而不声明
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
