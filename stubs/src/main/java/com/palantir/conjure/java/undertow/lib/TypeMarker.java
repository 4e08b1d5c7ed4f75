// Stand-in for com.palantir.conjure.java.undertow.lib (conjure-undertow-lib): captures a generic type,
// as in new TypeMarker<List<String>>() {}.
package com.palantir.conjure.java.undertow.lib;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeMarker<T> {
    private final Type type;

    protected TypeMarker() {
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return type;
    }
}
