/*
 * Base for converting between JSON text and T; subclasses pass the target Type to the constructor
 * and read it from the type field.
 */
package com.velmeto.android.request.transport;

import java.lang.reflect.Type;

/**
 * <p/>
 * JSON与实体的相互转化
 */
public abstract class JsonConverter<T> {

    protected Type type;

    protected JsonConverter(Type type) {
        this.type = type;
    }

    /**
     * 将实体类序列化为JSON字符串
     */
    public abstract String serialize(T model);

    /**
     * 将JSON字符串序列化为响应实体类
     */
    public abstract T deserialize(String json);
}
