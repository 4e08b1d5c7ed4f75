package com.palantir.conjure.parser.services;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import org.immutables.value.Value;

/** How a call is authenticated: written {@code none}, {@code header} or {@code cookie:NAME}. */
@Value.Immutable
@ConjureImmutablesStyle
public interface AuthDefinition {

    AuthType type();

    /** The name of the header or cookie that carries the token; empty for none. */
    String id();

    @JsonCreator
    static AuthDefinition fromString(String value) {
        if (value.equals("none")) {
            return ImmutableAuthDefinition.builder().type(AuthType.NONE).id("").build();
        } else if (value.equals("header")) {
            return ImmutableAuthDefinition.builder().type(AuthType.HEADER).id("Authorization").build();
        } else if (value.startsWith("cookie:") && value.length() > "cookie:".length()) {
            return ImmutableAuthDefinition.builder()
                    .type(AuthType.COOKIE)
                    .id(value.substring("cookie:".length()))
                    .build();
        }
        throw new IllegalArgumentException("Unknown auth: '" + value + "'");
    }

    enum AuthType {
        NONE,
        HEADER,
        COOKIE
    }
}
