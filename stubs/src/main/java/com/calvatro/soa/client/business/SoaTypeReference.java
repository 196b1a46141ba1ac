// Stand-in for the platform's SOA type token (library code): keeps the generic type of an anonymous subclass.
package com.calvatro.soa.client.business;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class SoaTypeReference<T> {
    private final Type type;

    protected SoaTypeReference() {
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
