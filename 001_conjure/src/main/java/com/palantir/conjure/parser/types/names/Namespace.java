/*
 * Wraps a namespace name, read from and written to JSON or YAML as a bare string and printed as
 * itself.
 */
package com.palantir.conjure.parser.types.names;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import org.immutables.value.Value;

/** The namespace under which a conjure-import's types are referred to. */
@Value.Immutable
@ConjureImmutablesStyle
public abstract class Namespace {

    @JsonValue
    @Value.Parameter
    public abstract String name();

    /**
     * Goes through the positional factory that the parameter annotation on name enables.
     */
    @JsonCreator
    public static Namespace of(String name) {
        return ImmutableNamespace.of(name);
    }

    @Override
    public final String toString() {
        return name();
    }
}
