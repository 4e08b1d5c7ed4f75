/*
 * Wraps a type name that reads and writes as a bare JSON or YAML string and prints as itself.
 */
package com.palantir.conjure.parser.types.names;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import org.immutables.value.Value;

/** The name of a type. */
@Value.Immutable
@ConjureImmutablesStyle
public abstract class TypeName {

    @JsonValue
    @Value.Parameter
    public abstract String name();

    /**
     * Goes through the positional factory generated for name.
     */
    @JsonCreator
    public static TypeName of(String name) {
        return ImmutableTypeName.of(name);
    }

    @Override
    public final String toString() {
        return name();
    }
}
