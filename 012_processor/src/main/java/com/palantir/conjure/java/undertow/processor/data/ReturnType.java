/*
 * Holds an endpoint's return type as a JavaPoet name and tells whether it is void.
 */
package com.palantir.conjure.java.undertow.processor.data;

import com.squareup.javapoet.TypeName;
import org.immutables.value.Value;

/** What an endpoint returns. */
@Value.Immutable
public interface ReturnType {
    @Value.Parameter
    TypeName returnType();

    default boolean isVoid() {
        // Only primitive void matches; a boxed Void type does not.
        return returnType().equals(TypeName.VOID);
    }
}
