package com.palantir.conjure.parser.types.names;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import org.immutables.value.Value;

/** The name of a field of an object or a member of a union. */
@Value.Immutable
@ConjureImmutablesStyle
public abstract class FieldName {

    /**
     * Written and read as a plain string. The single parameter lets of(name) build it without a
     * builder.
     */
    @JsonValue
    @Value.Parameter
    public abstract String name();

    @JsonCreator
    public static FieldName of(String name) {
        return ImmutableFieldName.of(name);
    }

    /**
     * Returns the bare name, so map keys and messages print as written in the source.
     */
    @Override
    public final String toString() {
        return name();
    }
}
