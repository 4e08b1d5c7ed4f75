/*
 * Lists the primitive type names and maps each one to and from its lower-case spelling. That
 * spelling is the JSON form and is also what TypeParser matches against.
 */
package com.palantir.conjure.parser.types.primitive;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.palantir.conjure.parser.types.ConjureType;
import java.util.Locale;

/** The primitive types of a definition file, written in lower case there. */
public enum PrimitiveType implements ConjureType {
    STRING,
    INTEGER,
    DOUBLE,
    BOOLEAN,
    SAFELONG,
    RID,
    BEARERTOKEN,
    UUID;

    @JsonCreator
    public static PrimitiveType fromString(String type) {
        // Upper-cases with the root locale so the mapping does not change under a locale such as
        // Turkish. An unknown name throws IllegalArgumentException from valueOf.
        return valueOf(type.toUpperCase(Locale.ROOT));
    }

    @JsonValue
    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
