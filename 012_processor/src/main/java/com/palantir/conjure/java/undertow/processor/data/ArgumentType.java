package com.palantir.conjure.java.undertow.processor.data;

import com.squareup.javapoet.TypeName;
import org.immutables.value.Value;

/** An argument's Java type: plain, or an optional read through its presence and value methods. */
public interface ArgumentType {

    @Value.Immutable
    interface PlainType extends ArgumentType {
        @Value.Parameter
        TypeName javaType();
    }

    @Value.Immutable
    @Value.Style(stagedBuilder = true)
    interface OptionalType extends ArgumentType {
        String isPresentMethodName();

        String valueGetMethodName();

        ArgumentType underlyingType();
    }
}
