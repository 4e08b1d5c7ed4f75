/*
 * Wraps a package name that reads and writes as a bare JSON or YAML string and prints as that
 * string.
 */
package com.palantir.conjure.parser.types.names;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import org.immutables.value.Value;

/** A package that generated types are placed in. */
@Value.Immutable
@ConjureImmutablesStyle
public abstract class ConjurePackage {

    @JsonValue
    @Value.Parameter
    public abstract String name();

    /**
     * Uses the positional factory that the parameter annotation on name enables, so no builder is
     * needed.
     */
    @JsonCreator
    public static ConjurePackage of(String name) {
        return ImmutableConjurePackage.of(name);
    }

    @Override
    public final String toString() {
        return name();
    }
}
