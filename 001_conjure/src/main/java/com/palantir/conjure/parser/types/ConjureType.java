package com.palantir.conjure.parser.types;

import com.fasterxml.jackson.annotation.JsonCreator;

/** A type as a definition file writes it: a string such as {@code map<string, list<Foo>>}. */
public interface ConjureType {

    /** Parses a type string; a malformed one is an {@link IllegalArgumentException} that names it. */
    @JsonCreator
    static ConjureType fromString(String type) {
        return TypeParser.parse(type);
    }
}
