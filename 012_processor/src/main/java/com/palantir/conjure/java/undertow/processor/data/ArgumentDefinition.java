/*
 * Immutable value holding an argument's name, argument type and parameter type.
 */
package com.palantir.conjure.java.undertow.processor.data;

import org.immutables.value.Value;

@Value.Immutable
public interface ArgumentDefinition {
    ArgumentName argName();

    ArgumentType argType();

    ParameterType paramType();
}
