/*
 * Wraps an endpoint argument's name, which reads from and writes to JSON or YAML as a bare string
 * and prints as that string.
 */
package com.palantir.conjure.parser.services;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import org.immutables.value.Value;

/** The name of an endpoint's argument. */
@Value.Immutable
@ConjureImmutablesStyle
public abstract class ParameterName {

    /**
     * Serialized as the plain string, not as an object with a name key.
     */
    @JsonValue
    public abstract String name();

    @JsonCreator
    public static ParameterName of(String name) {
        return ImmutableParameterName.builder().name(name).build();
    }

    /**
     * Returns only the name.
     */
    @Override
    public final String toString() {
        return name();
    }
}
